/*
 * Runs the V3 fixed deposit flow, where the form depends on the account chosen. makeTenureApiCall
 * loads payable accounts, and the first account's number is sent to getV3Tenures. The tenure
 * response then either builds the whole form with the response embedded, or, after an account
 * switch, only refreshes the tenure spinner's options. isAccountSwitched is the state that chooses
 * between these two paths. fetchTenureApi picks the parent's tenure path when PAN validation
 * applies and otherwise starts from the account list. Picking a tenure fills the interest rate
 * field, and booking sends the tenure under "tenureId".
 */
package com.dalbetra.bankxp.android.fixed_deposit

import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.Tenure
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.extensions.setSelectedIndex
import com.dalbetra.banksmart.android.core.extensions.toAutoCompleteTextView
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class GenericFixedDepositTransferV3Activity : FDTWithAmountAndPanValidationActivity() {

    private val accountBalanceVm by inject<AccountBalanceVm>()

    /**
     * Caches the tenure and amount views once fields exist; they are used later to refresh the
     * spinner and to clear amount errors.
     */
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()

        if (formFieldViewMap.containsKey("tenure")) {
            tenureFormView = formFieldViewMap["tenure"]?.view as LinearLayout
        }

        if (formFieldViewMap.containsKey("amount")) {
            amountTextField = (formFieldViewMap["amount"] as FormFieldView).view as TextInputLayout?
        }
    }

    /**
     * Stay null until fields tagged "tenure" and "amount" have been added.
     */
    private var tenureFormView: LinearLayout? = null
    private var amountTextField: TextInputLayout? = null

    override fun setupObservers() {
        super.setupObservers()

        // Both view models feed the same loading observer.
        accountBalanceVm.loading.observe(this, loadingObs)
        tenureVm.loading.observe(this, loadingObs)

        // The first account becomes the default for fetching tenures, and an empty list closes the
        // screen with an error dialog.
        accountBalanceVm.bankAccountList.observe(this) {
            if (it.isNotEmpty()) {
                selectedAccountNumber = it[0].accountNumber
                val data = mutableMapOf<String, Any>()
                data["accountNumber"] = it[0].accountNumber
                tenureVm.getV3Tenures(data, "FIXED_DEPOSIT_TENURE_V3")
            } else {
                NotificationUtils.errorDialogActivityFinish(
                    this,
                    getString(R.string.fd_error_account_balance_api_failure)
                )
            }
        }

        // A failed call or an empty tenure list closes the activity, showing the server message
        // or, when that is empty, a fallback string.
        tenureVm.tenureInformationApi.observe(this) {
            if (it.isSuccess && it.tenures.isNotEmpty()) {
                tenures = it.tenures
                setupFormAfterTenureFetched(it)
            } else {
                NotificationUtils.errorDialogActivityFinish(
                    this,
                    it.message.ifEmpty { getString(R.string.fd_error_tenure_api_failure) }
                )
            }
        }
    }

    /**
     * Set by afterAccountNumberSelected, after which tenure responses refresh only the spinner
     * instead of reloading the form.
     */
    private var isAccountSwitched = false

    private fun setupFormAfterTenureFetched(response: TenureApi) {
        if (isAccountSwitched) {
            setupFormDataAfterTenureFetched(response)
        } else {
            setFormCode("GENERIC_FD_V3_FORM")
            var data: MutableMap<String, Any> = mutableMapOf()
            if (intent.hasExtra("data")) {
                val b = intent.getBundleExtra("data")
                if (b?.containsKey("data") == true) {
                    data = b.getSerializable("data") as MutableMap<String, Any>
                }
            }
            // The whole TenureApi response goes into the prefill map under "tenure", and panNumber
            // is added only when non-empty.
            data["tenure"] = response
            if (panNUmber.isNotEmpty()) data["panNumber"] = panNUmber
            loadFixedDepositForm(data)
        }
    }

    private fun setupFormDataAfterTenureFetched(response: TenureApi) {
        addExtraFieldsFromTenureObject(response)

        val map = mutableMapOf<String, String>()
        // Keys fall back from id to interval to intervalLabel, and the label shown is always
        // intervalLabel: id "", interval "12M", label "12 Months" gives "12M" -> "12 Months". A
        // later duplicate key overwrites an earlier one.
        if (response.tenures.isNotEmpty()) {
            response.tenures.forEach {
                var key = it.id
                if (key.isEmpty()) {
                    key = it.interval
                    if (key.isEmpty()) key = it.intervalLabel
                }
                map[key] = it.intervalLabel
            }
        }

        // The new options are written both to the matching entry in formFieldList and to the
        // formFieldViewMap entry below.
        formFieldList.forEach {
            if (it.formField.fieldType == 11 && it.formField.tag == "tenure") {
                it.formField.options = map.toMap()
            }
        }

        val tenureFormField: FormFieldView? = formFieldViewMap["tenure"]

        val spinner = tenureFormView?.findViewById<TextInputLayout>(R.id.spinner_txn_limit)
            ?.toAutoCompleteTextView()

        val formField = tenureFormField!!.formField
        val adapter = spinner?.adapter as ArrayAdapter<String>

        var field: FormField? = null
        val tenureField = formFieldViewMap["tenure"]
        tenureField?.let { item -> field = item.formField }
        field?.options = map.toMap()

        // A placeholder is put first so that it is shown selected; without one, the first tenure
        // label is shown.
        val spinnerItemList: MutableList<String> = formField.options!!.values.toMutableList()
        if (formField.placeholder.isNotEmpty()) {
            spinnerItemList.add(0, formField.placeholder)
            spinner?.setSelectedIndex(0)
        }

        spinner?.setText(
            spinnerItemList[0], false
        )
        // Replaces the adapter's items so that the dropdown lists the new account's tenures.
        adapter.clear()
        adapter.addAll(spinnerItemList)
        adapter.notifyDataSetChanged()
    }

    override fun afterAccountNumberSelected(bankAccountInformation: BankAccountInformation) {
        // Set before the fetch so that the response takes the refresh-only path.
        isAccountSwitched = true
        selectedAccountNumber = bankAccountInformation.accountNumber
        val data = mutableMapOf<String, Any>()
        data["accountNumber"] = bankAccountInformation.accountNumber
        tenureVm.getV3Tenures(data, "FIXED_DEPOSIT_TENURE_V3")
    }

    override fun makeTenureApiCall() {
        accountBalanceVm.getPayableBankList()
    }

    override fun getFixedDepositTypeCode(): String {
        return "GENERIC_V3"
    }

    /**
     * After authentication, the request is submitted as a real-time transfer under
     * "FIXED_DEPOSIT_TRANSFER_V3".
     */
    override fun onAuthenticated(requestData: Map<String, Any>) {
        fixedDepositTransferVm.genericRealTimeFixedDepositTransfer(
            requestData,
            "FIXED_DEPOSIT_TRANSFER_V3"
        )
    }

    override fun fetchTenureApi() {
        // The parent path is used only when PAN validation is enabled and genericFdV3Fields lists
        // "panNumber"; otherwise the flow starts from the account list.
        with(ApplicationConfiguration) {
            if (enablePanValidationInFD && genericFdV3Fields.isNotEmpty() && genericFdV3Fields.contains(
                    "panNumber"
                )
            ) {
                super.fetchTenureApi()
            } else {
                makeTenureApiCall()
            }
        }
    }

    override fun getTenureDetail(tenureId: String) {
        // The filtering works on the cached tenures list.
        tenureVm.getFilteredTenureDetail(tenureId, tenures)
    }

    private fun addExtraFieldsFromTenureObject(response: TenureApi) {
    }

    private var selectedAccountNumber = ""

    /**
     * Writes the rate followed by "%" (6.5 becomes "6.5%") only when "interestRate" is both
     * configured and present in the form.
     */
    private fun addExtraFieldsAccordingToSpinnerDataChanged(tenure: Tenure?) {
        if (ApplicationConfiguration.genericFdV3Fields.contains("interestRate") && formFieldViewMap.containsKey("interestRate")) {
            ((formFieldViewMap["interestRate"] as FormFieldView?)?.view as TextInputLayout).editText?.setText(
                "${tenure?.interestRate}%"
            )
        }
    }

    override fun keyOfSpinnerItemSelected(key: String?, value: String?) {
        // The tag is matched case-insensitively, and any amount error is cleared because the
        // limits depend on the tenure.
        if (key.equals("tenure", true)) {
            amountTextField?.error = null

            var selectedTenure: Tenure? = null

            // Uses the same id, interval, intervalLabel fallback as the spinner map and compares
            // it case-insensitively with the selected value.
            for (item in tenures) {
                var tenureId = item.id
                if (tenureId.isEmpty()) tenureId = item.interval
                if (tenureId.isEmpty()) tenureId = item.intervalLabel
                if (tenureId.equals(value, true)) {
                    selectedTenure = item
                    break
                }
            }

            selectedTenure?.let {
                addExtraFieldsAccordingToSpinnerDataChanged(it)
            }
        }
        // The parent handler runs for every key, tenure or not.
        super.keyOfSpinnerItemSelected(key, value)
    }

    override fun bookFDApiCall() {
        // The booking API expects the tenure under "tenureId", so the value is copied there and
        // the "tenure" key is dropped.
        requestData["tenureId"] = requestData["tenure"].toString()
        if (requestData.containsKey("tenure")) requestData.remove("tenure")
        bookPaymentVm.bookPayment("BOOK_FIXED_DEPOSIT_TRANSFER_V3", requestData)
    }
}
