/*
 * Acts as the base screen for card status actions that take no user input: it builds its form from
 * the card id in the launching intent and submits it at once. Submission books the change as a
 * payment and stores the returned booking id in requestData. The user then authenticates, and the
 * subclass's onAuthenticated sends the card action. Subclasses set formCode in their init block,
 * which runs before onCreate. Every error handler defined here closes the screen, as does a
 * cancelled authentication, since the form is never shown for correction.
 */
package com.dalbetra.bankxp.android.card.cards.change_card

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.card.CardVm
import org.koin.android.ext.android.inject

abstract class BaseCardChangeActivity : GenericFormActivity() {
    // Its own getter name: the generic form already has a getBookPaymentVm() of its own.
    @get:JvmName("getCardChangeBookPaymentVm")
    protected val bookPaymentVm by inject<BookPaymentVm>()
    protected val cardVm by inject<CardVm>()

    /**
     * Empty means the intent carried no categoryType; subclasses check isNotEmpty() before putting
     * it into requestData.
     */
    protected var categoryType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "data" bundle there is no card to act on, so the screen logs and closes; a
        // missing cardId inside the bundle is not rejected but becomes an empty string.
        if (intent.hasExtra("data")) {
            val cardId = intent.getBundleExtra("data")!!.getString("cardId") ?: ""
            if (intent.getBundleExtra("data")!!.containsKey("categoryType"))
                categoryType = intent.getBundleExtra("data")!!.getString("categoryType") ?: ""

            formCode = formCode
            setFormFields(hashMapOf<String, Any>(Pair("cardId", cardId)))
        } else {
            Logger.error("no card id parameter sent aborting")
            finish()
        }
    }

    /**
     * The form carries the card the intent names (cardId) as a hidden field, so the booking and the
     * action request both name the card.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> =
        data.map { (key, value) ->
            FormField().apply {
                tag = key
                // Each map entry becomes one field of type 10 tagged with its key, so the single
                // cardId entry from onCreate yields exactly one field with the id as its default
                // value.
                fieldType = 10
                defaultValue = value.toString()
            }
        }

    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
//        auto submit
        hideFormViewAndTriggerSubmit()
    }

    /**
     * Hides the form container and validates straight away, so submission starts without any user
     * input.
     */
    protected open fun hideFormViewAndTriggerSubmit() {
        mBinding.svContainerMain.visibility = View.GONE
        super.validateFields()
    }

    override fun onCancelAuthentication() {
        finish()
    }

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            // Stored before authenticate() is called, so requestData already holds the booking id
            // during authentication.
            requestData["bookingId"] = it.bookingId
            authenticate()
        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it.message)
        }

        cardVm.loading.observe(this, loadingObs)
        cardVm.cardActionSuccess.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        cardVm.cardActionFailure.observe(this) {
            showErrorMessage(it.message)
        }

        cardVm.successPayment.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        cardVm.failurePayment.observe(this) {
            failureDialog(it)
        }
        cardVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        cardVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        cardVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        cardVm.failurePaymentSocketTimeOutError.observe(this) {
            failureDialog(it)
        }
    }

    /**
     * Shared by the payment-failure and socket-timeout streams, so an override changes both.
     */
    protected open fun failureDialog(apiModel: ApiModel) {
        NotificationUtils.errorDialogActivityFinish(this, apiModel.message)
    }

    override fun setupViews() {
//        hide toolbar
        mBinding.toolbarMain.root.visibility = View.INVISIBLE
        mBinding.curveBg.root.visibility = View.INVISIBLE
    }

    /**
     * This is the default booking mode for a status change; each subclass shown replaces it with
     * its own mode.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_CARD_STATUS_CHANGE.value, requestData)
    }

    /**
     * A null message becomes an empty string before the dialog, which closes the screen.
     */
    protected open fun showErrorMessage(message: String?) =
        NotificationUtils.errorDialogActivityFinish(this, message.orEmpty())
}
