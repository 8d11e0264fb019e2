/*
 * Fills the toolbar-less container once with AccountOpeningRequestedFragment, which is built from
 * two intent extras.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerWithoutToolbarBinding
import com.dalbetra.banksmart.android.core.R

/**
 * The "request received" page after "I'm interested": hosts AccountOpeningRequestedFragment with the
 * requested product ("REQUESTED_ACCOUNT") and the bank's reply ("message").
 */
class AccountOpeningRequestedActivity : BaseActivity<ActivityContainerWithoutToolbarBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_container_without_toolbar

    override fun setupViews() {
        // After recreation the fragment manager already holds the restored fragment, so this null
        // check keeps a second copy from being placed over it.
        if (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) == null) {
            // orEmpty turns missing extras into empty strings, so the fragment never receives
            // null.
            val fragment = AccountOpeningRequestedFragment(
                intent.getStringExtra("REQUESTED_ACCOUNT").orEmpty(),
                intent.getStringExtra("message").orEmpty()
            )
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, fragment)
                .commit()
        }
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
