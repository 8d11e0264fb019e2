/*
 * Hosts one fragment chosen at launch. If the intent carries a "data" bundle, the title and
 * fragment code are read from it, the fragment is built through AndroidUtils.getFragment, placed
 * in the second container and remembered as the current fragment. System back, the toolbar arrow
 * and navigateBack all go through onBackPressed. It hides the keyboard and then either asks to
 * return to login, when isLoginRequired is set, or hands back to the current fragment if that
 * fragment claims it. Subclasses can override initializeFragment.
 */
package com.dalbetra.banksmart.android.components.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.nabilmbank.R

import app.databinding.TwoContainerBinding

open class NabilContainerActivity : BaseActivity<TwoContainerBinding>(), AppActivityManager,
    FragmentNavigatorInterface {
    /**
     * Backs getFragment and setFragment; it is the fragment that back presses are routed to.
     */
    private var currentFragment: Fragment? = null
    /**
     * Only this class can change it; while it is false, back presses skip the exit-to-login
     * dialog.
     */
    private var isLoginRequired = false

    override fun getLayoutId() = R.layout.nabil_activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            initializeFragment()
        }
    }

    override fun onBackPressed() {
        if (isKeyboardOpened) {
            hideKeyboard()
        }

        if (isLoginRequired) {
            showNavigateToLogin()
        } else {
            // Reads getFragment(). A fragment that is not a BaseFragment, or none at all, falls
            // through to the default back behaviour.
            val fragment = fragment as? BaseFragment<*>
            if (fragment != null && fragment.handlesBackButton()) {
                fragment.onBackPressed(this)
            } else {
                super.onBackPressed()
            }
        }
    }

    protected open fun initializeFragment() {
        val bundle = intent.getBundleExtra("data")
        // A missing bundle or FRAGMENT_CODE throws here. A missing title only leaves the page
        // title empty.
        val title = bundle!!.getString("title")
        val fragmentCode = bundle.getString("FRAGMENT_CODE")!!
        mBinding.includedHeader.pageTitle.text = title
        // The cast throws if the code maps to a fragment that is not a BaseFragment.
        val fragment = AndroidUtils.getFragment(this, supportFragmentManager, fragmentCode) as BaseFragment<*>
        // Recorded before the commit, so back handling sees the new fragment even while the
        // transaction is still pending.
        setFragment(fragment)
        // Arguments are attached before the transaction, so the fragment sees the whole launch
        // bundle, including title and code, when it is created.
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(mBinding.secondContainer.id, fragment)
            .commit()
    }

    protected fun showNavigateToLogin() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogViewBinding.tvTitle.text = getString(com.dynamix.R.string.app_name)
        dialogViewBinding.tvMessage.setText(R.string.msg_exit_activation)
        // Not cancelable, so the user must pick. Yes clears the task and opens the LOGIN activity,
        // and the !! throws if no activity is mapped to that code.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_yes) { _, _ ->
                Router.getInstance(this)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN")!!)
            }
            .setNegativeButton(R.string.action_no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun getFragment() = currentFragment

    override fun setFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    override fun setPageTitle(pageTitle: String) {
        mBinding.includedHeader.pageTitle.text = pageTitle
    }

    override fun setupViews() {
        makeActionProgressBar(mBinding.includedHeader.progressBar)
    }


    override fun setupEventListeners() {
        mBinding.includedHeader.myToolbar.setNavigationOnClickListener {
            onToolbarBackClicked(it)
        }
    }

    private fun onToolbarBackClicked(view: View) {
        onBackPressed()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateWith(menuCode: String) {

    }

    override fun setupObservers() {

    }
}
