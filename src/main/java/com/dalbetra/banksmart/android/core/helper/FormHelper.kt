package com.dalbetra.banksmart.android.core.helper

import android.content.Context
import android.util.TypedValue

/**
 * Small measuring helpers for screens that size views from code.
 */
object FormHelper {

    /** dp in pixels for the context's screen density, rounded down. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
