/*
 * Collects a money request on the generic form screen and submits it through the injected
 * MoneyRequestVm. onCreate sets the form code and an empty field map, and getFormFields supplies
 * the four fields. Once the base form reports its confirmation list, requestData is passed to
 * requestMoney. The results arrive as LiveData observed here: success shows a dialog that closes
 * the activity, a request failure shows an error dialog, and loading and errors go to the base
 * observers.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.request

import android.os.Bundle

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.MoneyRequestVm

import org.koin.android.ext.android.inject

class MoneyRequestActivity : GenericFormActivity() {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    val moneyRequestVm: MoneyRequestVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFormCode("money_request")
        setFormFields(hashMapOf())
    }

    /** Whom the money is asked from (mobile number), how much, to which own account, and what for. */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.fe_di_label_request_from_mobile)
            tag = "mobileNumber"
            isRequired = true
            maxLength = 10
            // Accepts ten digits beginning with 9. For example, 9812345678 matches, while
            // 8812345678 or a nine-digit number does not, and maxLength stops input beyond those
            // ten characters.
            pattern = "9[0-9]{9}"
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_receive_to_account)
            tag = "accountNumber"
            fieldType = 23
            // The choices come from the logged-in session's bank accounts, and this field is not
            // marked required.
            fieldDataValues = LoginSession.loginApi.bankAccounts
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_remarks)
            tag = "remarks"
            isRequired = true
        }
    )

    override fun onAuthenticated(requestData: Map<String, Any>) {
    }

    override fun setupObservers() {
        with(moneyRequestVm) {
            loading.observe(this@MoneyRequestActivity, loadingObs)
            failure.observe(this@MoneyRequestActivity, errorObs)
            error.observe(this@MoneyRequestActivity, failureObs)
            // A success shows its message and then finishes the activity, while a request failure
            // only shows a dialog and keeps the form open.
            requestMoneySuccess.observe(this@MoneyRequestActivity) { success ->
                NotificationUtils.successDialogActivityFinish(this@MoneyRequestActivity, success.message)
            }
            requestMoneyFailure.observe(this@MoneyRequestActivity) { failure ->
                NotificationUtils.errorDialog(this@MoneyRequestActivity, failure.message)
            }
        }
    }

    override fun onFormFieldRequestParameterManaged(listConfirmation: List<ConfirmationModel>) {
        // The confirmation list is ignored, and the call sends the base class's requestData as it
        // stands.
        moneyRequestVm.requestMoney(requestData)
    }

    override fun txnLimit(formCode: String) {
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.setText(R.string.title_request_money)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
