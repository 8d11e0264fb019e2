package com.dalbetra.bankxp.android.payment.topup

import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.ContactPickerBottomSheet
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

/**
 * Mobile top-up (MBTOPUP): source account, mobile number (typed or picked from the contacts) and
 * amount. The server finds the operator from the number. Proceed books the top-up (BOOK_PAYMENT
 * with serviceCode MBTOPUP), shows the confirmation with the charge, asks for the PIN and pays it
 * (MER).
 */
open class TopupActivity : GenericFormActivity() {

    private val topupCustomerInfoVm: CustomerInfoVm by inject()
    private val genericApiCallVm: GenericApiCallVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topupCustomerInfoVm.getCustomerInfo()
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_mobile_topup)
    }

    override fun setupObservers() {
        super.setupObservers()
        topupCustomerInfoVm.customerInfo.observe(this) {
            if (it.bankAccounts.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            } else if (formFieldList.isEmpty()) {
                buildForm(topupFields(it.bankAccounts))
            }
        }
        bookPaymentVm.bookPaymentSuccess.observe(this, ::confirmBooking)
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    private fun topupFields(accounts: List<BankAccountInformation>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.label_from_account)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = accounts
        },
        FormField().apply {
            label = getString(R.string.label_mobile_number)
            tag = "phoneNumber"
            fieldType = 8
            isRequired = true
            maxLength = 10
            minLength = 10
            pattern = "9[0-9]{9}"
            inputType = android.text.InputType.TYPE_CLASS_PHONE
            imeOptions = EditorInfo.IME_ACTION_DONE
        },
        FormField().apply {
            label = getString(R.string.label_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
            minValue = 10.0
            maxValue = 5000.0
        },
        FormField().apply {
            tag = "serviceCode"
            fieldType = 10
            defaultValue = "MBTOPUP"
        }
    )

    /** The phone number field goes into the form inside the row getPhoneNumberInputLayout builds. */
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        val phone = formFieldViewMap["phoneNumber"]?.view as? TextInputLayout ?: return
        val container = phone.parent as ViewGroup
        val index = container.indexOfChild(phone)
        container.removeView(phone)
        container.addView(getPhoneNumberInputLayout(phone), index)
    }

    /** The row that holds the phone number input; subclasses add their icons. */
    open fun getPhoneNumberInputLayout(textInputLayout: TextInputLayout): LinearLayout =
        LinearLayout(this).apply { addView(textInputLayout) }

    /** Opens the contact picker; backTag 1 fills the mobile number, others the e-Sewa id. */
    open fun selectContactNumber(backTag: Int) {
        ContactPickerBottomSheet(contactFetcher) {
            if (backTag == 1) onContactNumberSelected(it.number) else onEsewaContactNumberSelected(it.number)
        }.showNow(supportFragmentManager, null)
    }

    /** Puts a picked number (its last ten digits) into the mobile number field. */
    fun onContactNumberSelected(number: String) {
        (formFieldViewMap["phoneNumber"]?.view as? TextInputLayout)?.editText?.setText(number.takeLast(10))
    }

    /** Puts a picked number into the e-Sewa id field (field type 18), when the form has one. */
    fun onEsewaContactNumberSelected(number: String) {
        val esewaField = formFieldList.firstOrNull { it.formField.fieldType == 18 } ?: return
        (esewaField.view as? TextInputLayout)?.editText?.setText(number.takeLast(10))
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        bookPaymentVm.bookPayment("BOOK_PAYMENT", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("MER", requestData)
    }
}
