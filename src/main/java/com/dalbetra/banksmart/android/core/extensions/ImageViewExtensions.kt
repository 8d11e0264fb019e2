package com.dalbetra.banksmart.android.core.extensions

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.Menu

/**
 * Shows the menu's icon: its image URL when it has one, else its drawable, else the placeholder.
 */
fun ImageView.loadMenu(menu: Menu, @DrawableRes placeholder: Int = 0) {
    val url = menu.icon.ifEmpty { menu.iconUrl }
    when {
        url.isNotEmpty() -> {
            var request = Glide.with(this).load(url)
            if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
            request.into(this)
        }
        menu.iconId != 0 -> {
            Glide.with(this).clear(this)
            setImageResource(menu.iconId)
        }
        placeholder != 0 -> {
            Glide.with(this).clear(this)
            setImageResource(placeholder)
        }
        else -> Glide.with(this).clear(this)
    }
}

/**
 * Bundled icons are drawn in one color and get tinted by the block; a downloaded icon keeps its
 * own colors unless the menu says it takes a tint.
 */
fun ImageView.tintMenuCompat(menu: Menu, tint: ImageView.() -> Unit = { tintWithActionColor() }) {
    val remoteIcon = menu.icon.isNotEmpty() || menu.iconUrl.isNotEmpty()
    if (!remoteIcon || menu.hasTint) tint() else clearColorFilter()
}

/** Tints with the color a theme attribute gives, when the menu takes a tint. */
fun ImageView.tintMenu(menu: Menu, @AttrRes colorAttr: Int) {
    val remoteIcon = menu.icon.isNotEmpty() || menu.iconUrl.isNotEmpty()
    if (!remoteIcon || menu.hasTint) setColorFilter(context.colorFromTheme(colorAttr)) else clearColorFilter()
}

/**
 * Tints a merchant icon: the eSewa codes get their fixed brand green at low alpha, every other
 * merchant the action color.
 */
fun ImageView.tintMenu(merchantCode: String) {
    if (merchantCode.equals("EC", true) || merchantCode.equals("ESEWA", true)) {
        setColorFilter(Color.argb(100, 65, 161, 36))
    } else {
        tintWithActionColor()
    }
}

fun ImageView.tintWithActionColor() {
    setColorFilter(context.colorFromTheme(R.attr.colorPrimary))
}
