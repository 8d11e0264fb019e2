package com.dalbetra.bankxp.android.payment.bill

import android.os.Bundle
import android.text.InputType
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import org.koin.android.ext.android.inject

/**
 * A featured utility merchant's bill (the menus, the search and the merchant lists route its code
 * alone): the counter, the customer's references and the account to pay from. Proceed finds the
 * bill (its inquiry), books its amount due, shows the bill with the charge for confirmation, asks
 * for the PIN and pays it.
 */
abstract class UtilityBillPaymentActivity : GenericFormActivity() {

    private val billPaymentVm: BillPaymentVm by inject()

    /** The merchant code the bill's use case goes by. */
    protected abstract val merchant: String

    /** The route code of the bill's booking. */
    protected abstract val bookingCode: String

    protected abstract val titleRes: Int

    /** The customer's references after the counter, as the merchant's bill inquiry asks for them. */
    protected abstract fun referenceFields(): List<FormField>

    private var counters: Map<String, String> = emptyMap()
    private var bill: BillPaymentVm.Bill? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billPaymentVm.getCounters(merchant)
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(titleRes)
    }

    override fun setupObservers() {
        super.setupObservers()
        billPaymentVm.loading.observe(this, loadingObs)
        billPaymentVm.counters.observe(this) {
            counters = it
            setFormFields(emptyMap())
        }
        billPaymentVm.bill.observe(this) {
            bill = it
            requestData["amount"] = it.amount
            bookPaymentVm.bookPayment(bookingCode, requestData)
        }
        billPaymentVm.error.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId
            val found = bill ?: return@observe
            val rows = confirmationModelList.toMutableList()
            rows.add(ConfirmationModel(getString(R.string.label_customer_name), found.customerName))
            found.rows.forEach { rows.add(ConfirmationModel(it.label, it.value)) }
            rows.add(ConfirmationModel(getString(R.string.cr_label_bill_amount), AmountFormatUtil.formatAmountWithCurrencyCode(found.amount)))
            if (api.chargeAmount.isNotEmpty()) {
                rows.add(ConfirmationModel(getString(R.string.label_charge), AmountFormatUtil.formatAmountWithCurrencyCode(api.chargeAmount)))
            }
            showConfirmation(rows)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        observePaymentResults(billPaymentVm)
    }

    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> =
        listOf(FormField().apply {
            label = getString(R.string.label_counter)
            tag = "counter"
            fieldType = 11
            isRequired = true
            options = counters
        }) + referenceFields() + fromAccountField()

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        billPaymentVm.billInquiry(merchant, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        billPaymentVm.billPayment(merchant, requestData)
    }

    /** A reference field of the bill, typed as [type] and checked against [pattern]. */
    protected fun reference(tag: String, label: Int, pattern: String, type: Int = InputType.TYPE_CLASS_NUMBER) = FormField().apply {
        this.label = getString(label)
        this.tag = tag
        isRequired = true
        inputType = type
        this.pattern = pattern
    }
}

/** NEA: the electricity bill of a counter's SC number and customer ID (NEABILL, BOOK_NEA_BILL_PAYMENT, NEABILLPAY). */
class NeaBillPaymentActivity : UtilityBillPaymentActivity() {
    override val merchant = "NEA"
    override val bookingCode = "BOOK_NEA_BILL_PAYMENT"
    override val titleRes = R.string.title_nea_bill_payment

    override fun referenceFields() = listOf(
        reference("scNo", R.string.label_sc_number, "[0-9.]{3,20}", InputType.TYPE_CLASS_TEXT),
        reference("customerId", R.string.label_customer_id, "[0-9]{1,12}")
    )
}

/** KHANEPANI: the water bill of a counter's customer ID (KHANEPANI_BILL_INQUIRY, KHANEPANI_BILL_BOOK, KHANEPANI_BILL_PAYMENT). */
class KhanepaniBillPaymentActivity : UtilityBillPaymentActivity() {
    override val merchant = "KHANEPANI"
    override val bookingCode = "KHANEPANI_BILL_BOOK"
    override val titleRes = R.string.title_khanepani_bill_payment

    override fun referenceFields() = listOf(reference("customerCode", R.string.label_customer_id, "[0-9]{1,12}"))
}
