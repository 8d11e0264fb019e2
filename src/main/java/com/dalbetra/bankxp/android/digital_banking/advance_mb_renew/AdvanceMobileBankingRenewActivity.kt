/*
 * Lets the user pick an advance renewal duration from a charge list, book that charge, confirm it,
 * authenticate and submit the renewal. onCreate reads an optional userToken and apiData from the
 * intent, then requests the charge list. The list observer selects and renders the first entry.
 * The renew button books a payment, and a successful booking builds confirmation rows and opens
 * one of two confirmation screens. An OK result from the generic confirmation starts
 * authentication chosen by pinValidationMode. Authentication results write txnPassword into
 * requestData before directRenewChargeRequest is sent, so requestData, selectedRenewChargeModel
 * and userToken carry state across these asynchronous steps.
 */
package com.dalbetra.bankxp.android.digital_banking.advance_mb_renew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModel
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.extensions.showStrikeThrough
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.common.AdvanceAutoRenewProfileFragment
import com.dalbetra.banksmart.android.core.view.otp.OTPSingleBackPressedActivity
import com.dalbetra.banksmart.android.core.vm.advance_renew.AdvanceMobileBankingRenewVm
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityAdvanceMobileBankingRenewBinding
import org.koin.android.ext.android.inject

/**
 * Screen for renewing mobile banking in advance. All server calls go through the three injected
 * view models, and their LiveData observers drive each next step.
 */
class AdvanceMobileBankingRenewActivity :
    BaseActivity<ActivityAdvanceMobileBankingRenewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_advance_mobile_banking_renew

    private val advanceMobileBankingRenewVm by inject<AdvanceMobileBankingRenewVm>()
    private val bookPaymentVm by inject<BookPaymentVm>()
    private val customerInfoVm by inject<CustomerInfoVm>()
    /**
     * Stays null until the charge list observer receives a non-empty list; until then the duration
     * picker only shows an info message.
     */
    private var renewChargeModelList: List<RenewChargeModel>? = null
    private var confirmationModelList = ArrayList<ConfirmationModel>()
    /**
     * Empty means the customer renews directly. A non-empty value, taken from the "userToken"
     * extra, switches the booking code, hides the prefix container and opens the renewal
     * confirmation page instead of the generic one.
     */
    private var userToken = ""
    /**
     * Replaced by the "apiData" parcelable when the intent carries it, and used as the base that
     * booking fields are copied onto for the renewal confirmation page.
     */
    private var accountRenewalModel = AccountRenewalModel()
    /**
     * Shared across the whole flow and never cleared. It builds up amount, interval, optionally
     * userToken, then bookingId from the booking, then txnPassword and passwordStatusCode from
     * authentication. Later steps overwrite keys; passwordStatusCode is removed when an
     * authentication result does not report one.
     */
    private var requestData: MutableMap<String, Any> = HashMap()
    /**
     * Holds default values until the first charge list entry arrives, so a renew tap before that
     * books with the defaults.
     */
    private var selectedRenewChargeModel: RenewChargeModel = RenewChargeModel()
    /**
     * Set from each booking result; while empty, onConfirmButtonClicked falls back to transaction
     * PIN authentication.
     */
    private var pinValidationMode = ""


    /**
     * Uses replace rather than add, so repeated user-detail emissions swap the profile fragment
     * instead of stacking copies.
     */
    private fun addPrefixContainer() {
        mBinding.actGnCtPrefixContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().replace(
            mBinding.actGnCtPrefixContainer.id,
            AdvanceAutoRenewProfileFragment.getInstance()
        ).commit()
    }

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_di_label_renew_mobile_banking)
        // discountAmountTv shows chargeAmount, the undiscounted price, struck through next to the
        // actual charge.
        mBinding.discountAmountTv.showStrikeThrough(true)
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.displayTenureContainer.setOnClickListener {
            showBottomsheet(renewChargeModelList)
        }
        mBinding.btnRenew.setOnClickListener {
            onFormFieldRequestParameterManaged()
        }
        mBinding.btnCancel.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this) { result ->
            requestData["bookingId"] = result.bookingId
            pinValidationMode = result.pinValidationMode
            // Cleared first so that booking again after a failed or cancelled attempt does not
            // append duplicate rows.
            confirmationModelList.clear()
            confirmationModelList.add(
                ConfirmationModel(
                    getString(
                        R.string.label_duration
                    ),
                    selectedRenewChargeModel.renewLabel
                )
            )
            confirmationModelList.add(
                ConfirmationModel(
                    getString(R.string.cr_label_discount_amount),
                    selectedRenewChargeModel.currency + " " + selectedRenewChargeModel.discountAmount
                )
            )
            // The charge row is shown only when the booking returns both a charge type and an
            // amount.
            if (result.chargeInfo.type.isNotEmpty() && result.chargeInfo.amount.isNotEmpty()) {
                confirmationModelList.add(
                    (
                            ConfirmationModel(
                                result.chargeInfo.type,
                                result.chargeInfo.amount
                            )
                            )
                )
            }
            // The renewal confirmation page is started without a request code, so its return never
            // reaches the REQ_CODE_CONFIRMATION branch below; only the generic confirmation leads
            // back into authenticate().
            if (userToken.isNotEmpty()) {
                openRenewalConfirmationPage(result)
            } else {
                openGenericConfirmationActivity(confirmationModelList)
            }
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { result ->
            NotificationUtils.errorDialog(this, result.message)
        }

        advanceMobileBankingRenewVm.run {
            loading.observe(this@AdvanceMobileBankingRenewActivity, loadingObs)
            successPayment.observe(this@AdvanceMobileBankingRenewActivity) { result ->
                NotificationUtils.successDialogActivityFinish(
                    this@AdvanceMobileBankingRenewActivity,
                    result.message
                )
            }
            failurePayment.observe(this@AdvanceMobileBankingRenewActivity) { result ->
                NotificationUtils.errorDialog(this@AdvanceMobileBankingRenewActivity, result.message)
            }
            invalidTxnPinLive.observe(this@AdvanceMobileBankingRenewActivity, invalidTxnPinObs)
            successPaymentInvoice.observe(
                this@AdvanceMobileBankingRenewActivity,
                paymentSuccessInvoiceListObs
            )
            failurePaymentInvoice.observe(
                this@AdvanceMobileBankingRenewActivity,
                paymentFailureInvoiceListObs
            )
            failurePaymentSocketTimeOutError.observe(
                this@AdvanceMobileBankingRenewActivity,
                failurePaymentSocketTimeoutObs
            )
            // Runs on every list emission. User details are fetched only for a direct renewal
            // (empty userToken), and an empty list leaves the current selection and views
            // unchanged.
            renewChargeModelList.observe(this@AdvanceMobileBankingRenewActivity) { nonNullData ->
                if (userToken.isNotEmpty()) {
                    mBinding.prefixContainer.visibility = View.GONE
                } else {
                    mBinding.prefixContainer.visibility = View.VISIBLE
                    customerInfoVm.getUserDetails()
                }
                if (nonNullData.isNotEmpty()) {
                    this@AdvanceMobileBankingRenewActivity.renewChargeModelList = nonNullData
                    // The first entry becomes the default selection shown before the user opens
                    // the duration picker.
                    selectedRenewChargeModel = nonNullData[0]
                    setDurationViewAfterDataObtained(nonNullData[0])
                }
            }
        }
        customerInfoVm.run {
            loading.observe(this@AdvanceMobileBankingRenewActivity, loadingObs)
            userDetailsResponse.observe(this@AdvanceMobileBankingRenewActivity) { data ->
                if (data != null) {
                    // The text is first set with an empty day-count argument. It is replaced below
                    // only when daysLeftForExpiry parses to a positive number.
                    mBinding.confirmationInfoText.text = getString(
                        R.string.fe_di_info_advance_renew, DateFormatter.getFormattedDate(
                            data.expiryDate, "MMM dd, yyyy"
                        ), ""
                    )
                    if (data.daysLeftForExpiry.isNotEmpty()) {
                        if (data.daysLeftForExpiry.toInt() > 0) {
                            mBinding.confirmationInfoText.text = getString(
                                R.string.fe_di_info_advance_renew, DateFormatter.getFormattedDate(
                                    data.expiryDate, "MMM dd, yyyy"
                                ), "(${data.daysLeftForExpiry} ${getString(R.string.fe_di_label_days_left)})"
                            )
                            // For example, 10 days left shows the warning icon and 20 shows the
                            // info icon; 0 or fewer keeps the text without a day count and leaves
                            // the image as it was.
                            if (data.daysLeftForExpiry.toInt() <= 15) {
                                mBinding.confirmationInfoImage.setImageResource(R.drawable.ic_warning)
                            } else {
                                mBinding.confirmationInfoImage.setImageResource(R.drawable.ic_info_blue_bg)
                            }
                        }
                    }
                    // The profile fragment is only needed for a direct renewal; null details hide
                    // the container instead.
                    if (userToken.isEmpty()) {
                        addPrefixContainer()
                    }
                } else {
                    mBinding.prefixContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun authenticate() {
        onConfirmButtonClicked()
    }

    private fun onConfirmButtonClicked() {
        // "NONE" submits straight away, "OTP" opens the OTP page, and "TXN_PIN", any other value
        // or an empty mode all open the transaction PIN page.
        if (pinValidationMode.isNotEmpty()) {
            when (pinValidationMode) {
                "NONE" -> {
                    // Submits without any txnPassword entry unless one was left in requestData by
                    // an earlier authentication.
                    onAuthenticated(requestData)
                }
                "OTP" -> {
                    authenticateViaOTP()
                }
                "TXN_PIN" -> {
                    authenticateViaTxnPin()
                }
                else -> {
                    authenticateViaTxnPin()
                    System.out.print("Pin validation mode not found so authenticate via txn pin")
                }
            }
        } else {
            authenticateViaTxnPin()
        }
    }

    private fun onAuthenticated(requestData: Map<String, Any?>) {
        advanceMobileBankingRenewVm.directRenewChargeRequest(requestData)
    }

    /**
     * Commas are stripped from the charge, so "1,200.00" is sent as "1200.00". Keys are written
     * into the shared requestData, so values from an earlier tap are overwritten rather than
     * duplicated.
     */
    private fun onFormFieldRequestParameterManaged() {
        requestData["amount"] =
            selectedRenewChargeModel.actualCharge.replace(",", "")
        requestData["interval"] = selectedRenewChargeModel.renewInterval
        if (userToken.isNotEmpty()) {
            requestData["userToken"] = userToken
            bookPaymentVm.bookPayment("BOOK_ACCOUNT_RENEWAL_CHARGE", requestData)
        } else {
            bookPaymentVm.bookPayment("BOOK_DIRECT_RENEW_CHARGE", requestData)
        }
    }

    /**
     * The sheet gets the current selection to mark it. Its callback updates
     * selectedRenewChargeModel and re-renders, so the next renew tap books the newly chosen
     * duration.
     */
    private fun showBottomsheet(renewChargeModelContent: List<RenewChargeModel>?) {
        if (!renewChargeModelContent.isNullOrEmpty()) {
            SelectDurationBottomSheet(
                renewChargeModelContent,
                { listener ->
                    selectedRenewChargeModel = listener
                    setDurationViewAfterDataObtained(listener)
                },
                selectedRenewChargeModel
            ).showNow(
                supportFragmentManager,
                SelectDurationBottomSheet::class.java.simpleName
            )
        } else {
            NotificationUtils.showInfo(this, "Renew charge list data is empty")
        }
    }

    /**
     * A label such as "2 YEARS" splits into "2" and "Years". If parseRenewLabel throws, for
     * example on "Two years", the raw interval and label are shown instead.
     */
    private fun setDurationViewAfterDataObtained(selectedRenewChargeModel: RenewChargeModel) {
        try {
            val (first, second) = parseRenewLabel(selectedRenewChargeModel.renewLabel)
            mBinding.tvInterval.text = first.toString()
            mBinding.tvIntervalYear.text = second
        } catch (_: Exception) {
            mBinding.tvInterval.text = selectedRenewChargeModel.renewInterval
            mBinding.tvIntervalYear.text = selectedRenewChargeModel.renewLabel
        }
        mBinding.chargeAmountTv.text =
            "${selectedRenewChargeModel.currency} ${selectedRenewChargeModel.actualCharge}"
        mBinding.discountAmountTv.text = selectedRenewChargeModel.chargeAmount
        mBinding.discountPercentTv.text = getString(
            R.string.fe_di_label_you_will_save_amount, selectedRenewChargeModel.discountPercent.toString()
        )
    }

    /**
     * Only RESULT_OK returns are handled; a cancelled confirmation or authentication leaves
     * requestData as it is and sends nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // returned from the confirmation page
                IntegerConstants.REQ_CODE_CONFIRMATION -> {
                    authenticate()
                }
                // returned from the transaction pin page
                IntegerConstants.REQ_CODE_AUTHENTICATION -> {
                    data?.let {
                        // The authentication page is expected to return a ConfirmAuthentication
                        // under "intent_result"; the non-null assertions throw if it or its
                        // password is absent.
                        val intentResult: ConfirmAuthentication = it.getParcelableExtra(
                            "intent_result"
                        )!!
                        requestData["txnPassword"] = intentResult.transactionPassword!!
                        // Removes any status code from an earlier attempt, so only the latest
                        // invalidTransactionPassword value, when non-empty, is sent.
                        requestData.remove("passwordStatusCode")
                        if (intentResult.invalidTransactionPassword.isNotEmpty()) {
                            requestData["passwordStatusCode"] =
                                intentResult.invalidTransactionPassword
                        }
                    }
                    // Runs even when data is null, in which case requestData is submitted with
                    // whatever password entries it already holds.
                    onAuthenticated(requestData)
                }
                // returned from the OTP page
                IntegerConstants.REQ_CODE_GENERIC_OTP -> {
                    // An OTP result without an "otpCode" extra is ignored and no request is sent.
                    if (data?.hasExtra("otpCode") == true) {
                        requestData["txnPassword"] = data.getStringExtra("otpCode")!!
                        requestData.remove("passwordStatusCode")
                        onAuthenticated(requestData)
                    }
                }
            }
        }
    }

    private fun openGenericConfirmationActivity(confirmationModel: List<ConfirmationModel>) {
        // The confirmation rows travel as a parcelable list under "data"; an OK return with
        // REQ_CODE_CONFIRMATION triggers authenticate().
        startActivityForResult(Intent(
            this@AdvanceMobileBankingRenewActivity,
            ApplicationConfiguration.getActivityFromCode(
                "CONFIRMATION_ACTIVITY"
            )
        ).apply {
            this.putParcelableArrayListExtra(
                "data",
                ArrayList(confirmationModel)
            )
        }, IntegerConstants.REQ_CODE_CONFIRMATION)
    }

    private fun openRenewalConfirmationPage(result: BookPaymentDetailsApi) {
        val intent = Intent(
            this,
            ApplicationConfiguration.getActivityFromCode(
                "ACCOUNT_RENEWAL_CONFIRMATION"
            )
        )
        AccountRenewalModel()
        // Booking fields are layered over the model received through "apiData", so any other
        // fields passed in by the caller carry through unchanged.
        intent.putExtra(
            "apiData",
            accountRenewalModel.copy(
                message = result.message,
                bookingId = result.bookingId,
                type = result.chargeInfo.type,
                amount = result.chargeInfo.amount,
                pinValidationMode = result.pinValidationMode,
                payableAmount = result.chargeInfo.payableAmount,
                discountAmount = result.chargeInfo.discountAmount
            )
        )
        intent.putExtra("IS_FROM_FORM", "Y")
        intent.putParcelableArrayListExtra(
            "confirmationData",
            ArrayList(confirmationModelList)
        )
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null && intent.hasExtra("userToken")) {
            userToken = intent.getStringExtra("userToken").toString()
        }
        if (intent != null && intent.hasExtra("apiData")) {
            accountRenewalModel = intent.getParcelableExtra("apiData")!!
        }
        // Requested once per creation; every later step, from rendering to booking, starts from
        // this list's observer.
        advanceMobileBankingRenewVm.chargeRenewList()
    }

    /**
     * Hosts the "GPRS_AUTHENTICATION" fragment in ContainerActivity; its result returns under
     * REQ_CODE_AUTHENTICATION.
     */
    private fun authenticateViaTxnPin() {
        startActivityForResult(
            Intent(
                this,
                ContainerActivity::class.java
            ).apply {
                putExtra("data", Bundle().apply {
                    putString("title", getString(com.dalbetra.banksmart.android.core.R.string.cr_label_authentication))
                    putString(
                        "FRAGMENT_CODE",
                        "GPRS_AUTHENTICATION"
                    )
                })
            },
            IntegerConstants.REQ_CODE_AUTHENTICATION
        )
    }

    /**
     * The entered code comes back as the "otpCode" extra under REQ_CODE_GENERIC_OTP.
     */
    private fun authenticateViaOTP() {
        startActivityForResult(
            Intent(
                this,
                OTPSingleBackPressedActivity::class.java
            ).apply {
                putExtra(
                    "pageTitle",
                    getString(com.dalbetra.banksmart.android.core.R.string.cr_mobile_verification)
                )
            },
            IntegerConstants.REQ_CODE_GENERIC_OTP
        )
    }

}

/**
 * Splits the label on runs of characters other than letters and digits and title-cases the unit,
 * so "3-MONTHS" gives (3, "Months"). Fewer than two parts, as with "3", throw
 * IndexOutOfBoundsException; a non-numeric first part throws NumberFormatException; extra parts
 * are ignored.
 */
fun parseRenewLabel(renewLabel : String) : Pair<Int, String>{
    val regex = "[^A-Za-z0-9]+".toRegex()
    // A leading separator yields an empty first part, so " 1 Year" fails at toInt and the caller
    // falls back to the raw label.
    val (renewDuration, timeUnit) = renewLabel.split(regex)
    val renewTime = renewDuration.toInt()
    val timeUnitTitle = ( timeUnit.lowercase().replaceFirstChar { it.uppercase() })

    return Pair(renewTime, timeUnitTitle)
}
