/*
 * A generic form screen for creating a payment address for cross-border transfers. onCreate sets
 * the form code and seeds the fields from the intent. Submitting the form books a payment. A
 * successful booking stores its bookingId and chooses authentication by pinValidationMode. Once
 * authenticated, onAuthenticated sends the create request. transactionSuccess records that
 * onboarding is done and opens the success screen. Subclasses can change the API route code and
 * the booking mode through two open properties.
 */
package com.dalbetra.bankxp.android.dashboard.p2p

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.dashboard.R
import org.koin.android.ext.android.inject

open class P2PVPAInquiryOnboardingActivity : GenericFormActivity() {

    // Its own getter name: the generic form already has a getBookPaymentVm() of its own.
    @get:JvmName("getP2pBookPaymentVm")
    private val bookPaymentVm: BookPaymentVm by inject()
    private val p2pVpaVm: CrossBorderFundTransferVm by inject()
    private val sharedPreferences: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets LiveData-bound views in the layout update with this activity's lifecycle.
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(p2pVpaVm)

        setFormCode("P2P_VPA_INQUIRY")

        if (intent.hasExtra("data")) {
            // The "data" extra is a Bundle that holds a serialized map under the same key; a null
            // map becomes an empty one.
            val map = intent.getBundleExtra("data")!!.getSerializable("data") as Map<String, Any?>?
            setFormFields(map ?: emptyMap())
        } else {
            setFormFields(hashMapOf())
        }

    }

    /** P2P_VPA_INQUIRY: the account the payment address is created for (sent as identifier). */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> {
        val accounts = LoginSession.loginApi.bankAccounts
        return listOf(FormField().apply {
            label = getString(com.dalbetra.banksmart.android.core.R.string.label_from_account)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = accounts
            // Example: if data["accountNumber"] matches the third account, the index is 2. No
            // match gives -1, which is coerced to 0, the first account.
            defaultItemPosition = accounts.indexOfFirst { it.accountNumber == data["accountNumber"]?.toString() }
                .coerceAtLeast(0)
        })
    }

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, loadingObs)
        // bookingId is put into requestData so the later create request carries it.
        bookPaymentVm.bookPaymentSuccess.observe(this, {
            requestData.put("bookingId", it.bookingId)
            onConfirmButtonClicked(it.pinValidationMode)
        })
        bookPaymentVm.bookPaymentFailure.observe(this, {
            NotificationUtils.errorDialog(this, it.message)
        })

        p2pVpaVm.loading.observe(this, loadingObs)
        // Both successPayment and successPaymentInvoice feed the same observer.
        p2pVpaVm.successPayment.observe(
            this,
            paymentSuccessInvoiceListObs
        )
        p2pVpaVm.failurePayment.observe(this, {
            NotificationUtils.errorDialog(this, it.message)
        })
        p2pVpaVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        p2pVpaVm.successPaymentInvoice.observe(
            this,
            paymentSuccessInvoiceListObs
        )
        p2pVpaVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        p2pVpaVm.failurePaymentSocketTimeOutError.observe(
            this, failurePaymentSocketTimeoutObs
        )
    }

    override fun setupViews() {
        this.mBinding.toolbarMain.pageTitle.setText(getString(R.string.dhb_label_cross_border_payment))
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun transactionSuccess(result: ApiModel) {
        // Set preference to never show P2P Onboarding Sheet ever again.
        sharedPreferences.edit().putBoolean("p2pOnboardingNeverShow", true).apply()
        // The target screen is looked up by its configuration code, not named directly.
        val intent = Intent(
            this,
            ApplicationConfiguration.getActivityFromCode("TRANSACTION_SUCCESS")
        )
        intent.putExtra("intent_message", result.message)
        intent.putExtra(
            "title",
            getString(R.string.cr_label_cross_border_transfer_activated)
        )
        intent.putExtra("HIDE_TOOLBAR_ICONS", "Y")
        // The new payment address (vpaId) is passed as the success screen's bottom info.
        intent.putExtra(
            "TXN_SUCCESS_BOTTOM_INFO",
            result.vpaId
        )
        intent.putExtra("CONSENT_FLAG", result.consentFlag)
        startActivity(intent)
    }

    /**
     * "OTP" uses OTP. "NONE" skips authentication and calls onAuthenticated with the current
     * requestData. "TXN_PIN", any other value and an empty string all use transaction-PIN
     * authentication.
     */
    private fun onConfirmButtonClicked(pinValidationMode: String) {
        if (pinValidationMode.isNotEmpty()) {
            when (pinValidationMode) {
                "OTP" -> {
                    authenticateWithOTP()
                }
                "TXN_PIN" -> {
                    authenticate()
                }
                "NONE" -> {
                    onAuthenticated(requestData)
                }
                else -> {
                    print("Pin validation mode not found so authenticate via txn pin")
                    authenticate()
                }
            }
        } else {
            authenticate()
        }
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // identifier copies accountNumber as a string; if the key is absent, the booking is sent
        // without one.
        if (requestData.containsKey("accountNumber")) {
            requestData["identifier"] = requestData["accountNumber"].toString()
        }
        bookPaymentVm.bookPayment(bookingMode, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // Uses the overridable route code, so subclasses can reuse this flow against another
        // endpoint.
        p2pVpaVm.p2pCreateVpaRequest(createVpaApiRouteCode, requestData)
    }

    /**
     * These open properties are the only hooks a subclass needs to change the route and booking
     * mode.
     */
    protected open val createVpaApiRouteCode: String
        get() = "P2P_CREATE_VPA"

    protected open val bookingMode: String
        get() = BookPaymentMode.P2P_BOOK_CREATE_VPA.value
}
