/*
 * Holds helpers for views: visibility, margins, an emoji-blocking input filter and icons beside
 * text. The drawable functions all lead to the private setTextViewDrawable, which mutates the
 * drawable, sizes it, tints it and places it at the start or end of the text. Views are changed in
 * place, and calls that cannot apply, such as a view without margin params or a drawable resource
 * that yields null, return without changing anything.
 */
package com.dalbetra.banksmart.android.core.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.extensions.loadMenu

object ViewUtils {

    /** The menu's icon (see ImageView.loadMenu) in imageView. */
    fun loadImageFromMenu(menu: com.dalbetra.banksmart.android.core.domain.model.Menu, imageView: android.widget.ImageView) {
        imageView.loadMenu(menu)
    }

    /**
     * The JVM name is needed because the View.setVisible extension below compiles to the same
     * setVisible(View, boolean) signature.
     */
    @JvmName("setViewVisible")
    fun setVisible(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A member extension: it can be called as view.setVisible(...) only inside ViewUtils or with
     * ViewUtils in scope.
     */
    fun View.setVisible(visible: Boolean) {
        setVisible(this, visible)
    }

    /**
     * Margins in pixels. The view must sit in a layout whose params carry margins.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // A view without margin-carrying params, or with no params yet, is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        // Assigning the params back is what makes the view lay itself out again.
        view.layoutParams = params
    }

    /**
     * Drops emoji and other characters outside the Basic Multilingual Plane, and the symbol
     * characters that emoji keyboards insert, while keeping the field's existing filters.
     */
    fun filterEmoji(editText: EditText) {
        // An InputFilter returns null to accept the typed text as it is, or the text that should
        // replace it.
        val emojiFilter = InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            var index = start
            while (index < end) {
                val codePoint = Character.codePointAt(source, index)
                val type = Character.getType(codePoint)
                if (Character.charCount(codePoint) == 1
                    && type != Character.SURROGATE.toInt()
                    && type != Character.OTHER_SYMBOL.toInt()
                ) {
                    kept.appendCodePoint(codePoint)
                }
                // Moves on by 2 for a surrogate pair, so its low half is not read as a character
                // of its own.
                index += Character.charCount(codePoint)
            }
            // Example: typing "a", an emoji and "b" gives end - start = 4 (the emoji is 2 chars)
            // but "ab" is kept, length 2, so "ab" replaces the input; when nothing is dropped,
            // null keeps the input and its spans.
            if (kept.length == end - start) null else kept
        }
        // Appended, so filters such as a length limit stay active; each call adds one more emoji
        // filter.
        editText.filters = editText.filters + emojiFilter
    }

    fun setTextViewDrawableStart(
        textView: TextView, @DrawableRes drawableRes: Int, width: Int, height: Int, @ColorInt tint: Int
    ) {
        setTextViewDrawable(textView, drawableRes, width, height, tint, Gravity.START)
    }

    fun setTextViewDrawableStart(
        textView: TextView, drawable: Drawable, width: Int, height: Int, @ColorInt tint: Int
    ) {
        setTextViewDrawable(textView, drawable, width, height, tint, Gravity.START)
    }

    fun setTextViewDrawable(
        textView: TextView, @DrawableRes drawableRes: Int, width: Int, height: Int,
        @ColorInt tint: Int, gravity: Int
    ) {
        // When no drawable comes back the text view is left unchanged.
        val drawable = ContextCompat.getDrawable(textView.context, drawableRes) ?: return
        setTextViewDrawable(textView, drawable, width, height, tint, gravity)
    }

    /**
     * Puts the tinted drawable at the start or end of the text. Width and height are in dp; -1
     * keeps the drawable's own size.
     */
    private fun setTextViewDrawable(
        textView: TextView, drawable: Drawable, width: Int, height: Int,
        @ColorInt tint: Int, gravity: Int
    ) {
        // mutate keeps the bounds and tint from reaching other users of the same drawable
        // resource.
        val icon = drawable.mutate()
        val w = if (width < 0) icon.intrinsicWidth else Converter.dpToPx(textView.context, width)
        val h = if (height < 0) icon.intrinsicHeight else Converter.dpToPx(textView.context, height)
        // setCompoundDrawablesRelative draws with the bounds a drawable already has, so they must
        // be set here.
        icon.setBounds(0, 0, w, h)
        // SRC_IN paints the tint over the drawable's opaque pixels only, keeping its shape and
        // transparency.
        icon.colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN)
        // Any gravity but END, including LEFT and RIGHT, puts the icon at the start; start and end
        // follow the layout direction. The other three compound drawable slots are cleared either
        // way.
        if (gravity == Gravity.END) {
            textView.setCompoundDrawablesRelative(null, null, icon, null)
        } else {
            textView.setCompoundDrawablesRelative(icon, null, null, null)
        }
    }
}
