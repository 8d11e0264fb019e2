/*
 * Lists either the customer's loans or their fixed deposits, chosen by whether the FRAGMENT_CODE
 * argument equals "LOAN". onCreate starts the matching fetch on MyAccountsVm. setupObservers maps
 * whichever list arrives into Row values, and show binds them to row_bank_account_v3 through
 * GenericRecyclerAdapter. A tapped row routes to ALL_BANK_ACCOUNT_DETAILS with the original
 * account under "ACCOUNT".
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.constants.StringConstants
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.FragmentAllBankAccountListV3Binding
import com.dalbetra.bankxp.android.accounts.databinding.RowBankAccountV3Binding
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import org.koin.android.ext.android.inject

/**
 * The fixed deposits (FIXED_DEPOSIT) or the loans (LOAN) that My accounts' row of that code opens in
 * BANK_ACCOUNTS, by the FRAGMENT_CODE it is registered under. A row opens ALL_BANK_ACCOUNT_DETAILS
 * with the account (a loan as LoanInformation, with its allowLoanSettlement) under "ACCOUNT"; with none,
 * AccountProductFragment shows the answer's message and the bank's products of the kind.
 */
class BankAccountListFragment : BaseFragment<FragmentAllBankAccountListV3Binding>() {

    private val myAccountsVm: MyAccountsVm by inject()

    /**
     * The comparison is exact and case-sensitive. Any other code, or a missing argument, counts as
     * fixed deposits: "FIXED_DEPOSIT" or null gives false.
     */
    private val isLoan get() = arguments?.getString("FRAGMENT_CODE") == "LOAN"

    /** What a row shows: type, holder, number and amount, and the account it hands on. */
    private class Row(val type: String, val holder: String, val number: String, val amount: String, val account: Parcelable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Fetching here runs once per fragment instance, not again when its view is recreated.
         * LiveData hands the latest result to the observers registered later in setupObservers.
         */
        if (isLoan) myAccountsVm.getLoans() else myAccountsVm.getFixedDeposits()
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_bank_account_list_v3

    override fun setupViews() {
        (activity as? AppActivityManager)?.setPageTitle(
            getString(if (isLoan) R.string.acc_title_loan_accounts else R.string.acc_title_fixed_deposit_accounts)
        )
        // This list offers no add-account card.
        mBinding.allAccAddBtnCard.isVisible = false
        mBinding.allAcRecycler.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setupObservers() {
        myAccountsVm.loading.observe(this, loadingObs)
        myAccountsVm.error.observe(viewLifecycleOwner, errorObs)
        // The amount is the currency code and available balance joined by a space, for example
        // "USD 1200.00". The fixed deposit itself is kept as the row's account.
        myAccountsVm.fixedDepositData.observe(viewLifecycleOwner) { list ->
            show(list.map { Row(it.accountType, it.accountHolderName, it.accountNumber, "${it.currencyCode} ${it.availableBalance}", it) })
        }
        // For loans, the amount column shows the outstanding amount rather than a balance, and the
        // type column shows the loan category.
        myAccountsVm.loanData.observe(viewLifecycleOwner) { list ->
            show(list.map { Row(it.loanCategory, it.accountName, it.accountNumber, "${it.currencyCode} ${it.loanOutstanding}", it) })
        }
    }

    private fun show(rows: List<Row>) {
        // With no rows, the product fragment fills the product container with the view model's
        // message. The adapter below is still set, with an empty list.
        if (rows.isEmpty()) loadFragment(AccountProductFragment(if (isLoan) StringConstants.PRODUCT_TYPE_LOAN
            else StringConstants.PRODUCT_TYPE_FIXED_DEPOSIT, myAccountsVm.message), mBinding.allAcProductContainer.id, childFragmentManager)
        // Every bind sets each view, so a recycled row keeps nothing from the account it showed
        // before. The marker and the branch are always hidden here.
        mBinding.allAcRecycler.adapter = GenericRecyclerAdapter(rows, R.layout.row_bank_account_v3) { binding: RowBankAccountV3Binding, row: Row, _: List<Row> ->
            binding.accItmAcdGdPrimary.isVisible = false
            binding.accRwBkAcLstCvgAccountType.text = row.type
            binding.accRwBkAcLstCvgAccountHolder.text = row.holder
            binding.accRwBkAcLstCvgAccountNumber.text = row.number
            binding.accRwBkAcLstCvgAccountHoldingBranch.isVisible = false
            binding.accRwBkAcLstCvgAccountBalance.text = row.amount
            binding.root.setOnClickListener {
                // The Row keeps the original parcelable, so the details page receives a
                // LoanInformation or a BankAccountInformation and chooses its layout by that type.
                Router.getInstance(requireContext(), Bundle().apply { putParcelable("ACCOUNT", row.account) })
                    .route("ALL_BANK_ACCOUNT_DETAILS")
            }
        }
    }

    override fun setupEventListeners() {
    }
}
