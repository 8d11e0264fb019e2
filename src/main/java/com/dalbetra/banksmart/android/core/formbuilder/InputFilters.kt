package com.dalbetra.banksmart.android.core.formbuilder

import android.text.InputFilter

/** Input filters the form-data classes put on their fields (FormField.inputFilters). */
object InputFilters {

    /** An amount: digits with at most one point and at most two digits after it. */
    @JvmStatic
    fun restrictMoreThanTwoDecimalDigitsAmountInputFilter(): Array<InputFilter> = arrayOf(
        InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
            if (result.matches(Regex("\\d*(\\.\\d{0,2})?"))) null else ""
        }
    )
}
