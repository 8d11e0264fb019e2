package com.dalbetra.banksmart.android.core.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import com.dalbetra.banksmart.android.core.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout

private const val SHADOW_ELEVATION_DP = 8
private const val SHADOW_OFFSET_DP = 3

/**
 * Gives the view a surface background that casts its shadow below it, or above it for
 * Gravity.TOP (a bar pinned to the bottom of the screen). The parent stops clipping so the shadow
 * shows outside the view.
 */
fun View.setShadow(shadowGravity: Int = Gravity.BOTTOM) {
    val offset = SHADOW_OFFSET_DP.dp(context)
    val shape = MaterialShapeDrawable()
    shape.fillColor = ColorStateList.valueOf(context.colorFromTheme(R.attr.colorSurface))
    shape.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
    shape.setShadowColor(Color.argb(60, 0, 0, 0))
    shape.elevation = SHADOW_ELEVATION_DP.dp(context).toFloat()
    shape.shadowVerticalOffset = if (shadowGravity == Gravity.TOP) -offset else offset
    (parent as? ViewGroup)?.clipChildren = false
    background = shape
}

/** The drop-down field itself, whether this is the field or the TextInputLayout around it. */
fun View.toAutoCompleteTextView(): AutoCompleteTextView? =
    if (this is TextInputLayout) editText as? AutoCompleteTextView else this as? AutoCompleteTextView

/** Shows the adapter's item at the index as the chosen value, without filtering the list. */
fun AutoCompleteTextView.setSelectedIndex(index: Int) {
    val item = adapter?.takeIf { index in 0 until it.count }?.getItem(index) ?: return
    setText(item.toString(), false)
    listSelection = index
}

/** Makes the view visible (shown and taking its space). */
fun View.show() {
    visibility = View.VISIBLE
}
