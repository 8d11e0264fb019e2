/*
 * Hosts a loan account details fragment in a container without a toolbar and hands it the launch
 * intent's "data" bundle as its arguments. Without that extra nothing is attached and the screen
 * stays empty, since finish is never called here.
 */
package com.dalbetra.banksmart.android.components.account

import android.os.Bundle
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerWithoutToolbarBinding
import com.dalbetra.nabilmbank.R

class AllBankAccountDetailsActivity : BaseActivity<ActivityContainerWithoutToolbarBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_container_without_toolbar

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            val data = intent.getBundleExtra("data")!!
            LoanAccountDetailsFragment.newInstance().run {
                // The arguments are assigned before the fragment is added in the transaction
                // below.
                arguments = data
                supportFragmentManager.beginTransaction()
                    .replace(this@AllBankAccountDetailsActivity.mBinding.fragmentContainer.id, this)
                    .commit()
            }
        }
    }
}
