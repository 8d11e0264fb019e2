/*
 * Hosts BannerDetailsFragment in the toolbar-less container and passes it the "offerId" extra and
 * the shouldResumeLogin flag.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerWithoutToolbarBinding
import com.dalbetra.banksmart.android.core.R

/**
 * One offer's details ("offerId"): hosts BannerDetailsFragment; shouldResumeLogin decides whether
 * backing out returns to the login.
 */
open class BannerDetailsContainerActivity : BaseActivity<ActivityContainerWithoutToolbarBinding>() {

    /**
     * False here; LoginBannerDetailContainerActivity overrides it to true, and the value reaches
     * the fragment only through getInstance.
     */
    protected open val shouldResumeLogin: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_container_without_toolbar

    override fun setupViews() {
        // Only the first setupViews adds the fragment; after recreation the restored fragment
        // stays and keeps the flag it was created with.
        if (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) == null) {
            val fragment = BannerDetailsFragment.getInstance(intent.getStringExtra("offerId").orEmpty(), shouldResumeLogin)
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
