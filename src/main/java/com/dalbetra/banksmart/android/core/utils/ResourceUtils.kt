package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ResourceUtils {

    fun getColor(context: Context, @ColorRes colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes)

    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)

    /**
     * Resolves a color attribute against the context's theme, following a reference to a color
     * resource when the attribute holds one.
     */
    fun getColorFromThemeAttributes(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    /**
     * Resolves a dimension attribute against the context's theme, in pixels. An attribute the theme
     * does not define gives 0.
     */
    fun getDimenFromThemeAttribute(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        if (!context.theme.resolveAttribute(attr, typedValue, true)) return 0
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
    }

    /**
     * A dimension resource converted back from pixels to dp for the context's display.
     */
    fun getDimenInDp(context: Context, @DimenRes dimenRes: Int): Int =
        (context.resources.getDimension(dimenRes) / context.resources.displayMetrics.density).toInt()
}
