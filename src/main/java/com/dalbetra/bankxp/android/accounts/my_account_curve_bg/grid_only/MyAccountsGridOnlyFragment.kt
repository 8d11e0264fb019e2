/*
 * Grid fragment whose data load refreshes bank accounts, then fetches every account except credit
 * cards, with balances.
 */
package com.dalbetra.bankxp.android.accounts.my_account_curve_bg.grid_only

import com.dalbetra.banksmart.android.core.utils.AccountDataController
import com.dalbetra.bankxp.android.accounts.my_account_curve_bg.grid.MyAccountsGridFragment

class MyAccountsGridOnlyFragment : MyAccountsGridFragment(), AccountDataController {

    companion object {
        /**
         * The getter builds a new fragment on each access, so two reads never share an instance.
         */
        val instance: MyAccountsGridOnlyFragment
            get() = MyAccountsGridOnlyFragment()
    }


    override fun loadData() {
        // Both requests are skipped once isDataLoaded() returns true.
        if (!isDataLoaded()) {
            accountsVm.refreshBankAccounts()
            accountsVm.fetchAllAccountWithoutCreditCardWithAccountBalance()
        }
    }


}
