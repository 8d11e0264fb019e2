package com.dalbetra.banksmart.android.core.extensions

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.widget.TextViewCompat
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil

private const val MASKED_VALUE = "XXX"

/** Applies the text appearance style that an attribute of the view's theme names. */
fun TextView.setTextAppearanceFromTheme(@AttrRes attr: Int) {
    val style = resolveThemeAttribute(context, attr)
    if (style != 0) TextViewCompat.setTextAppearance(this, style)
}

@JvmName("setTextAppearanceFromThemeOf")
fun setTextAppearanceFromTheme(textView: TextView, @AttrRes attr: Int) =
    textView.setTextAppearanceFromTheme(attr)

/**
 * Turns each given phrase of the current text into a link of the given color that runs its click
 * listener. A phrase not found in the text is skipped.
 */
fun TextView.makeLinks(vararg links: Triple<String, Int, View.OnClickListener>) {
    val spannable = SpannableString(text)
    for ((phrase, color, listener) in links) {
        val start = spannable.indexOf(phrase)
        if (start < 0) continue
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }
        spannable.setSpan(span, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

fun TextView.showStrikeThrough(show: Boolean) {
    paintFlags = if (show) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/** The text, or a mask while the user keeps details hidden. */
fun TextView.setNormalText(value: String?, showFullDetails: Boolean = true) {
    text = if (showFullDetails) value.orEmpty() else MASKED_VALUE
}

/** Currency code and formatted amount, or a mask (currency included) while details are hidden. */
fun TextView.setAmount(amount: String?, currencyCode: String?, showFullDetails: Boolean = true) {
    text = if (showFullDetails) AmountFormatUtil.formatAmountWithCurrencyCode(currencyCode, amount)
    else MASKED_VALUE
}

/** "john SMITH doe" gives "John SMITH Doe": the first letter of every word is upper-cased. */
fun String.capitalizeAll(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
