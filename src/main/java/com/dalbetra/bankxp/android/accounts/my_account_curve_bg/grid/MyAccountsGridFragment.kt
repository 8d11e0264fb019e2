package com.dalbetra.bankxp.android.accounts.my_account_curve_bg.grid

import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.vm.accounts.AccountsVm
import org.koin.android.ext.android.inject

/**
 * My accounts as a grid (layout fragment_my_accounts_grid): one cell per account other than credit
 * cards, with its name, number and available balance; a tap opens the account's details. The accounts
 * load once when the page opens; loadData loads them if they have not arrived yet.
 */
open class MyAccountsGridFragment : Fragment(R.layout.fragment_my_accounts_grid) {

    protected val accountsVm: AccountsVm by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountsVm.accounts.observe(viewLifecycleOwner) { showAccounts(view.findViewById(R.id.myAccountsGrid), it) }
        loadData()
    }

    open fun loadData() {
        if (!isDataLoaded()) {
            accountsVm.fetchAllAccountWithoutCreditCardWithAccountBalance()
        }
    }

    /** True once the accounts have arrived. */
    fun isDataLoaded(): Boolean = accountsVm.accounts.value != null

    private fun showAccounts(grid: GridLayout, accounts: List<BankAccountInformation>) {
        grid.removeAllViews()
        accounts.forEach { account ->
            grid.addView(LinearLayout(grid.context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                listOf(account.accountType, account.accountNumber,
                    "${account.currencyCode} ${account.availableBalance}".trim()).forEach {
                    addView(TextView(context).apply { text = it })
                }
                setOnClickListener {
                    Router.getInstance(requireContext(), Bundle().apply { putParcelable("ACCOUNT", account) })
                        .route("ALL_BANK_ACCOUNT_DETAILS")
                }
            })
        }
    }
}
