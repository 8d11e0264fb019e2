package com.dalbetra.banksmart.android.core.helper

/**
 * A screen that reacts when the soft keyboard opens or closes (for example by scrolling its form
 * so the focused field stays in view).
 */
interface KeyboardVisibilityListener {
    fun onKeyboardVisibilityChanged(visible: Boolean)
}
