package com.dalbetra.bankxp.android.foneloanv2.components

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding
import com.dalbetra.bankxp.android.foneloanv2.R

/**
 * Host of the Foneloan v2 screens: a toolbar whose title the subclass sets, and a fragment
 * container the subclass fills in onCreate.
 */
open class FoneLoanBaseActivityWithToolbarV2 : BaseActivity<ActivityContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
