/*
 * Runs the confirmation flow for a QR merchant payment. onCreate reads the ConvergentPayment
 * passed under "data", shows the merchant details in the prefix container and sets up a one-field
 * form for the paying account. Once the form's parameters are managed, it builds confirmation rows
 * and opens the configured confirmation screen with request code 1. A confirmed result leads to
 * authentication: onAuthenticated copies the account and PIN into the payment and sends it to
 * Scan2PayVm. A declined result cancels the payment through the same view model, and
 * setupObservers turns the view model's responses into dialogs.
 */
package com.dalbetra.bankxp.android.payment.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.databinding.ActivityGenericContainerBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.extensions.show
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.helper.firstLetterCapitalize
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.payment.menumerchant.MerchantInfoPrefixFragment
import com.dalbetra.bankxp.android.payment.R
import com.dalbetra.bankxp.android.scan_to_pay.Scan2PayVm
import org.koin.android.ext.android.inject
import java.util.ArrayList

/**
 * Declared open so subclasses can set confirmButtonText or replace
 * afterFormFieldRequestParameterManaged to change how the rows are presented.
 */
open class ConvergentPaymentConfirmationActivity : GenericFormActivity() {

    /**
     * Injected through Koin. onCreate also registers it as a lifecycle observer, so it follows
     * this activity's lifecycle.
     */
    private val scan2PayVm: Scan2PayVm by inject()

    /**
     * Assigned only in onCreate, when the intent carries "data", and replaced in onAuthenticated
     * by a copy. Every later callback assumes it is set; reading it before assignment throws.
     */
    protected lateinit var convergentPayment: ConvergentPayment

    /** Label of the confirmation screen's confirm button; null keeps that screen's own. */
    protected open val confirmButtonText: String? = null

    /** The one field: the account to pay from (the customer's accounts, the first chosen). */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> =
        listOf(FormField().apply {
            label = getString(R.string.label_account_number)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = LoginSession.loginApi.bankAccounts
        })

    /** The confirmation screen (request code 1) answers: confirmed asks for the PIN, else the payment is cancelled. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value 1 matches the request code used by afterFormFieldRequestParameterManaged, so
        // results from other screens are ignored here.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) authenticate() else onCancelConfirmation()
        }
    }

    /**
     * Must run after convergentPayment is assigned, because the fragment is built from its payment
     * name and merchant code.
     */
    private fun setupPrefixContainer() {
        mBinding.actGnCtPrefixContainer.show()
        supportFragmentManager.beginTransaction()
            .replace(
                mBinding.actGnCtPrefixContainer.id,
                MerchantInfoPrefixFragment.getInstance(
                    convergentPayment.paymentName,
                    convergentPayment.convergentMerchantCode
                )
            ).commit()
    }

    /**
     * Builds the rows in a fixed order: merchant, amount, commission, payable amount, account,
     * remarks. Each of the three qrInfo rows is added only when its value is non-null, so a QR
     * code without a commission produces five rows instead of six.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        val list: ArrayList<ConfirmationModel> = ArrayList()
        list.add(
            ConfirmationModel(
                getString(R.string.label_merchant_name),
                convergentPayment.paymentName
            )
        )
        convergentPayment.qrInfo.amount?.apply {
            list.add(
                ConfirmationModel(
                    getString(R.string.label_amount),
                    AmountFormatUtil.appendAmountWithCurrencyCode(
                        convergentPayment.qrInfo.transactionCurrency,
                        this
                    )
                )
            )
        }

        // The row label is the commission type with its first letter capitalized. The value is
        // commissionAmount as given, with no currency formatting. It must be non-null whenever
        // commissionType is set, or the !! throws.
        convergentPayment.qrInfo.commissionType?.apply {
            list.add(
                ConfirmationModel(
                    firstLetterCapitalize(),
                    convergentPayment.qrInfo.commissionAmount!!
                )
            )
        }

        convergentPayment.qrInfo.totalCalculatedAmount?.apply {
            list.add(
                ConfirmationModel(
                    getString(R.string.label_payable_amount),
                    AmountFormatUtil.appendAmountWithCurrencyCode(
                        convergentPayment.qrInfo.transactionCurrency,
                        this
                    )
                )
            )
        }

        // Reads the value stored under the "accountNumber" tag that getFormFields declares for the
        // single field.
        list.add(
            ConfirmationModel(
                getString(R.string.label_account_number),
                requestData["accountNumber"].toString()
            )
        )
        list.add(
            ConfirmationModel(
                getString(R.string.label_remarks),
                convergentPayment.remark1
            )
        )
        afterFormFieldRequestParameterManaged(list)
    }

    protected open fun afterFormFieldRequestParameterManaged(confirmationModelList: List<ConfirmationModel>) {
        // The target activity is resolved at runtime from the "CONFIRMATION_ACTIVITY" code, and
        // all rows go in the "data" extra.
        startActivityForResult(Intent(
            this,
            ApplicationConfiguration.getActivityFromCode("CONFIRMATION_ACTIVITY")
        ).apply {
            putParcelableArrayListExtra("data", ArrayList(confirmationModelList))
            confirmButtonText?.apply {
                putExtra("CONFIRM_BUTTON_TEXT", this)
            }

            // The merchant name and code extras are added only when they are non-empty, so the
            // confirmation screen sees them missing rather than blank.
            if (convergentPayment.paymentName.isNotEmpty()) {
                putExtra("MERCHANT_NAME", convergentPayment.paymentName)
            }

            if (convergentPayment.convergentMerchantCode.isNotEmpty()) {
                putExtra("merchantCode", convergentPayment.convergentMerchantCode)
            }

        }, 1)
    }
    /**
     * Does nothing for this form.
     */
    override fun txnLimit(formCode: String) {
    }

    override fun setupEventListeners() {
        // Calls super.onBackPressed directly, so an onBackPressed override in this class or a
        // subclass is not used for the toolbar arrow.
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun setupViews() {
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // copy keeps every other payment field and replaces only the account and PIN taken from
        // the authenticated request data.
        convergentPayment = convergentPayment.copy(
            accountNumber = requestData["accountNumber"].toString(),
            txnPassword = requestData["txnPassword"].toString()
        )
        scan2PayVm.makePayment(convergentPayment)
    }

    override fun onCancelConfirmation() {
        scan2PayVm.cancelConvergent(convergentPayment)
    }

    override fun setupObservers() {
        scan2PayVm.loading.observe(this, getLoadingObs())

        // A cancel response shows its message as an error and then leaves the screen.
        scan2PayVm.convergentCancelResponse.observe(this) {
            NotificationUtils.showErrorInfo(this, it.message)
            onBackPressed()
        }

        scan2PayVm.successPayment.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }

        scan2PayVm.failurePayment.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it.message)
        }

        // A wrong PIN is handled by the base class's observer, not by a dialog defined here.
        scan2PayVm.invalidTxnPinLive.observe(this, getInvalidTxnPinObs())

        scan2PayVm.successPaymentInvoice.observe(this, getPaymentSuccessInvoiceListObs())

        scan2PayVm.failurePaymentInvoice.observe(this, getPaymentFailureInvoiceListObs())

        scan2PayVm.failurePaymentSocketTimeOutError.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            lifecycleOwner = this@ConvergentPaymentConfirmationActivity
        }
        lifecycle.addObserver(scan2PayVm)
        // Without a "data" extra the activity finishes at once, skipping every setup step that
        // reads convergentPayment.
        if (!intent.hasExtra("data")) {
            finish()
        } else {
            convergentPayment = intent.getParcelableExtra<ConvergentPayment>("data")!!
            mBinding.toolbarMain.pageTitle.text = convergentPayment.paymentName
            setupPrefixContainer()
            // The form code is set before setFormFields, and the payment is passed in the data map
            // under "convergentPaymentData".
            setFormCode(FORM_CODE)
            setFormFields(hashMapOf<String, Any>("convergentPaymentData" to convergentPayment))
        }
    }

    companion object {
        private const val FORM_CODE = "CONVERGENT_PAYMENT_CONFIRMATION"
    }

}
