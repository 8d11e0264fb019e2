/*
 * Extends the shared fixed deposit transfer screen with limits based on tenure. onCreate asks the
 * tenure view model for tenure information, and setupObservers caches the list it emits. When the
 * form fields are validated, the chosen tenure label is mapped back to an interval id, and that
 * tenure's minimum, maximum and interest rate are looked up. The amount is checked against those
 * limits and the email against a pattern, and only then is the parent called. The stored rate is
 * later added as a row on the confirmation list, terms use the "FD_POLICY" dialog, and the form
 * loads under "NABIL".
 */
package com.dalbetra.banksmart.android.components.fixeddeposit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.Tenure
import com.dalbetra.banksmart.android.core.extensions.toAutoCompleteTextView
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.bankxp.android.fixed_deposit.FixedDepositTransferActivity
import com.dalbetra.nabilmbank.R
import com.google.android.material.textfield.TextInputLayout

class NabilFixedDepositTransferActivity : FixedDepositTransferActivity() {
    /**
     * Filled by the tenureInformation observer; while it is still null no limits are found, so
     * validation returns early and the parent is never called.
     */
    private var tenures: List<Tenure>? = null
    private var tenureIntervalId: String? = null
    private var interestRate: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tenureVm.getTenureInformation()
    }

    /**
     * Adds the interest rate captured during validation as an extra row before the parent builds
     * the confirmation; the cast requires the caller to pass a mutable list.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        (listConfirmationData as MutableList<ConfirmationModel>).add(
            ConfirmationModel(
                getString(R.string.label_interest_rate),
                "$interestRate% "
            )
        )
        super.onFormFieldRequestParameterManaged(listConfirmationData)

    }

    override fun onFormFieldsValidated() {
        val amountFormFieldView =
            formFieldViewMap["amount"]
        val amountView = amountFormFieldView?.view as TextInputLayout
        val amountText = amountView.editText?.text.toString()
        val tenureFormFieldView =
            formFieldViewMap["tenure"]
        val tenureSpinnerView =
            tenureFormFieldView?.view?.findViewById<View>(R.id.spinner_txn_limit)
                ?.toAutoCompleteTextView()
        if (tenureSpinnerView != null) {
            // The spinner shows an option's display value, so the interval key is recovered by a
            // reverse lookup in the field's options map.
            tenureIntervalId =
                CommonUtils.getKeyFromValueInHashMap(tenureFormFieldView!!.formField.options, tenureSpinnerView.text.toString())
        }
        var minAmount = ""
        var maxAmount = ""
        // If several tenures share the interval, the last match supplies the limits and rate.
        for (i in tenures.orEmpty()) {
            if (i.interval == tenureIntervalId) {
                minAmount = i.minAmount
                maxAmount = i.maxAmount
                interestRate = i.interestRate
            }
        }

        // Without a matching tenure there are no limits to check against.
        if (minAmount.isEmpty() || maxAmount.isEmpty()) return
        //minimum validation
        if (amountText.toDouble() < minAmount.replace(",", "").toDouble()) {
            amountView.error = getResources().getString(R.string.error_minimum_balance) + minAmount
            return
        }
        //maximum balance check
        if (amountText.toDouble() > maxAmount.replace(",", "").toDouble()) {
            amountView.error = getResources().getString(R.string.error_maximum_balance) + maxAmount
            return
        }

        val emailFormFieldView =
            formFieldViewMap["emailAddress"]
        val emailView =
            emailFormFieldView?.view as TextInputLayout
        val emailText = emailView.editText?.text.toString()
        val emailPattern =
            Regex("""[a-zA-Z0-9\+\.\_\%\-\+]{1,256}\@[a-zA-Z0-9][a-zA-Z0-9\-]{0,64}(\.[a-zA-Z0-9][a-zA-Z0-9\-]{0,25})+""")
        // An empty email passes; only a non-empty value has to match the pattern.
        if (emailText.isNotEmpty() && !emailPattern.matches(emailText)) {
            emailView.error = getString(R.string.error_invalid_address)
            emailView.isErrorEnabled = true
            return
        }
        super.onFormFieldsValidated()
    }

    override fun setupObservers() {
        super.setupObservers()
        tenureVm.tenureInformation.observe(this, Observer {
            tenures = it
        })

    }

    override fun showTermsAndCondition() {
        HtmlTermsDialog("FD_POLICY", object : HtmlTermsDialog.TermsCallback {
            override fun accept() {
                agreeTermsAndCondition()
            }

            override fun reject() {
                declineTermsAndCondition()
            }
        }).showNow(supportFragmentManager, HtmlTermsDialog::class.java.name)
    }

    override fun getTenureDetail(tenureId: String) {
        tenureVm.getTenureDetailWithIntervalId(tenureId)
    }

    override fun loadFixedDepositForm(data: Map<String, Any>) {
        setFixedDepositForm("NABIL", data)
    }
}
