package com.dalbetra.banksmart.android.core.animation

/**
 * A walkthrough page that animates its content in. The walkthrough screen calls slideLeft when the
 * user moves forward to the page and slideRight when the user comes back to it.
 */
interface WalkThroughAnimatable {
    fun slideLeft()
    fun slideRight()
}
