/*
 * Builds the fixed-deposit transfer form from tenures fetched for a payable account. Loading
 * starts with the payable account list, either directly or after the parent's initial-data call
 * when PAN validation is enabled. The first account's number is then used to request tenures. A
 * successful tenure response with at least one tenure loads the whole form the first time. After
 * the user picks another account, isAccountSwitched routes it to rewrite only the tenure
 * dropdown's options in place, and an empty account list or failed tenure response shows an error
 * and finishes the activity.
 */
package com.dalbetra.bankxp.android.fixed_deposit

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.extensions.setSelectedIndex
import com.dalbetra.banksmart.android.core.extensions.toAutoCompleteTextView
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

open class FDTWithPostTenureApiActivity : FDTWithAmountAndPanValidationActivity() {

    private var tenureFormView: LinearLayout? = null
    private val accountBalanceVm: AccountBalanceVm by inject()
    /**
     * Set on the first account selection and never reset in this class, so every later tenure
     * response takes the in-place update path.
     */
    private var isAccountSwitched = false
    private var selectedAccountNumber = ""

    private fun setupFormAfterTenureFetched(tenureApi: TenureApi) {
        if (isAccountSwitched) {
            setupFormDataAfterTenureFetched(tenureApi)
        } else {
            setFormCode("FDT")

            // Display existing data
            val map: MutableMap<String, Any> =
                if (intent.hasExtra("data")) intent.getBundleExtra(
                    "data"
                )?.run {
                    if (containsKey("data")) {
                        return@run getSerializable("data") as MutableMap<String, Any>
                    }
                    // A bundle without the 'data' key falls through to a new empty map through the
                    // elvis below.
                    return@run null
                } ?: mutableMapOf()
                else mutableMapOf()
            // The tenure response goes into the form data under 'tenure', alongside any prefilled
            // values.
            map["tenure"] = tenureApi

            if (panNUmber.isNotEmpty()) {
                map["panNumber"] = panNUmber
            }
            loadFixedDepositForm(map)
        }
    }

    override fun afterAccountNumberSelected(bankAccountInformation: BankAccountInformation) {
        isAccountSwitched = true
        selectedAccountNumber = bankAccountInformation.accountNumber
        // The reply is handled by the tenureInformationApi observer, the same as for the first
        // account.
        tenureVm.getTenures(bankAccountInformation.accountNumber)
    }

    override fun fetchTenureApi() {
        if (ApplicationConfiguration.enablePanValidationInFD) {
            // The parent route requests initial data first, and its observer then calls
            // makeTenureApiCall below.
            super.fetchTenureApi()
        } else makeTenureApiCall()
    }

    override fun getTenureDetail(tenureId: String) {
        // Filters the cached tenures list, which the tenure observer sets, instead of calling the
        // API for each id.
        tenureVm.getFilteredTenureDetail(tenureId, tenures)
    }

    override fun makeTenureApiCall() {
        // Replaces the parent's tenure call; the account list observer then requests tenures for
        // the first account.
        accountBalanceVm.getPayableBankList()
    }

    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        tenureFormView = (formFieldViewMap["tenure"] as FormFieldView?)?.view as LinearLayout
    }

    @CallSuper
    override fun setupObservers() {
        super.setupObservers()
        accountBalanceVm.loading.observe(this, getLoadingObs())
        tenureVm.loading.observe(this, getLoadingObs())
        accountBalanceVm.bankAccountList.observe(this, Observer { bankAccountInformation ->
            if (bankAccountInformation.isNotEmpty()) {
                selectedAccountNumber = bankAccountInformation[0].accountNumber
                tenureVm.getTenures(bankAccountInformation[0].accountNumber)
            } else {
                NotificationUtils.errorDialogActivityFinish(
                    this, getString(
                        R.string.fd_error_account_balance_api_failure
                    )
                )
            }
        })
        tenureVm.tenureInformationApi.observe(this, Observer { tenureInformationApi ->
            if (tenureInformationApi.isSuccess && tenureInformationApi.tenures.isNotEmpty()) {
                tenures = tenureInformationApi.tenures
                setupFormAfterTenureFetched(tenureInformationApi)
            } else {
                NotificationUtils.errorDialogActivityFinish(
                    this,
                    tenureInformationApi.message.ifEmpty {
                        getString(R.string.fd_error_tenure_api_failure)
                    })
            }
        })
    }

    @CallSuper
    protected open fun addExtraFields(tenureApi: TenureApi) {}

    private fun setupFormDataAfterTenureFetched(tenureApi: TenureApi) {
        addExtraFields(tenureApi)
        val tenureMap = mutableMapOf<String, String>()
        // Key is the id, else the interval, else the label; a tenure with empty id, interval '12M'
        // and label '12 Months' maps '12M' to '12 Months', and equal keys keep the last label.
        if (tenureApi.tenures.isNotEmpty()) tenureApi.tenures.forEach { tenure ->
            tenureMap[tenure.id.ifEmpty { tenure.interval.ifEmpty { tenure.intervalLabel } }] =
                tenure.intervalLabel
        }
        // Field type 11 with tag 'tenure' is the tenure dropdown whose options are replaced.
        formFieldList.forEach { formFieldView ->
            if (formFieldView.formField.fieldType == 11 && formFieldView.formField.tag == "tenure") {
                formFieldView.formField.options = tenureMap.toMap()
            }
        }
        val tenureFormFieldView = formFieldViewMap["tenure"] as FormFieldView
        val accountsNumberSpinner: AutoCompleteTextView? = tenureFormView?.findViewById<TextInputLayout>(
            R.id.spinner_txn_limit
        )?.toAutoCompleteTextView()

        val formField = tenureFormFieldView.formField
        val accountNumberAdapter = accountsNumberSpinner?.adapter as ArrayAdapter<String>
        (formFieldViewMap["tenure"] as FormFieldView?)?.formField?.apply {
            options = tenureMap.toMap()
        }
        val items = formField.options!!.values.toMutableList()
        // The placeholder goes at index 0 so it, not the first tenure, becomes the current text.
        if (formField.placeholder.isNotEmpty()) {
            items.add(0, formField.placeholder)
            accountsNumberSpinner?.setSelectedIndex(0)
        }
        // Passing false sets the text without filtering the dropdown list.
        accountsNumberSpinner?.setText(
            items[0], false
        )
        // The adapter contents are swapped for the new labels so the dropdown lists the selected
        // account's tenures.
        accountNumberAdapter.clear()
        accountNumberAdapter.addAll(items)
        accountNumberAdapter.notifyDataSetChanged()
    }
}
