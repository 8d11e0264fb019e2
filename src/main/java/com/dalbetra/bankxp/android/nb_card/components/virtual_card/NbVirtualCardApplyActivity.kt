package com.dalbetra.bankxp.android.nb_card.components.virtual_card

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.uploaddocument.UploadDocumentVm
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.components.generic_form.NbCardGenericFormActivity
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import org.koin.android.ext.android.inject

/**
 * Applying for a virtual card (NB_VIRTUAL_CARD_APPLY): the account, the PAN number and a picture
 * of the PAN card. Proceed uploads the picture (UPLOAD_DOCUMENT, under the form's code), sends the
 * stored file's name as panImage and books the request (BOOK_VIRTUAL_CARD_REQUEST); after the
 * transaction PIN the card is requested (VIRTUAL_CARD_REQUEST) and the server's message shown.
 */
class NbVirtualCardApplyActivity : NbCardGenericFormActivity() {

    private val cardVm: NbCardVm by inject()
    private val uploadDocumentVm: UploadDocumentVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = FORM_CODE
        setFormFields(mapOf())
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbarMain.pageTitle.text = getString(R.string.nb_card_title_virtual_card_apply)
    }

    override fun setupObservers() {
        super.setupObservers()
        uploadDocumentVm.loading.observe(this, loadingObs)
        uploadDocumentVm.uploadDocumentSuccess.observe(this) {
            requestData[PAN_IMAGE] = it.fileNames.first()
            bookPaymentVm.bookPayment("BOOK_VIRTUAL_CARD_REQUEST", requestData)
        }
        uploadDocumentVm.uploadDocumentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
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
        // The PAN picture is required, so the form only gets here with one attached.
        compressImageAndProceed(getFiles(PAN_IMAGE)) { files ->
            uploadDocumentVm.uploadDocument(fileList = files, uploadPath = FORM_CODE)
        }
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardConfirm("VIRTUAL_CARD_REQUEST", requestData)
    }

    private companion object {
        const val FORM_CODE = "NB_VIRTUAL_CARD_APPLY"
        const val PAN_IMAGE = "panImage"
    }
}
