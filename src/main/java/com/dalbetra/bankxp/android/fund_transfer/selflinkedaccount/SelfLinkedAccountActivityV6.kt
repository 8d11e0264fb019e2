/*
 * onCreate loads the form through the open getIntentDataAndLoadForm, whose formCode decides which
 * rows getFormFields builds. Proceeding copies the confirmation rows and books the transfer
 * through bookPaymentVm. The booking's success observer stores bookingId in requestData, appends
 * the charge, lets subclasses adjust the rows and shows the confirmation. After authentication the
 * request goes out through genericApiCallVm, whose loading flag and payment results this screen
 * observes. Subclasses change the form code, booking mode or confirmation rows through the open
 * methods.
 */
package com.dalbetra.bankxp.android.fund_transfer.selflinkedaccount

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

/**
 * Transfer between the customer's own accounts (FT_SELF): from and to account, amount and remarks.
 * The SELF_LINKED_ACCOUNT_FCY_LCY form adds the conversion-rate row (apiData, a ForexApi) and the
 * receivable amount. Proceed books the transfer (BOOK_ATAT), shows the confirmation with the charge,
 * asks for the PIN and sends it (ATAT).
 */
open class SelfLinkedAccountActivityV6 : GenericFormActivity() {

    protected val genericApiCallVm: GenericApiCallVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentDataAndLoadForm()
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.cr_label_send_money_to_own_bank)
    }

    /** Builds the form with the preset values in the intent's data bundle ("data"), if any. */
    open fun getIntentDataAndLoadForm() {
        formCode = "SELF_LINKED_ACCOUNT"
        // The cast is unchecked: a missing bundle or a value that is not a map gives an empty map,
        // but the map's values themselves are not checked.
        @Suppress("UNCHECKED_CAST")
        setFormFields((intent.getBundleExtra("data")?.getSerializable("data") as? Map<String, Any>) ?: emptyMap())
    }

    /** The customer's accounts from the login; the to-account starts on the second one. */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> {
        val accounts = LoginSession.loginApi.bankAccounts
        // This is -1 when data has no accountNumber or when it matches no account.
        val preset = accounts.indexOfFirst { it.accountNumber == data["accountNumber"]?.toString() }
        val fields = arrayListOf<FormField>()
        fields.add(FormField().apply {
            label = getString(R.string.label_from_account)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = accounts
            // coerceAtLeast turns -1 into the first account.
            defaultItemPosition = preset.coerceAtLeast(0)
        })
        fields.add(FormField().apply {
            label = getString(R.string.label_to_account)
            tag = "toAccount"
            fieldType = 23
            fieldDataValues = accounts
            // For example, with three accounts and no preset, from is 0 and to is 1; with preset
            // 2, from is 2 and to is 0; with a single account, both are 0.
            defaultItemPosition = if (preset <= 0 && accounts.size > 1) 1 else 0
        })
        fields.add(FormField().apply {
            label = getString(R.string.cr_label_transfer_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
        })
        if (formCode == "SELF_LINKED_ACCOUNT_FCY_LCY") {
            // A missing apiData, or one that is not a ForexApi, falls back to an empty ForexApi.
            val forex = data["apiData"] as? ForexApi ?: ForexApi()
            fields.add(FormField().apply {
                label = getString(R.string.cr_label_conversion_rate)
                tag = "conversionRate"
                fieldType = 40
                // No rate gives an empty row; otherwise USD, 133.5 and NPR read as 1 USD = 133.5
                // NPR.
                defaultValue = if (forex.exchangeRate.isEmpty()) ""
                else "1 " + forex.fromCurrencyCode + " = " + forex.exchangeRate + " " + forex.toCurrencyCode
            })
            fields.add(FormField().apply {
                label = getString(R.string.cr_label_receivable_amount)
                tag = "totalAmount__Label"
                fieldType = 1
            })
            fields.add(FormField().apply {
                tag = "totalAmount"
                fieldType = 9
                isNonEditable = true
                isIgnoreField = true
            })
        }
        fields.add(FormField().apply {
            label = getString(R.string.label_remarks)
            tag = "remarks"
            fieldType = 3
            isRequired = true
            maxLength = 50
        })
        return fields
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId
            // The charge row is added only when the booking returns a charge, and it goes after
            // the form's own rows.
            if (api.chargeAmount.isNotEmpty()) {
                confirmationModelList.add(ConfirmationModel(getString(R.string.label_charge), AmountFormatUtil.formatAmountWithCurrencyCode(api.chargeAmount)))
            }
            // The hook runs before showConfirmation so that a subclass's edits appear on screen.
            makeConfirmationListAfterBookingSuccess()
            showConfirmation(confirmationModelList)
        }
        // A failed booking only shows the error; no confirmation or PIN step follows.
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // The list is cleared first so that proceeding again after a failed or cancelled booking
        // does not stack earlier rows and charges.
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        makeBookingApiCall()
    }

    open fun makeBookingApiCall() {
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_FUND_TRANSFER_INTERNAL.value, requestData)
    }

    /** The booking's rows are in confirmationModelList; subclasses adjust them before they show. */
    open fun makeConfirmationListAfterBookingSuccess() {
    }

    /**
     * The requestData parameter shadows the activity's property, so ATAT sends the map handed in
     * here.
     */
    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("ATAT", requestData)
    }
}
