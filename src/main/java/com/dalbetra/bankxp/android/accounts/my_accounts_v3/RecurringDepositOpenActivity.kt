/*
 * Drives a form that opens a recurring deposit in three server steps. onCreate sets the form code
 * and asks MyAccountsVm for deposit types. When they arrive, the first type is selected and the
 * form is rebuilt, and picking another type rebuilds it so the tenure choices follow. On submit,
 * the request is booked; a booking success stores its bookingId and resumes the base form's
 * confirmation flow, and after authentication RECURRING_FT is sent through GenericApiCallVm.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.myaccounts.MyAccountsVm
import org.koin.android.ext.android.inject

/**
 * RCAO: opens a recurring deposit account, from the recurring deposit list's open button. The form
 * offers the bank's deposit types and the tenures of the type picked
 * (RECURRING_ACCOUNT_DEPOSIT_TYPE), the monthly amount and the account it is paid from; the opening
 * is booked (RECURRING_ACCOUNT_BOOKING), confirmed and sent with the transaction PIN (RECURRING_FT),
 * which pays the first instalment.
 */
class RecurringDepositOpenActivity : GenericFormActivity() {

    private val myAccountsVm: MyAccountsVm by inject()
    private val genericApiCallVm: GenericApiCallVm by inject()
    /**
     * Starts empty, so a form built before rdDepositTypes arrives offers no type or tenure
     * choices.
     */
    private var types = FixedDepositRequestTypeApi()
    /**
     * Key of the selected deposit type; empty until the types load. The tenure lookup keys on it.
     */
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = "RCAO"
        myAccountsVm.getRdDepositTypes()
    }

    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.cr_label_deposit_type); tag = "depositType"; fieldType = 11; isRequired = true
            // Pre-selects the current type. indexOf gives -1 when type is empty or not among the
            // keys, and coerceAtLeast turns that into the first option.
            options = types.requestTypeMap; defaultItemPosition = types.requestTypeMap.keys.indexOf(type).coerceAtLeast(0)
        },
        FormField().apply {
            label = getString(R.string.cr_label_tenure); tag = "tenure"; fieldType = 11; isRequired = true
            // Tenures of the current type only; an empty or unknown type yields an empty choice
            // list.
            options = types.tenureListMapMultiItems[type].orEmpty()
        },
        FormField().apply { label = getString(R.string.cr_label_monthly_amount); tag = "amount"; fieldType = 9; isRequired = true },
        fromAccountField()
    )

    /** The tenures follow the deposit type picked. */
    override fun keyOfSpinnerItemSelected(key: String?, selectedItem: String?) {
        // Only a change of deposit type rebuilds the form. A repeat of the current type, a null
        // item, or any other field's selection is ignored.
        if (key == "depositType" && selectedItem != null && selectedItem != type) {
            type = selectedItem
            // Rebuilding with an empty data map refreshes the tenure options for the new type;
            // values entered earlier are not passed back in.
            setFormFields(HashMap())
        }
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.fe_ac_btn_open_recurring_deposit_account)
    }

    /**
     * The confirmation rows are saved before booking, because the booking success observer hands
     * them to the base confirmation step.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        bookPaymentVm.bookPayment("RECURRING_ACCOUNT_BOOKING", requestData)
    }

    override fun setupObservers() {
        super.setupObservers()
        myAccountsVm.loading.observe(this, loadingObs)
        // Any failure from this view model, such as the deposit types not loading, shows an error
        // and closes the screen. Booking and payment failures only show a dialog and leave the
        // form open.
        myAccountsVm.error.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        myAccountsVm.rdDepositTypes.observe(this) {
            types = it
            type = it.requestTypeMap.keys.firstOrNull().orEmpty()
            setFormFields(HashMap())
        }
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            // The booking's id is added to requestData before the base confirmation flow resumes
            // with the saved rows.
            requestData["bookingId"] = it.bookingId
            super.onFormFieldRequestParameterManaged(confirmationModelList)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        genericApiCallVm.loading.observe(this, loadingObs)
        genericApiCallVm.successPayment.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        genericApiCallVm.failurePayment.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        genericApiCallVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // Sends a copy of the authenticated request data, made by toMap, as the final RECURRING_FT
        // call.
        genericApiCallVm.apiCall("RECURRING_FT", requestData.toMap())
    }
}
