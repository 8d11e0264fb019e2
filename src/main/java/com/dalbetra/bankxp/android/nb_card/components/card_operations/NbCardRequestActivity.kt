package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.nb_card.components.generic_form.NbCardGenericFormActivity
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import org.koin.android.ext.android.inject

/**
 * A request for one card (from the card services' action grid, which routes the form's code with
 * the card's cardId): the form of requestFormCode. Proceed books the request for the card
 * (bookCode); after the transaction PIN it is confirmed (confirmCode) and its message shown.
 */
abstract class NbCardRequestActivity(
    private val requestFormCode: String,
    private val bookCode: String,
    private val confirmCode: String,
    private val titleRes: Int
) : NbCardGenericFormActivity() {

    private val cardVm: NbCardVm by inject()

    private val cardId: String
        get() = intent.getBundleExtra("data")?.getString("cardId").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = requestFormCode
        setFormFields(mapOf("cardId" to cardId))
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbarMain.pageTitle.text = getString(titleRes)
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId
            showConfirmation(confirmationModelList)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        cardVm.loading.observe(this, loadingObs)
        cardVm.cardConfirmApiSuccess.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        cardVm.failure.observe(this, failureObs)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        requestData["cardId"] = cardId
        bookPaymentVm.bookPayment(bookCode, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardConfirm(confirmCode, requestData)
    }
}
