package com.dalbetra.banksmart.android.core.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger

/**
 * The CONTAINER_ACTIVITY screen: hosts the fragment registered under the "FRAGMENT_CODE" of the
 * intent's "data" bundle, which the fragment receives whole as its arguments (unless the Router
 * marks the route as given no data: WITH_ARGUMENTS false). The bundle's "title"
 * goes to the toolbar; a BaseFragment may then set the toolbar itself (onToolbarReady), hide it
 * (hasToolbar) or do without the curved background behind it (isCurvedToolbarSupported).
 */
open class ContainerActivity : BaseActivity<ViewDataBinding>(), AppActivityManager {

    private var hostedFragment: Fragment? = null

    private val containerBinding: ActivityContainerBinding
        get() = mBinding as ActivityContainerBinding

    override fun getLayoutId() = R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getBundleExtra("data") ?: Bundle()
        setPageTitle(data.getString("title").orEmpty())
        if (savedInstanceState != null) {
            // The fragment manager has restored the fragment already.
            hostedFragment = supportFragmentManager.findFragmentById(containerBinding.fragmentContainer.id)
        } else {
            val fragmentCode = data.getString("FRAGMENT_CODE")
            if (fragmentCode.isNullOrEmpty()) {
                Logger.error("ContainerActivity started without FRAGMENT_CODE")
                finish()
                return
            }
            val fragment = AndroidUtils.getFragment(this, supportFragmentManager, fragmentCode)
            if (intent.getBooleanExtra(Router.WITH_ARGUMENTS, true)) fragment.arguments = data
            supportFragmentManager.beginTransaction()
                .replace(containerBinding.fragmentContainer.id, fragment)
                .commitNow()
            hostedFragment = fragment
        }
        (hostedFragment as? BaseFragment<*>)?.let { fragment ->
            if (!fragment.hasToolbar()) {
                containerBinding.toolbar.root.visibility = View.GONE
                hideCurvedToolbarBg()
            } else if (!fragment.isCurvedToolbarSupported) {
                hideCurvedToolbarBg()
            }
            fragment.onToolbarReady(containerBinding.toolbar)
        }
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }

    /** Back goes to the hosted fragment when it handles it; otherwise the screen closes. */
    override fun onBackPressed() {
        if (isKeyboardOpened) {
            hideKeyboard()
        }
        val fragment = hostedFragment as? BaseFragment<*>
        if (fragment != null && fragment.handlesBackButton()) {
            fragment.onBackPressed(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun setPageTitle(pageTitle: String) {
        containerBinding.toolbar.pageTitle.text = pageTitle
    }

    /** Sets the height of the background behind the toolbar, in dp. */
    fun setCurvedToolBarSize(heightDp: Int) {
        val background = containerBinding.curvedToolbarBg
        background.layoutParams = background.layoutParams.apply { height = Converter.dpToPx(this@ContainerActivity, heightDp) }
    }

    fun hideCurvedToolbarBg() {
        containerBinding.curvedToolbarBg.visibility = View.GONE
    }
}
