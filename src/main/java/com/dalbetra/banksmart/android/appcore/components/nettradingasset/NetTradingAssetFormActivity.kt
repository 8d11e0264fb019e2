/*
 * Builds a form that asks for a margin loan account number and an amount, and submits them through
 * the injected NetTradingAssetVm. onCreate binds the activity's lifecycle to the layout and to the
 * view model, then sets the form code. The base class uses getFormFields, onFormFieldsValidated
 * and authenticate for building, checking and submitting the form. Only the view model's LiveData
 * reports the result: loading drives the shared loading observer, and success or failure opens a
 * dialog with the server's message.
 */
package com.dalbetra.banksmart.android.appcore.components.nettradingasset

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.nettradingasset.NetTradingAssetVm
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject
import com.dalbetra.banksmart.android.appcore.R

class NetTradingAssetFormActivity : GenericFormActivity() {

    /**
     * Resolved lazily through Koin, so the first access in onCreate creates it. It is then
     * registered as a lifecycle observer of this activity.
     */
    private val netTradingAssetVm: NetTradingAssetVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-bound LiveData in the layout refresh while this activity is active.
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(netTradingAssetVm)
        formCode = "NET_TRADING_ASSET"
        formFields = HashMap()
    }

    /** The margin loan the asset is held against (16-character account number) and the asset's value. */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.label_loan_account_number_nta)
            tag = "loanAccNumber"
            isRequired = true
            // maxLength only caps input at 16 characters and does not block shorter values, so
            // onFormFieldsValidated adds the exact-length check.
            maxLength = 16
        },
        FormField().apply {
            label = getString(R.string.label_net_trading_asset_amount)
            tag = "amount"
            // The shown code does not read fieldType again; it is left as the base form builder
            // receives it.
            fieldType = 9
            isRequired = true
        }
    )

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_net_trading_asset)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
    }

    override fun setupObservers() {
        // loadingObs comes from the base activity, so progress display is shared with other
        // generic forms.
        netTradingAssetVm.loading.observe(this, loadingObs)

        netTradingAssetVm.netTradingAssetAddSuccess.observe(this, ::onAddSuccess)
        netTradingAssetVm.netTradingAssetAddFailure.observe(this, ::onAddFailure)
    }

    private fun onToolbarNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onAddSuccess(apiModel: ApiModel) {
        NotificationUtils.successDialogActivityFinish(this, apiModel.message)
    }

    private fun onAddFailure(apiModel: ApiModel) {
        NotificationUtils.errorDialog(this, apiModel.message)
    }

    override fun authenticate() {
        // requestData is built by the base class from the validated fields and sent to the view
        // model unchanged.
        netTradingAssetVm.netTradingAsset(requestData)
    }

    /**
     * Left empty because submission goes through authenticate.
     */
    override fun onAuthenticated(requestData: Map<String, Any>) {
    }

    override fun onFormFieldsValidated() {

        // The loan account number must be exactly 16 characters long
        (formFieldViewMap["loanAccNumber"]!!.view as TextInputLayout).also {
            // For example, a 15-character entry shows the error and stops, while a 16-character
            // entry passes control to the base validation flow.
            if (it.editText!!.text.toString().length == 16) {
                super.onFormFieldsValidated()
            } else {
                it.error = getString(R.string.error_exact_length,16.toString())
                it.isErrorEnabled = true
            }
        }


    }
}
