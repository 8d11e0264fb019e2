/*
 * Renders a string into a bitmap sized exactly to the text with default Paint settings,
 * left-aligned, with the baseline placed one ascent below the top.
 */
package app.util.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

fun String.textToBitmap(): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.textAlign = Paint.Align.LEFT
    val baseline = -paint.ascent() // ascent() is negative
    val width = (paint.measureText(this) + 0.5f).toInt() // round
    // Both dimensions are rounded to the nearest pixel; for example, an ascent of -11.1 and a
    // descent of 2.9 give a height of 14.
    val height = (baseline + paint.descent() + 0.5f).toInt()
    val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(image)
    canvas.drawText(this, 0f, baseline, paint)
    return image
}
