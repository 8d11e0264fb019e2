package com.dalbetra.banksmart.android.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.ResourceUtils

/** This many dp, in pixels for the context's display. */
fun Int.dp(context: Context): Int = Converter.dpToPx(context, this)

/** A color attribute resolved against the context's theme. */
@ColorInt
fun Context.colorFromTheme(@AttrRes attr: Int): Int =
    ResourceUtils.getColorFromThemeAttributes(this, attr)

@ColorInt
@JvmName("colorFromThemeOf")
fun colorFromTheme(context: Context, @AttrRes attr: Int): Int = context.colorFromTheme(attr)

/**
 * The resource an attribute of the context's theme points at (a style, for example), or 0 when the
 * theme does not set it.
 */
fun resolveThemeAttribute(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.resourceId else 0
}

fun Context.drawableFor(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

/** Closes the soft keyboard that the view's window has open. */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
