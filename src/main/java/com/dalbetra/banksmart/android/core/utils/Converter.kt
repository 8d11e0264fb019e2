package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.util.TypedValue

object Converter {
    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
}
