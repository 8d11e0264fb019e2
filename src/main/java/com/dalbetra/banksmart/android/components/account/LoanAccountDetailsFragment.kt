/*
 * Fills the loan-account detail screen from a LoanInformation by overriding two hooks of
 * AllBankAccountsDetailsFragment. renderLoanInformation sets the title and hides the chart. It
 * fills the type, identifier and headline amount, then builds one LabelValueLayout row for each
 * field that passes isNotEmptyOrNotNA and hands that layout to addCardInfoView. The
 * showFullDetails flag decides, on each call, whether the identifier, the headline amount and each
 * row value are masked. filterSettleLoanMenu removes the SETTLE_LOAN operation from the menu
 * unless the loan allows settlement.
 */
package com.dalbetra.banksmart.android.components.account

import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.LoanInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.extensions.setAmount
import com.dalbetra.banksmart.android.core.extensions.setNormalText
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.view.common.LabelValueLayout
import com.dalbetra.bankxp.android.accounts.my_accounts_v3.AllBankAccountsDetailsFragment
import com.dalbetra.nabilmbank.R

class LoanAccountDetailsFragment : AllBankAccountsDetailsFragment() {

    companion object {
        /**
         * Takes no arguments; the loan data arrives later through renderLoanInformation.
         */
        fun newInstance() = LoanAccountDetailsFragment()
    }

    /**
     * Rows are added in the order of the checks below, and a field that fails isNotEmptyOrNotNA
     * gets no row. The currency code falls back to the label_npr string when info.currencyCode is
     * empty, and that fallback is used as the prefix of every money row.
     */
    override fun renderLoanInformation(info: LoanInformation, showFullDetails: Boolean) {
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_ac_loan_acc_details)
        // The chart container is hidden on every loan render, whatever the data.
        mBinding.accFgMacGdAccountChartContainer.visibility = View.GONE

        //Account Type & Identifier
        val currencyCode =
            info.currencyCode.ifEmpty { getString(R.string.label_npr) }

        // When the category fails the check, the generic loan-account label is shown instead.
        if (info.loanCategory.isNotEmptyOrNotNA()) {
            mBinding.accItmAcdGdType.text = info.loanCategory
        } else {
            mBinding.accItmAcdGdType.text = getString(R.string.acc_loan_account)
        }
        // With a usable account number the identifier shows either the number or the hidden
        // placeholder, depending on showFullDetails. Without one, the whole identifier view is set
        // to GONE.
        if (info.accountNumber.isNotEmptyOrNotNA()) {
            mBinding.accItmAcdGdIdentifier.text =
                if (showFullDetails) info.accountNumber else getString(R.string.fe_acc_hidden_xxxxxx)
        } else {
            mBinding.accItmAcdGdIdentifier.visibility = View.GONE
        }

        //Amount
        val amountValue = info.lcyBalanceAmount.run {
            // Only emptiness is checked here, not isNotEmptyOrNotNA. So lcyBalanceAmount "" falls
            // back to loanOutstanding, but a non-empty placeholder value in lcyBalanceAmount is
            // kept.
            if (this.isEmpty()) info.loanOutstanding else this
        }
        // NON_TERM loans with a usable ledgerBalance show that instead. For example, type
        // "NON_TERM", ledgerBalance "5000" and lcyBalanceAmount "1200" gives 5000. Any other type
        // gives 1200, or loanOutstanding if lcyBalanceAmount is empty.
        val renderedAmountValue = when {
            info.type == "NON_TERM" && info.ledgerBalance.isNotEmptyOrNotNA() -> info.ledgerBalance
            else -> amountValue
        }
        mBinding.accItmAcdGdAmount.setAmount(
            if (showFullDetails) renderedAmountValue else "XXX"
        )

        // The currency prefix is masked separately from the amount, so both read "XXX" when
        // details are hidden.
        mBinding.accItmAcdGdAmount.setPrefix(if (showFullDetails) currencyCode else "XXX")

        // A fresh layout is built on each call and filled through the addData callbacks, which
        // receive the label and value views of one row.
        val labelValueLL = LabelValueLayout(requireContext())
        if (info.accountName.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_name_of_account)
                value.setNormalText(info.accountName, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }
        if (info.ledgerBalance.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.actual_balance)
                value.setAmount(info.ledgerBalance, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }
        if (info.availableBalance.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.available_balance)
                value.setAmount(info.availableBalance, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        // When both installmentAmount and emiAmount pass, only emiAmount is shown. Otherwise
        // whichever one passes gets its own row. Both use the same acc_emi_amount label, so at
        // most one EMI row comes out of this block.
        if (info.installmentAmount.isNotEmptyOrNotNA() && info.emiAmount.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.acc_emi_amount)
                value.setAmount(info.emiAmount, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        } else {
            if (info.installmentAmount.isNotEmptyOrNotNA()) {
                labelValueLL.addData { label, value ->
                    label.setText(R.string.acc_emi_amount)
                    value.setAmount(info.installmentAmount, currencyCode, showFullDetails)
                    setLabelValueStyle(value, label)
                }
            }

            if (info.emiAmount.isNotEmptyOrNotNA()) {
                labelValueLL.addData { label, value ->
                    label.setText(R.string.acc_emi_amount)
                    value.setAmount(info.emiAmount, currencyCode, showFullDetails)
                    setLabelValueStyle(value, label)
                }
            }
        }

        if (info.lastIntAmt.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.fe_ac_emi_interest_amount)
                value.setAmount(info.lastIntAmt, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.lastPrAmt.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.fe_ac_emi_principal_amount)
                value.setAmount(info.lastPrAmt, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        // getText returns a CharSequence, so any styling in this string resource is kept, unlike
        // the getString calls used for the other labels.
        if (info.sanctionLimit.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getText(R.string.fe_ac_sanction_limit)
                value.setAmount(info.sanctionLimit, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.loanOutstanding.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_loan_outstanding)
                value.setAmount(info.loanOutstanding, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        // This row and the loanExpiryDate row near the end share the fe_ac_loan_expiry_date label.
        // If both fields are set, two rows with the same label appear.
        if (info.expiryDate.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_loan_expiry_date)
                // Date fields are reformatted with DateFormatter into the "MMM dd, yyyy" pattern
                // before being passed to setNormalText, so the masking applies to the formatted
                // text.
                value.setNormalText(DateFormatter.getFormattedDate(info.expiryDate, "MMM dd, yyyy"), showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.nextInstallmentDate.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_next_emi_date)
                value.setNormalText(
                    DateFormatter.getFormattedDate(info.nextInstallmentDate, "MMM dd, yyyy"),
                    showFullDetails
                )
                setLabelValueStyle(value, label)
            }
        }

        if (info.overdueStatus.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_due_days)
                value.setNormalText(info.overdueStatus, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.overdueAmount.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_overdue_amount)
                value.setAmount(info.overdueAmount, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.interestRate.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.interest_rate)
                // The percent sign is appended to the raw rate before setNormalText receives it
                // and decides on masking.
                value.setNormalText("${info.interestRate}%", showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.maturityDate.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_maturity_date)
                value.setNormalText(
                    DateFormatter.getFormattedDate(info.maturityDate, "MMM dd, yyyy"),
                    showFullDetails
                )
                setLabelValueStyle(value, label)
            }
        }

        if (info.accruedInterest.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_acc_loan_accrued_interest)
                value.setAmount(info.accruedInterest, currencyCode, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.fixedDepositAccountNumber.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_acc_fixed_account_number)
                value.setNormalText(info.fixedDepositAccountNumber, showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.remainingInstallment.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.setText(R.string.fe_ac_remaining_installment)
                // The remaining installment count goes through setAmount like the money rows, but
                // it is passed "" instead of currencyCode.
                value.setAmount(info.remainingInstallment, "", showFullDetails)
                setLabelValueStyle(value, label)
            }
        }

        if (info.installmentDate.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_upcoming_installment_date)
                value.setNormalText(
                    DateFormatter.getFormattedDate(info.installmentDate, "MMM dd, yyyy"),
                    showFullDetails
                )
                setLabelValueStyle(value, label)
            }
        }

        if (info.loanExpiryDate.isNotEmptyOrNotNA()) {
            labelValueLL.addData { label, value ->
                label.text = getString(R.string.fe_ac_loan_expiry_date)
                value.setNormalText(
                    DateFormatter.getFormattedDate(info.loanExpiryDate, "MMM dd, yyyy"),
                    showFullDetails
                )
                setLabelValueStyle(value, label)
            }
        }

        // Nothing built above is shown until the layout is handed to the base class here.
        addCardInfoView(labelValueLL)
    }

    override fun filterSettleLoanMenu(
        info: LoanInformation,
        allOperations: List<Menu>
    ): List<Menu> {
        // The comparison ignores case, so "Y" or "y" keeps the full list. Any other value, such as
        // "N" or "", drops every menu whose code is "SETTLE_LOAN" and keeps the rest in their
        // order.
        return if (!info.allowLoanSettlement.equals("Y", true))
            allOperations.filterNot { it.code == "SETTLE_LOAN" }.toList()
        else
            allOperations
    }
}
