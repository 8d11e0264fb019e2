package com.dalbetra.banksmart.android.core.utils

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Text written as simple HTML (bold, line breaks, links) shown in a TextView. */
object HTMLUtils {

    /** Shows [html] rendered in [textView]; its links can be tapped. */
    fun setText(textView: TextView, html: String) {
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
