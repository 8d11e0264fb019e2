package com.dalbetra.banksmart.android.core.view.common

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Wraps a compound drawable of a TextView so that it sits level with the first line of text
 * instead of being centred on the whole (multi-line) text.
 */
class GravityDrawable(private val drawable: Drawable) : Drawable() {

    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

    override fun onBoundsChange(bounds: Rect) {
        drawable.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        // The TextView centres the drawable on the text block; move it up to the first line.
        val halfCanvas = canvas.height / 2
        val halfDrawable = drawable.intrinsicHeight / 2
        canvas.save()
        canvas.translate(0f, (-halfCanvas + halfDrawable).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun setTintList(tint: ColorStateList?) {
        drawable.setTintList(tint)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = drawable.opacity
}
