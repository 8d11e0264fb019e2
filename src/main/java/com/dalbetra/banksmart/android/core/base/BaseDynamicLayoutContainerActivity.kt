package com.dalbetra.banksmart.android.core.base

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

/**
 * A home screen whose layout fixes its pages and bottom bar (rather than building the bar from a
 * menu group): the hooks its subclasses override, as in BaseBottomNavigationActivity.
 */
abstract class BaseDynamicLayoutContainerActivity<B : ViewDataBinding> : BaseActivity<B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ApplicationConfiguration.disableInAppScreenshot) disableInAppScreenshot()
    }

    /**
     * A page was loaded into a container: hosts with a curved toolbar size the curve for it.
     * Nothing by default.
     */
    open fun handleCurveToolbarHeight(menuCode: String, activeFragment: Fragment) {
    }

    /**
     * Shows the fragment in the container under the tag (a tab's id), in place of the page there,
     * then lets the host size its toolbar for it and calls onLoaded.
     */
    fun loadDynamicFragment(tag: String, fragment: Fragment, containerId: Int, onLoaded: () -> Unit) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
        handleCurveToolbarHeight(tag, fragment)
        onLoaded()
    }

    /** The second walkthrough style, for hosts that start it themselves. */
    open fun showWalkthroughV2() {
    }

    /** Keeps the screen out of screenshots and recent-app previews. */
    open fun disableInAppScreenshot() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
