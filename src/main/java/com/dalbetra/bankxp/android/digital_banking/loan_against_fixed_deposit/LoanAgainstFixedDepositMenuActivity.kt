/*
 * Builds the loan-against-fixed-deposit form from server data instead of the launching intent. It
 * first fetches the deposits eligible for a loan, then runs an inquiry for the first one and uses
 * the returned rate and limits to set up the form. Choosing another deposit runs a new inquiry
 * that refreshes the shown rate. The entered amount is checked against the stored minimum, maximum
 * and multiple before the base validation, while booking, confirmation and authentication come
 * from the parent class.
 */
package com.dalbetra.bankxp.android.digital_banking.loan_against_fixed_deposit

import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.digital_banking.R
import com.google.android.material.textfield.TextInputLayout

class LoanAgainstFixedDepositMenuActivity : LoanAgainstFixedDepositActivity() {

    /**
     * False until the first account selection, which the form makes itself while rendering.
     */
    private var isFormRendered: Boolean = false
    /**
     * Cached field views, set in onFormFieldAdded and null before the form is built.
     */
    private var finalRateTextField: TextInputLayout? = null
    private var amountTextField: TextInputLayout? = null

    /**
     * Set once the loan request succeeds, so a later emission of deposit details does not start
     * another inquiry.
     */
    private var isFinalApiSuccess = false

    /**
     * Limits from the latest inquiry, kept as text that may contain thousands commas. An empty
     * value means that check is skipped.
     */
    private var minAmount = ""
    private var maxAmount = ""
    private var stepAmount = ""

    private fun makeInquiryApiCall(accountNumber: String) {
        val requestData = LinkedHashMap<String, String>()
        requestData["accountNumber"] = accountNumber
        loanAgainstFixedDepositVm.inquiry(requestData)
    }

    override fun keyOfSpinnerItemSelected(key: String?, value: String?) {
        if (key != null && key.equals("accountNumber", true)) {
            // Clears any limit error, since the limits change with the chosen deposit.
            amountTextField?.error = null
            // The first selection comes from rendering the form, so only later selections trigger an inquiry
            if (isFormRendered) {
                if (value.isNullOrEmpty().not()) {
                    makeInquiryApiCall(value!!)
                }
            }
            isFormRendered = true
        }
    }

    /**
     * LAFD_MENU: the deposit the loan is taken against (the deposits of the information call), its
     * loan rate from the inquiry (shown, not typed) and the amount asked for.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.fe_di_label_fixed_deposit)
            tag = "accountNumber"
            fieldType = 23
            // Deposit list from the last information call, or empty when none has arrived.
            fieldDataValues = loanAgainstFixedDepositVm.fdDetailsApiSuccess.value?.fixedDeposits ?: emptyList()
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_interest_rate)
            tag = "interestRate"
            // Rate text from the map set by the inquiry observer.
            defaultValue = data["interestRate"]?.toString()
            isNonEditable = true
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_loan_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
        }
    )

    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        if (formFieldViewMap.containsKey("interestRate")) {
            val formFieldView = formFieldViewMap["interestRate"]
            // These casts assume the form builds both fields as TextInputLayout views.
            finalRateTextField = formFieldView!!.view as TextInputLayout
        }
        if (formFieldViewMap.containsKey("amount")) {
            val formFieldView = formFieldViewMap["amount"]
            amountTextField = formFieldView!!.view as TextInputLayout
        }
    }

    /**
     * Checks run in the order minimum, maximum, step, and only the first failing one sets an
     * error. For example, a minimum of "1,000" is stripped to 1000.0, so an amount of 500 fails
     * the first check. The base validation runs only when all checks pass.
     */
    override fun onFormFieldsValidated() {
        val amount = amountTextField?.editText?.text.toString()
        if (amount.isNotEmpty() && minAmount.isNotEmpty() && amount.toDouble() < minAmount.replace(
                ",",
                ""
            ).toDouble()
        ) {
            amountTextField?.error = getString(R.string.cr_error_amount_below_limit, minAmount)
        } else if (amount.isNotEmpty() && maxAmount.isNotEmpty() && (amount.toDouble() > maxAmount.replace(
                ",",
                ""
            ).toDouble())
        ) {
            amountTextField?.error = getString(R.string.cr_error_amount_above_limit, maxAmount)
        } else if (amount.isNotEmpty() && stepAmount.isNotEmpty() && stepAmount.replace(
                ",", ""
            ).toDouble() > 0 && (amount.toDouble() % stepAmount.replace(
                ",", ""
            ).toDouble() != 0.0)
        ) {
            // With a step of "500" and an amount of 1200, 1200 % 500 is 200, so this error shows.
            // A step of 0 skips the check.
            amountTextField?.error =
                getString(R.string.cr_err_msg_amount_must_be_multiple_of, stepAmount)
        } else {
            super.onFormFieldsValidated()
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        loanAgainstFixedDepositVm.loading.observe(this, loadingObs)
        loanAgainstFixedDepositVm.successPayment.observe(this, {
            isFinalApiSuccess = true
            NotificationUtils.successDialogActivityFinish(this, it.message)
        })
        loanAgainstFixedDepositVm.failurePayment.observe(this, {
            NotificationUtils.errorDialog(this, it.message)
        })
        loanAgainstFixedDepositVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        loanAgainstFixedDepositVm.successPaymentInvoice.observe(this, {
            isFinalApiSuccess = true
            paymentSuccessInvoiceListObs
        })
        loanAgainstFixedDepositVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        loanAgainstFixedDepositVm.failurePaymentSocketTimeOutError.observe(this, failurePaymentSocketTimeoutObs)
        loanAgainstFixedDepositVm.fdDetailsApiSuccess.observe(this, {
            if (isFinalApiSuccess) return@observe
            // The first deposit is queried so the form can be built with its rate; with no
            // deposits, the screen shows an error and closes.
            if (it.fixedDeposits.isNotEmpty()) {
                makeInquiryApiCall(it.fixedDeposits[0].accountNumber)
            } else {
                NotificationUtils.errorDialogActivityFinish(this, it.message)
            }
        })
        loanAgainstFixedDepositVm.fdDetailsApiFailure.observe(this,
            {
                NotificationUtils.errorDialogActivityFinish(this, it)
            })

        loanAgainstFixedDepositVm.lafdInquirySuccess.observe(this, {
            minAmount = it.minLoanAmount
            maxAmount = it.maxLoanAmount
            stepAmount = it.fdLoanMultipleAmount
            // Before the first render, the inquiry supplies the form code and field values. After
            // that, only the rate field is updated for the newly picked deposit.
            if (isFormRendered.not()) {
                formCode = "LAFD_MENU"
                val formFields = HashMap<String, Any>()
                formFields["interestRate"] = it.finalRate
                formFields["fdLoanMultipleAmount"] = it.fdLoanMultipleAmount
                formFields["minimumAmount"] = it.minLoanAmount
                formFields["maxAmount"] = it.maxLoanAmount
                this.formFields = formFields
            } else {
                finalRateTextField?.editText?.setText(it.finalRate)
            }
        })
        loanAgainstFixedDepositVm.lafdInquiryFailure.observe(
            this,
            {
                NotificationUtils.errorDialogActivityFinish(this, it)
            })
    }

    override fun getLAFDFormFields() {
        // Starts the chain: deposit information, then the inquiry, then the form.
        loanAgainstFixedDepositVm.getLoanAllowedFixedDepositInformation()
    }

}
