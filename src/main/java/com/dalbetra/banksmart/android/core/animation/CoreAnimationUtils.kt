package com.dalbetra.banksmart.android.core.animation

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * View animations for the walkthrough pages: a quick fade-out of the old content, then the page's
 * slide animation from res/anim.
 */
object CoreAnimationUtils {
    private const val FADE_DURATION_MS = 150L

    fun fadeOut(view: View) {
        val fade = AlphaAnimation(1f, 0f)
        fade.duration = FADE_DURATION_MS
        view.startAnimation(fade)
    }

    fun startAnimation(view: View, @AnimRes animation: Int) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, animation))
    }
}
