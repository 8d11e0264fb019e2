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

    /** The second walkthrough style, for hosts that start it themselves. */
    open fun showWalkthroughV2() {
    }

    /** Keeps the screen out of screenshots and recent-app previews. */
    open fun disableInAppScreenshot() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
