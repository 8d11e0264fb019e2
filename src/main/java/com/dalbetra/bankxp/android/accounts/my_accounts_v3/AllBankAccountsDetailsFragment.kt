package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.LoanInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.RecurringDepositInformation
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundAccountInformation
import com.dalbetra.banksmart.android.core.extensions.setAmount
import com.dalbetra.banksmart.android.core.extensions.setNormalText
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.view.common.LabelValueLayout
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.FragmentAllBankAccountsDetailsBinding
import com.dalbetra.bankxp.android.accounts.myaccountshare.ShareViaQrAndTextBottomSheet
import com.google.android.material.button.MaterialButton

/**
 * Details of one account (ALL_BANK_ACCOUNT_DETAILS). The arguments carry the account under
 * "ACCOUNT" as its list hands it over: a BankAccountInformation (My accounts' card and the fixed
 * deposit list), a loan's LoanInformation (the loan list), a RecurringDepositInformation (the recurring
 * deposit list) or a RetirementFundAccountInformation (the retirement fund list). A loan (a
 * LoanInformation, or an account of type code LOAN) is handed to renderLoanInformation; any other
 * account is shown here. Amounts are masked while the configuration hides balance data. The
 * account's operations (a retirement fund's own) are listed below the details, each routing as its menu
 * says with the account; sharing opens the share sheet, a fund's statement gets the fund's "data" map.
 */
abstract class AllBankAccountsDetailsFragment : BaseFragment<FragmentAllBankAccountsDetailsBinding>() {

    init {
        // The page brings its own toolbar.
        setHasToolbar(false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_bank_accounts_details

    abstract fun renderLoanInformation(info: LoanInformation, showFullDetails: Boolean)

    /** The operations offered for a loan; by default all of them. */
    open fun filterSettleLoanMenu(info: LoanInformation, allOperations: List<Menu>): List<Menu> = allOperations

    override fun setupViews() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        val showFullDetails = !ApplicationConfiguration.isHideBalanceData()
        val operations = ApplicationConfiguration.bankAccountOperations.orEmpty()

        when (val account = arguments?.getParcelable<Parcelable>("ACCOUNT")) {
            is LoanInformation -> {
                renderLoanInformation(account, showFullDetails)
                renderOperations(filterSettleLoanMenu(account, ApplicationConfiguration.getLoanAccountOperations()))
            }
            // The recurring deposit list's row: its account name is the holder's, its scheme the type.
            is RecurringDepositInformation -> {
                renderAccount(BankAccountInformation(accountNumber = account.accountNumber, accountHolderName = account.accountName,
                    accountType = account.accountSchemeName, accountBranch = account.branchName), showFullDetails)
                renderOperations(ApplicationConfiguration.getRecurringDepositAccountOperations())
            }
            // The retirement fund's detail: its total deposit is the fund's amount.
            is RetirementFundAccountInformation -> {
                renderAccount(BankAccountInformation(accountNumber = account.accountNumber, accountHolderName = account.accountName,
                    accountType = account.accountType, accountTypeCode = account.accountTypeCode, currencyCode = account.currencyCode,
                    availableBalance = account.totalDeposit, accruedInterest = account.accruedInterest), showFullDetails)
                renderOperations(ApplicationConfiguration.getRetirementFundAccountOperations())
            }
            is BankAccountInformation -> if (account.accountTypeCode.equals("LOAN", true)) {
                val info = LoanInformation(
                    accountNumber = account.accountNumber,
                    accountName = account.accountHolderName,
                    type = account.accountTypeCode,
                    loanCategory = account.accountType,
                    currencyCode = account.currencyCode,
                    availableBalance = account.availableBalance,
                    ledgerBalance = account.ledgerBalance,
                    accruedInterest = account.accruedInterest
                )
                renderLoanInformation(info, showFullDetails)
                renderOperations(filterSettleLoanMenu(info, operations))
            } else {
                renderAccount(account, showFullDetails)
                renderOperations(operations)
            }
        }
    }

    /** The account shown by renderAccount, which the share sheet shares. */
    private var shownAccount: BankAccountInformation? = null

    private fun renderAccount(account: BankAccountInformation, showFullDetails: Boolean) {
        shownAccount = account
        mBinding.toolbar.pageTitle.text = getString(R.string.label_account_details)
        mBinding.accItmAcdGdType.text = account.accountType
        mBinding.accItmAcdGdIdentifier.text =
            if (showFullDetails) account.accountNumber else getString(R.string.fe_acc_hidden_xxxxxx)
        mBinding.accItmAcdGdAmount.setAmount(if (showFullDetails) account.availableBalance else "XXX")
        mBinding.accItmAcdGdAmount.setPrefix(if (showFullDetails) account.currencyCode else "XXX")

        val labelValueLL = LabelValueLayout(requireContext())
        if (account.accountHolderName.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_name_of_account)
                value.setNormalText(account.accountHolderName, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }
        if (account.accountBranch.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.label_branch)
                value.setNormalText(account.accountBranch, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }
        if (account.ledgerBalance.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.actual_balance)
                value.setAmount(account.ledgerBalance, account.currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }
        if (account.accruedInterest.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_acc_loan_accrued_interest)
                value.setAmount(account.accruedInterest, account.currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }
        addCardInfoView(labelValueLL)
    }

    private fun renderOperations(operations: List<Menu>) {
        mBinding.accFgMacGdOperationsContainer.removeAllViews()
        for (menu in operations) {
            val button = MaterialButton(requireContext()).apply {
                text = menu.name
                setOnClickListener {
                    if (menu.code.equals("SHARE_ACCOUNT_INFO", true)) {
                        // As My accounts' grid shares: the sheet reads the account under "data".
                        ShareViaQrAndTextBottomSheet().apply { arguments = Bundle().apply { putParcelable("data", shownAccount) } }
                            .show(childFragmentManager, ShareViaQrAndTextBottomSheet::class.java.name)
                    } else if (menu.code.equals("RETIREMENT_FUND_STATEMENT", true)) {
                        // The fund's statement reads its number, type code and currency from the "data" map.
                        val data = hashMapOf("accountNumber" to shownAccount?.accountNumber,
                            "accountType" to shownAccount?.accountTypeCode, "currencyCode" to shownAccount?.currencyCode)
                        Router.getInstance(requireContext(), Bundle().apply { putSerializable("data", data) }).route(menu)
                    } else {
                        Router.getInstance(requireContext(), arguments).route(menu)
                    }
                }
            }
            mBinding.accFgMacGdOperationsContainer.addView(button)
        }
    }

    protected fun setLabelValueStyle(value: TextView, label: AppCompatTextView) {
        CommonUtils.setLabelValueStyle(value, label)
    }

    /** Shows the detail rows below the account header. */
    protected fun addCardInfoView(view: View) {
        mBinding.accFgMacGdDetailsContainer.removeAllViews()
        mBinding.accFgMacGdDetailsContainer.addView(view)
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
