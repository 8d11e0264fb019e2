package com.dalbetra.bankxp.android.payment.merchant

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.view.genericForm.showMerchantHeader
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import org.koin.android.ext.android.inject

/**
 * MERCHANT_PAYMENT: pays the merchant its callers hand over in the "data" map ("merchant", and
 * "accountNumber", the account to pay from; "" for the customer's first). The form is the
 * merchant's own, as the complain form builds a top-up merchant's: its fields by paramOrder, 0 the
 * amount (a range, or a pick list of the fixed amounts of its payable limits). Proceed books the
 * payment (BOOK_PAYMENT with merchantCode and the fields' values), shows the confirmation with the
 * charge, asks for the PIN and pays it (MER). A screen opened with a menu instead ("data" bundle
 * with "menuData", as the dish-home codes are), or by its key alone, looks its merchant up by code
 * among the bank's (a menu built in code, with a title and no code, leaves it to the screen's own).
 */
open class MerchantPaymentActivity : GenericFormActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()
    private val filterMerchantVm: FilterMerchantVm by inject()

    protected var merchant = Merchant()
    private var accountNumber = ""

    /** The merchant of a screen routed by its key alone, as the featured merchants are; none here. */
    protected open val merchantCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra("data") as? HashMap<*, *>
        val bundle = intent.getBundleExtra("data")
        accountNumber = (data?.get("accountNumber") as? String ?: bundle?.getString("accountNumber")).orEmpty()
        val given = data?.get("merchant") as? Merchant
        val menu = bundle?.getParcelable<Menu>("menuData")
        when {
            given != null -> showMerchant(given)
            menu != null && menu.code.isNotEmpty() -> {
                mBinding.toolbarMain.pageTitle.text = menu.name
                filterMerchantVm.searchMerchants(menu.code)
            }
            merchantCode != null -> filterMerchantVm.searchMerchants(merchantCode!!)
            else -> finish()
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        filterMerchantVm.loading.observe(this, loadingObs)
        filterMerchantVm.openMerchant.observe(this) { event ->
            event.contentIfNotHandled?.let { showMerchant(it) }
        }
        filterMerchantVm.merchantNotFound.observe(this) { event ->
            event.contentIfNotHandled?.let {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            }
        }
        bookPaymentVm.bookPaymentSuccess.observe(this, ::confirmBooking)
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    /** The merchant's name above its form (MerchantInfoPrefixFragment), then the form. */
    private fun showMerchant(merchant: Merchant) {
        this.merchant = merchant
        showMerchantHeader(merchant.name, merchant.code)
        buildForm(merchantFields(merchant))
    }

    /** The account to pay from, then the merchant's fields in paramOrder, each tagged with its paramOrder. */
    private fun merchantFields(merchant: Merchant): List<FormField> {
        return listOf(fromAccountField(accountNumber)) + merchant.fields.sortedBy { it.paramOrder }.map { field ->
            FormField().apply {
                label = field.label
                tag = "${field.paramOrder}"
                maxLength = field.maxLength
                pattern = field.regex
                isRequired = field.required.equals("Y", ignoreCase = true)
                if (field.paramOrder == 0) {
                    // The amount: a range ("R") from the first payable limit, else the fixed amounts.
                    if (merchant.payableLimitType.equals("R", ignoreCase = true)) {
                        fieldType = 26
                        merchant.payableLimit.firstOrNull()?.let {
                            minValue = it.minAmount
                            maxValue = it.maxAmount
                        }
                        imeOptions = EditorInfo.IME_ACTION_DONE
                    } else {
                        options = linkedMapOf<String, String>().apply {
                            merchant.payableLimit.forEach { put(it.amount, it.amount) }
                        }
                        fieldType = 27
                    }
                } else {
                    fieldType = when (field.inputType) {
                        "ESEWAID" -> 18
                        "DROPDOWN" -> {
                            options = linkedMapOf<String, String>().apply {
                                field.options.forEach { put(it.value, it.label) }
                            }
                            11
                        }
                        "NUMERIC" -> 9
                        else -> 2
                    }
                }
            }
        }
    }

    /** The booking request: the account, the amount (paramOrder 0) and each field as paramOrder, label, paramValue. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.add(ConfirmationModel(getString(R.string.label_merchant_name), merchant.name))
        confirmationModelList.addAll(listConfirmationData)
        requestData["merchantCode"] = merchant.code
        requestData["serviceCode"] = merchant.code
        requestData["channel"] = "mobile"
        requestData["amount"] = requestData["0"].toString()
        requestData["fields"] = merchant.fields.sortedBy { it.paramOrder }.map {
            mapOf("paramOrder" to "${it.paramOrder}", "label" to it.label, "paramValue" to requestData["${it.paramOrder}"].toString())
        }
        bookPayment()
    }

    /** Books the request built; a screen may check the customer first. */
    protected open fun bookPayment() {
        bookPaymentVm.bookPayment("BOOK_PAYMENT", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("MER", requestData)
    }
}
