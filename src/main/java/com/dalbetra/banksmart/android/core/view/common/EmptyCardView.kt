/*
 * Builds the card's content in code: a vertical LinearLayout with 16dp padding that holds a
 * centred title and a centred body TextView. It is added once, as the card's only child.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * The card a screen shows instead of an empty list: a title and an optional body line.
 */
class EmptyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val bodyView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        content.addView(titleView)
        content.addView(bodyView)
        addView(content)
    }

    /**
     * The setters only change text. A null or empty body leaves the body view in place but blank,
     * rather than hiding it.
     */
    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setBody(body: String?) {
        bodyView.text = body
    }
}
