package com.dalbetra.bankxp.android.statement.statement_with_filter

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding

/**
 * The STVIEW screen: hosts StatementWithFilterFragment. The intent's "data" bundle may carry a
 * serializable map "data" with accountNumber (and currencyCode) or accountPosition; an account
 * number wins over the position, and with neither the first account is shown.
 */
class StatementWithFilterActivity : BaseActivity<ActivityContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment adds its PDF action to the options menu, so the toolbar is the action bar.
        setSupportActionBar(mBinding.toolbar.myToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Set after setSupportActionBar, which gives the arrow a listener of its own that goes nowhere.
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.toolbar.pageTitle.text = getString(com.dalbetra.nabilmbank.R.string.statements)
        if (savedInstanceState != null) return
        @Suppress("UNCHECKED_CAST")
        val dataMap = intent.getBundleExtra("data")?.getSerializable("data") as? Map<String, Any?>
        val accountNumber = dataMap?.get("accountNumber")?.toString().orEmpty()
        val fragment = if (accountNumber.isNotEmpty()) {
            StatementWithFilterFragment.getInstance(accountNumber, dataMap?.get("currencyCode")?.toString().orEmpty())
        } else {
            StatementWithFilterFragment.getInstance(dataMap?.get("accountPosition")?.toString()?.toIntOrNull() ?: 0)
        }
        supportFragmentManager.beginTransaction()
            .replace(mBinding.fragmentContainer.id, fragment)
            .commit()
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
