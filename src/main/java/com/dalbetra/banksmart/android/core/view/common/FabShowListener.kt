package com.dalbetra.banksmart.android.core.view.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** Shows the FAB once the bar's cradle has opened (FabBottomNavigationView.transform). */
class FabShowListener(private val fab: FloatingActionButton) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fab.show()
    }
}
