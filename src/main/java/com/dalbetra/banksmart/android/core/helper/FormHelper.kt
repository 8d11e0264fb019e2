package com.dalbetra.banksmart.android.core.helper

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.EditText
import androidx.core.widget.TextViewCompat
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.utils.CommonUtils

/**
 * Small measuring helpers for screens that size views from code.
 */
object FormHelper {

    /** dp in pixels for the context's screen density, rounded down. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Tints a form field's icons (its compound drawables: the calendar, the clock) with the
     * theme's primary colour when highlighted, else with its input icon tint; a theme without
     * that colour leaves the icons as they are.
     */
    @JvmStatic
    fun setColorForDrawable(editText: EditText, highlighted: Boolean) {
        val attr = if (highlighted) R.attr.colorPrimary else R.attr.inputIconTint
        if (!editText.context.theme.resolveAttribute(attr, TypedValue(), true)) return
        val color = CommonUtils.getColorFromAttribute(editText.context, attr)
        TextViewCompat.setCompoundDrawableTintList(editText, ColorStateList.valueOf(color))
    }
}
