/*
 * Builds the fixed deposit form only after tenure data has arrived, then checks the entered amount
 * against the chosen tenure's minimum and maximum before the parent validation is allowed to run.
 * onCreate calls fetchTenureApi, and the tenureInformation observer stores the list in tenures
 * and, when it is non-empty, builds the form. On validation, the spinner's displayed text is
 * mapped back to an option key, that key is matched against tenures, and the amount is compared
 * with that tenure's bounds.
 */
package com.dalbetra.bankxp.android.fixed_deposit

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import com.dalbetra.banksmart.android.core.domain.model.Tenure
import com.dalbetra.banksmart.android.core.extensions.toAutoCompleteTextView
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.google.android.material.textfield.TextInputLayout

open class FixedDepositTransferWithAmountValidationActivity : FixedDepositTransferActivity() {

    /**
     * Filled by the tenureInformation observer and read when validating, so the bounds lookup only
     * finds a tenure once that observer has run.
     */
    protected var tenures: List<Tenure> = arrayListOf()
    /**
     * Key of the selected tenure, recomputed on each validation; it keeps its earlier value if the
     * spinner view is not found.
     */
    private var tenureId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchTenureApi()
    }

    override fun setFixedDepositFormFields() {
        // Override setFixedDepositFormFields() so that we can set the form fields AFTER the tenure api is called
    }

    /**
     * Prefill data sits two levels deep, as a serializable "data" entry inside the intent's "data"
     * bundle; without either, the form loads from an empty map.
     */
    protected open fun setFixedDepositFormFieldsAfterTenureFetched() {
        formCode = "FDT"

        var data: MutableMap<String, Any> = mutableMapOf()
        if (intent.hasExtra("data")) {
            val b = intent.getBundleExtra("data")
            if (b?.containsKey("data") == true) {
                data = b.getSerializable("data") as MutableMap<String, Any>
            }
        }
        loadFixedDepositForm(data)
    }

    override fun onFormFieldsValidated() {
        var spinnerAutoComplete: AutoCompleteTextView? = null

        val amountFormField = formFieldViewMap["amount"]
        val tenureFormFieldView = formFieldViewMap["tenure"]

        val amountStr = ((amountFormField?.view) as TextInputLayout).editText?.text.toString()

        (tenureFormFieldView?.view)?.let { view ->
            spinnerAutoComplete = view.findViewById<View>(R.id.spinner_txn_limit)?.toAutoCompleteTextView()
        }
        spinnerAutoComplete?.let {
            // The spinner shows option labels, so the selected label is looked up in the tenure
            // field's options to recover its key.
            tenureId = CommonUtils.getKeyFromValueInHashMap(
                tenureFormFieldView!!.formField.options,
                it.text.toString()
            )
        }

        var tenureMinAmount = ""
        var tenureMaxAmount = ""

        // Tenures with an empty id are matched on interval; the first match wins, and with no
        // match both bounds stay empty and the range checks below are skipped.
        for (tenure in tenures) {
            var key = tenure.id
            if (key.isEmpty()) key = tenure.interval

            // get selected tenure's minAmount and maxAmount for validation
            if (key == tenureId) {
                tenureMinAmount = tenure.minAmount
                tenureMaxAmount = tenure.maxAmount
                break
            }
        }

        // Bounds may carry thousands separators, so commas are stripped first: with a minimum of
        // "10,000" and an amount of "5000", 5000.0 < 10000.0 shows the minimum error and stops
        // here; the maximum is checked only when the minimum check passes.
        if (amountStr.isNotEmpty() && tenureMinAmount.isNotEmpty()
            && amountStr.toDouble() < tenureMinAmount.replace(",", "").toDouble()
        ) {
            ((amountFormField?.view) as TextInputLayout).error =
                resources.getString(R.string.fd_error_minimum_balance, tenureMinAmount)
        } else if (amountStr.isNotEmpty() && tenureMaxAmount.isNotEmpty()
            && amountStr.toDouble() > tenureMaxAmount.replace(",", "").toDouble()
        ) {
            (amountFormField?.view as TextInputLayout).error =
                resources.getString(R.string.fd_error_maximum_balance, tenureMaxAmount)
        } else {
            // Reached when the amount is empty, within range, or no bounds were found.
            super.onFormFieldsValidated()
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        tenureVm.tenureInformation.observe(this) {
            tenures = it
            // An empty tenure list leaves the form unbuilt.
            if (it.isNotEmpty()) setFixedDepositFormFieldsAfterTenureFetched()
        }
    }

    protected open fun fetchTenureApi() {
        tenureVm.getTenureInformation()
    }
}
