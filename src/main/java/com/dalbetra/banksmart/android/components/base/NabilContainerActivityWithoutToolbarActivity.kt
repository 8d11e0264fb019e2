/*
 * Hosts one fragment without a toolbar. In onCreate it builds the fragment named in the "data"
 * bundle, stores it as the current fragment, gives it the bundle as arguments and commits it into
 * secondaryLayout. Back presses hide the keyboard and then go to that fragment when it claims
 * them, otherwise to the default.
 */
package com.dalbetra.banksmart.android.components.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.nabilmbank.R

import app.databinding.ContainerLayoutBinding

class NabilContainerActivityWithoutToolbarActivity : BaseActivity<ContainerLayoutBinding>() {
    /**
     * Backs getFragment and setFragment; back handling reads it.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId() = R.layout.activity_nabil_container_without_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            val title = bundle!!.getString("title")
            // FRAGMENT_CODE is required: the !! on the next line throws when it is absent.
            val fragmentCode = bundle.getString("FRAGMENT_CODE")
            fragment = AndroidUtils.getFragment(this, supportFragmentManager, fragmentCode!!)
            fragment!!.arguments = bundle
            // commitAllowingStateLoss still commits if the activity state is already saved; that
            // transaction can be lost on restore instead of throwing.
            supportFragmentManager.beginTransaction()
                .replace(mBinding.secondaryLayout.id, fragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        if (isKeyboardOpened) {
            hideKeyboard()
        }
        // A current fragment that is not a BaseFragment falls through to the default back
        // behaviour.
        val fragment = fragment as? BaseFragment<*>
        if (fragment != null && fragment.handlesBackButton()) {
            fragment.onBackPressed(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun setupObservers() {

    }

    override fun setupEventListeners() {

    }

    override fun setupViews() {

    }
    override fun getFragment() = currentFragment

    override fun setFragment(fragment: Fragment?) {
        currentFragment = fragment
    }
}
