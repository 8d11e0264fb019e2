/*
 * Runs a card action as booking, then authentication, then the action itself, on top of the
 * generic form. Values in the data map become hidden fields, the form container is hidden and
 * validated at once, and the booking is sent with bookPaymentMode. A successful booking stores its
 * bookingId in requestData and starts authentication, after which CardVm performs the action named
 * by cardActionMode. Subclasses supply loadForm and both modes.
 */
package com.dalbetra.bankxp.android.card

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import org.koin.android.ext.android.inject

abstract class BaseCardActionActivity : GenericFormActivity() {

    private val cardVm: CardVm by inject()

    // Its own getter name: the generic form already has a getBookPaymentVm() of its own.
    @get:JvmName("getCardActionBookPaymentVm")
    private val bookPaymentVm: BookPaymentVm by inject()

    protected var data: Map<String, Any> = emptyMap()

    abstract fun loadForm()
    abstract val cardActionMode: String
    abstract val bookPaymentMode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass builds its form only after the base onCreate has finished.
        loadForm()
    }

    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        hideMainContainerView()
    }

    override fun setupViews() {}

    override fun setupObservers() {
        bookPaymentVm.apply {
            loading.observe(this@BaseCardActionActivity, getLoadingObs())

            bookPaymentSuccess.observe(this@BaseCardActionActivity) { api: BookPaymentDetailsApi ->
                this@BaseCardActionActivity.requestData["bookingId"] = api.bookingId
                // The bookingId is stored before authenticating, so the card action request that
                // follows can carry the booking reference.
                afterBookingSuccess()
            }

            bookPaymentFailure.observe(this@BaseCardActionActivity) {
                bookCardActionFailure(it)
            }
        }

        cardVm.apply {
            loading.observe(this@BaseCardActionActivity, getLoadingObs())

            // Action success and payment success both end in a success dialog that finishes the
            // activity.
            cardActionSuccess.observe(this@BaseCardActionActivity) {
                NotificationUtils.successDialogActivityFinish(this@BaseCardActionActivity, it.message)
            }
            cardActionFailure.observe(this@BaseCardActionActivity) {
                showErrorMessage(it.message)
            }

            successPayment.observe(this@BaseCardActionActivity) {
                NotificationUtils.successDialogActivityFinish(this@BaseCardActionActivity, it.message)
            }

            failurePayment.observe(this@BaseCardActionActivity) {
                failureDialog(it)
            }

            invalidTxnPinLive.observe(this@BaseCardActionActivity, getInvalidTxnPinObs())
            successPaymentInvoice.observe(this@BaseCardActionActivity, getPaymentSuccessInvoiceListObs())
            failurePaymentInvoice.observe(this@BaseCardActionActivity, getPaymentFailureInvoiceListObs())
            failurePaymentSocketTimeOutError.observe(this@BaseCardActionActivity) {
                failureDialog(it)
            }
        }
    }

    override fun setupEventListeners() {}

    /**
     * The card action forms carry the values the card screen hands over (cardIdentifier and the
     * like) as hidden fields, so the booking and the action request both name the card.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> =
        data.map { (key, value) ->
            FormField().apply {
                tag = key
                fieldType = 10
                // Each map key becomes the tag and its value is stored via toString, so non-string
                // values arrive as text.
                defaultValue = value.toString()
            }
        }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // cardActionMode picks which card action CardVm runs with the authenticated request data.
        cardVm.cardActionWithPreprocessResponse(cardActionMode, requestData)
    }

    override fun onCancelAuthentication() {
        // Cancelling authentication closes the screen without making the card action request.
        finish()
    }

    protected open fun hideMainContainerView() {
        mBinding.crMainParent.visibility = View.GONE
        super.validateFields()
    }

    /**
     * Left empty, so card actions get no transaction limit step here.
     */
    override fun txnLimit(formCode: String) {
    }

    protected fun afterBookingSuccess() {
        super.authenticate()
    }

    /**
     * Open so subclasses can report a failed booking differently; by default the API message is
     * shown in an error dialog.
     */
    protected open fun bookCardActionFailure(apiModel: ApiModel) {
        NotificationUtils.errorDialogFinishActivity(this@BaseCardActionActivity, apiModel.message)
    }

    protected open fun failureDialog(apiModel: ApiModel) {
        NotificationUtils.errorDialogActivityFinish(this@BaseCardActionActivity, apiModel.message)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmation: MutableList<ConfirmationModel>) {
        // Its outcome returns through the bookPaymentSuccess and bookPaymentFailure observers set
        // up in setupObservers.
        bookPaymentVm.bookPayment(bookPaymentMode, requestData)
    }

    protected open fun showErrorMessage(s: String?) {
        // A null message becomes an empty string.
        NotificationUtils.errorDialogActivityFinish(this, s.orEmpty())
    }
}
