package com.dalbetra.bankxp.android.dashboard.mobileregistereduser

import android.os.Bundle
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.constants.MenuGroups
import com.dalbetra.banksmart.android.core.utils.AndroidUtils
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.ActivityRegisteredUserContainerBinding

/**
 * Home of a user registered by mobile number only, without a bank account (activity key
 * MOBILE_REGISTERED_USER, opened by Router.openNonAccountHolderDashboard in a cleared task). It
 * hosts the page registered under NON_ACCOUNT_MORE, the non-account menus.
 */
class MobileRegisteredProfileActivity : BaseActivity<ActivityRegisteredUserContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_registered_user_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            val page = AndroidUtils.getFragment(this, supportFragmentManager, MenuGroups.NON_ACCOUNT_MORE)
            fragment = page
            supportFragmentManager.beginTransaction()
                .replace(mBinding.registeredUserContainer.id, page)
                .commit()
        }
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }

    // This is the root of its task, so Back asks before leaving the app.
    override fun onBackPressed() {
        exitAppWithConfirmation()
    }
}
