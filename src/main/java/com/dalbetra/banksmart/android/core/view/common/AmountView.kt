package com.dalbetra.banksmart.android.core.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * An amount with its currency prefix, shown as "NPR 1,000.00". Bindings set the two parts
 * separately; an empty prefix shows the amount alone.
 */
class AmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var prefix = ""
    private var amount = ""

    fun setPrefix(prefix: String?) {
        this.prefix = prefix.orEmpty()
        render()
    }

    fun setAmount(amount: String?) {
        this.amount = amount.orEmpty()
        render()
    }

    /** The view showing the amount (this one: prefix and amount are one text). */
    val amountView: AmountView
        get() = this

    /** The amount's text colour (a resolved colour, e.g. white on a status badge). */
    var amountColor: Int
        get() = currentTextColor
        set(value) = setTextColor(value)

    private fun render() {
        text = if (prefix.isEmpty()) amount else "$prefix $amount"
    }
}
