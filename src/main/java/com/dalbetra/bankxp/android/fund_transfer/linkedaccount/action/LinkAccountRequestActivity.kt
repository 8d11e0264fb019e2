/*
 * Form screen for linking a new wallet. LinkedAccountVm loads the wallets that can be linked, and
 * the form is rebuilt as one pick list once they arrive. When the generic form hands over its
 * confirmation rows, the screen first books the operation through BookPaymentVm with
 * BOOK_LINK_ACCOUNT_ENABLE. On booking success it stores bookingId in requestData, relabels the
 * wallet row, adds a charge row, and passes the rows on to the parent's confirmation step. After
 * authentication it sends LINKED_ACCOUNT_ENABLE, and success opens
 * LinkAccountActionCompleteActivity with STATUS "N".
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.dalbetra.banksmart.android.core.databinding.ActivityGenericContainerBinding
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountList
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedAccountVm

import org.koin.android.ext.android.inject

class LinkAccountRequestActivity : GenericFormActivity() {

    private val linkedAccountVm: LinkedAccountVm by inject()
    // Its own getter name: the generic form already has a getBookPaymentVm() of its own.
    @get:JvmName("getLinkAccountBookPaymentVm")
    private val bookPaymentVm: BookPaymentVm by inject()

    /**
     * Holds the confirmation rows between the booking call and its result. The list is replaced on
     * each onFormFieldRequestParameterManaged call, so rows from an earlier attempt do not pile
     * up.
     */
    private var confirmationModelList: ArrayList<ConfirmationModel> = arrayListOf()

    /** The wallets that can be linked (LINK_AVAILABLE_ACCOUNT_LIST); the form is drawn again when they arrive. */
    private var availableWallets: List<LinkedAccountList> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(linkedAccountVm)
        formCode = "LINK_ACCOUNT_REQUEST"
        var formFields: Map<String, Any> = hashMapOf()
        // Prefilled values come from the map under "data", inside the bundle extra also named
        // "data". With no bundle, the form starts from an empty map.
        val bundle = intent.getBundleExtra("data")
        if (bundle != null)
            formFields =
                bundle.getSerializable("data") as Map<String, Any>
        setFormFields(formFields)
    }

    override fun setupViews() {
        mBinding.toolbarMain
            .pageTitle.text = getString(R.string.cr_label_link_wallet)
    }

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this@LinkAccountRequestActivity, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this@LinkAccountRequestActivity, Observer<BookPaymentDetailsApi> {
            // The booking id is added to the shared requestData map used by the later steps.
            requestData["bookingId"] = it.bookingId
            // This finds the first row titled with the "select wallet" label and renames it to
            // "selected wallet". If no such row exists, the list is left unchanged.
            var selectedWalletPosition = -1
            for (index in confirmationModelList.indices) {
                if (confirmationModelList[index].title == getString(R.string.cr_label_select_wallet)) {
                    selectedWalletPosition = index
                    break
                }
            }
            if (selectedWalletPosition != -1) {
                val prevModal = confirmationModelList[selectedWalletPosition]
                confirmationModelList[selectedWalletPosition] =
                    prevModal.copy(title = getString(R.string.cr_label_selected_wallet))
            }
            // A charge row is added only when both the type and the amount are non-empty.
            if (it.chargeInfo.type.isNotEmpty() && it.chargeInfo.amount.isNotEmpty())
                confirmationModelList.add(ConfirmationModel(it.chargeInfo.type, it.chargeInfo.amount))
            // This calls super's version on purpose. This class's own override would call
            // bookPayment again and start another booking.
            super.onFormFieldRequestParameterManaged(confirmationModelList)
        })
        bookPaymentVm.bookPaymentFailure.observe(
            this@LinkAccountRequestActivity,
            Observer {
                NotificationUtils.errorDialog(this, it.message)
            })
        linkedAccountVm.loading.observe(this@LinkAccountRequestActivity, loadingObs)
        linkedAccountVm.loading.observe(this@LinkAccountRequestActivity, loadingObs)
        linkedAccountVm.successPayment.observe(
            this@LinkAccountRequestActivity,
            Observer {
                paymentSuccess(it)
            }
        )
        linkedAccountVm.failurePayment.observe(
            this@LinkAccountRequestActivity,
            Observer {
                NotificationUtils.errorDialog(this, it.message)
            }
        )
        linkedAccountVm.invalidTxnPinLive.observe(
            this,
            invalidTxnPinObs
        )

        linkedAccountVm.successPaymentInvoice.observe(this@LinkAccountRequestActivity, paymentSuccessInvoiceListObs)
        linkedAccountVm.failurePaymentInvoice.observe(this@LinkAccountRequestActivity, paymentFailureInvoiceListObs)
        linkedAccountVm.failurePaymentSocketTimeOutError.observe(this@LinkAccountRequestActivity, failurePaymentSocketTimeoutObs)
        // Each arrival replaces the wallet list and redraws the form, so the pick list shows the
        // latest options.
        linkedAccountVm.linkAvailableAccounts.observe(this@LinkAccountRequestActivity) {
            availableWallets = it
            setFormFields(formFields)
        }
        linkedAccountVm.linkAvailableAccountList()
    }

    /** One pick list of the wallets that can be linked; its value (walletCode) is what gets linked. */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.cr_label_select_wallet)
            tag = "walletCode"
            fieldType = 11
            isRequired = true
            // The map is keyed by wallet value. If two wallets share a value, the later one's
            // label wins and only one option appears.
            options = availableWallets.associate { it.value to it.label }
        }
    )

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // The incoming rows are copied into a new list rather than kept by reference.
        confirmationModelList = arrayListOf()
        confirmationModelList.addAll(listConfirmationData)
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_LINK_ACCOUNT_ENABLE.value, requestData)
    }

    override fun paymentSuccess(apiModel: ApiModel) {
        val intent = Intent(this, LinkAccountActionCompleteActivity::class.java)
        // "N" makes the completion screen show the "activated" title, since only "Y" selects
        // "deactivated".
        intent.putExtra("STATUS", "N")
        intent.putExtra("message", apiModel.message)
        startActivity(intent)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // The outcome arrives through the successPayment, failurePayment and invalidTxnPinLive
        // observers set up in setupObservers.
        linkedAccountVm.linkedAccountEnableDisableRequest(
            "LINKED_ACCOUNT_ENABLE",
            requestData
        )
    }
}
