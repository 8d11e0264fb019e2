package com.dalbetra.banksmart.android.core.view.genericForm

import android.view.inputmethod.EditorInfo
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.extensions.show
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.view.payment.menumerchant.MerchantInfoPrefixFragment

/*
 * What the payment forms share: the merchant heading the form, and the fields of the account to
 * pay from, the amount and remarks.
 */

/** The merchant's name as the page title and its MerchantInfoPrefixFragment above the fields. */
fun GenericFormActivity.showMerchantHeader(merchantName: String, merchantCode: String) {
    mBinding.toolbarMain.pageTitle.text = merchantName
    mBinding.actGnCtPrefixContainer.show()
    supportFragmentManager.beginTransaction()
        .replace(mBinding.actGnCtPrefixContainer.id, MerchantInfoPrefixFragment.getInstance(merchantName, merchantCode))
        .commit()
}

/** The account to pay from, among the customer's; [accountNumber], when one of them, is picked first. */
fun GenericFormActivity.fromAccountField(accountNumber: String = ""): FormField {
    val accounts = LoginSession.loginApi.bankAccounts
    return FormField().apply {
        label = getString(R.string.label_from_account)
        tag = "accountNumber"
        fieldType = 23
        fieldDataValues = accounts
        defaultItemPosition = accounts.indexOfFirst { it.accountNumber == accountNumber }.coerceAtLeast(0)
    }
}

/** The amount; a [fixedAmount] (a QR's own) is filled in and can't be changed. */
fun GenericFormActivity.amountField(fixedAmount: String = ""): FormField = FormField().apply {
    label = getString(R.string.label_amount)
    tag = "amount"
    fieldType = 9
    isRequired = true
    defaultValue = fixedAmount.ifEmpty { null }
    isNonEditable = fixedAmount.isNotEmpty()
}

/** Remarks, up to 50 characters, the form's last field. */
fun GenericFormActivity.remarksField(tag: String = "remarks"): FormField = FormField().apply {
    label = getString(R.string.label_remarks)
    this.tag = tag
    fieldType = 2
    maxLength = 50
    imeOptions = EditorInfo.IME_ACTION_DONE
}
