package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.view.ContainerActivity

/**
 * BANK_ACCOUNTS: the accounts of the My accounts row whose code the row hands over as "code"
 * (MyAccountsMainFragment), shown as CONTAINER_ACTIVITY shows the list registered under that code. A
 * code with no list registered closes the screen, as the container does without a code.
 */
class BankAccountsActivity : ContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val code = intent.getStringExtra("code")
        intent.putExtra("data", bundleOf("FRAGMENT_CODE" to code?.takeIf { ApplicationConfiguration.getFragmentFromCode(it) != null }))
        super.onCreate(savedInstanceState)
    }
}
