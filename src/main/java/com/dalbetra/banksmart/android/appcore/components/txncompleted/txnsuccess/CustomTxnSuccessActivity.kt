package com.dalbetra.banksmart.android.appcore.components.txncompleted.txnsuccess

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerWithoutToolbarBinding

/**
 * A success page without toolbar: the subclass puts its success fragment in
 * mBinding.fragmentContainer (loadTxnSuccessFragment, on first creation) and decides what back
 * does (handleBackNavigation).
 */
abstract class CustomTxnSuccessActivity : BaseActivity<ActivityContainerWithoutToolbarBinding>() {

    abstract fun loadTxnSuccessFragment()

    abstract fun handleBackNavigation()

    override fun getLayoutId(): Int = R.layout.activity_container_without_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager has put the fragment back already.
        if (savedInstanceState == null) {
            loadTxnSuccessFragment()
        }
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
