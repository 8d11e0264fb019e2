/*
 * Shows the user's cross-border consent settings as switch rows and sends a consent change when a
 * switch is toggled. onCreate starts the VPA inquiry. A successful inquiry fills vpaId,
 * outwardEligibility and the account card, then reloads the consent list. Each list emission is
 * filtered by ApplicationConfiguration.crossBorderConsentMode into Menu rows. Toggling a row books
 * a consent through bookPaymentVm. The booking result picks transaction PIN, OTP or no
 * authentication, and crossBorderConsentRequest then sends consentRequestData. That one map is
 * shared from booking, through the authentication result, to the final request.
 */
package com.dalbetra.bankxp.android.settings.base_settings.cross_border.generic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.otp.OTPSingleBackPressedActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.databinding.ActivityCrossBorderPreferenceSettingsBinding
import com.dalbetra.bankxp.android.settings.databinding.RowCrossBorderPreferenceSettingsBinding
import org.koin.android.ext.android.inject

/**
 * Declared open, so the screen can be subclassed; the layout, observers and listeners are wired
 * through the BaseActivity hooks it overrides.
 */
open class CrossBorderPreferenceGenericSettingsActivity :
    BaseActivity<ActivityCrossBorderPreferenceSettingsBinding>() {

    private val crossBorderFundTransferVm: CrossBorderFundTransferVm by inject()

    private val bookPaymentVm: BookPaymentVm by inject()

    /**
     * Empty until a VPA inquiry returns a non-empty vpaId; it is sent as the booking "identifier"
     * and copied by btnCopy, so either can use an empty value before the inquiry succeeds.
     */
    private var vpaId = ""
    private var accountNumber = ""
    /**
     * Set from the first inquiry detail; only a case-insensitive "Y" lets the
     * CROSS_BORDER_INR_OUTWARD row appear in INDIVIDUAL mode.
     */
    private var outwardEligibility = ""
    /**
     * Set by a switch listener just before booking, and read when the booking succeeds to check
     * its menuVia flag.
     */
    private var selectedMenuItem: Menu = Menu()
    /**
     * Holds the request for the consent being changed: cleared and refilled per booking, then
     * extended with bookingId, txnPassword and passwordStatusCode before the same map goes to
     * crossBorderConsentRequest.
     */
    private val consentRequestData = mutableMapOf<String, Any>()
    /**
     * Holds the toString of the IS_FROM_DASHBOARD extra, so a missing key is stored as "null"
     * rather than left empty.
     */
    private var isFromDashboard = ""

    private lateinit var adpater: GenericRecyclerAdapter<Menu, RowCrossBorderPreferenceSettingsBinding>


    override fun getLayoutId() = R.layout.activity_cross_border_preference_settings

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.cr_label_cross_border_payment)
    }

    /**
     * The entered code comes back in onActivityResult under request code 23, as the "otpCode"
     * extra.
     */
    private fun authenticateWithOTP() {
        // 23: request code for the OTP verification result
        startActivityForResult(
            Intent(this, OTPSingleBackPressedActivity::class.java).apply {
                putExtra(
                    "pageTitle",
                    getString(com.dalbetra.banksmart.android.core.R.string.cr_mobile_verification)
                )
            }, 23
        )
    }


    private fun makeBookingApiCall(status: String, menuItem: Menu) {
        // Clearing first drops txnPassword, bookingId and passwordStatusCode left from an earlier
        // toggle, so they are not sent with this booking.
        consentRequestData.clear()
        consentRequestData["consentCode"] = menuItem.code
        consentRequestData["consent"] = status
        // A row whose serviceCode is null sends an empty country instead of omitting the key.
        consentRequestData.put("country", menuItem.serviceCode ?: "")
        consentRequestData.put("identifier", vpaId)
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_CROSS_BORDER_CONSENT_QR.value, consentRequestData)
    }

    /**
     * "NONE" sends the consent request at once with the booking data only; any mode not listed
     * falls back to the transaction PIN.
     */
    private fun onConfirmButtonClicked(pinValidationMode: String) {
        when (pinValidationMode) {
            "TXN_PIN" -> authenticateWithTxnPin()
            "OTP" -> authenticateWithOTP()
            "NONE" -> onAuthenticated(consentRequestData)
            else -> {
                print("Pin validation mode not found so authenticate via txn pin")
                authenticateWithTxnPin()
            }
        }
    }

    private fun setupRecycleAdapter(list: List<Menu>) {
        // A new adapter is built for each filtered list, so rows always reflect the latest server
        // statuses.
        adpater = GenericRecyclerAdapter(
            list,
            R.layout.row_cross_border_preference_settings,
            { binding, menu, _ ->
                binding.titleTv.text = menu.name
                binding.descTv.text = menu.description
                binding.ivIcon.setImageResource(menu.iconId)
                binding.switchIcon.visibility = View.VISIBLE
                binding.arrowIconIv.visibility = View.GONE
                // A gateType of "Y" or "y" shows the switch on; any other value, including empty,
                // shows it off.
                binding.switchIcon.isChecked = (menu.gateType.equals("Y", true))
                // A user toggle books "ENABLE" or "DISABLE" for this row's code; authentication
                // then follows from the booking result.
                binding.switchIcon.setOnCheckedChangeListener { _, isChecked ->
                    selectedMenuItem = menu
                    if (isChecked) makeBookingApiCall("ENABLE", menu) else makeBookingApiCall("DISABLE", menu)
                }
            })

        mBinding.recyclerView.adapter = adpater
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    override fun setupObservers() {
        crossBorderFundTransferVm.loading.observe(this, getLoadingObs())

        crossBorderFundTransferVm.vpaInquiryApiResponse.observe(this) { data ->
            if (data.isSuccess) {
                // Nothing changes on screen unless there is at least one detail and its vpaId is
                // non-empty; only the first detail is used.
                if (data.details.isNotEmpty() && data.details.first().vpaId.isNotEmpty()) {
                    vpaId = data.details.first().vpaId
                    // Read when the consent list is filtered; the list is reloaded here so that a
                    // list which arrived before this response is filtered again.
                    outwardEligibility = data.details.first().outwardEligibility
                    crossBorderFundTransferVm.getCrossBorderConsentList()
                    accountNumber = data.details.first().accountNumber
                    mBinding.infoIdTv.text = getString(R.string.vpa_with_static_text, vpaId)
                    mBinding.topCardViewContainer.visibility = View.VISIBLE
                    // The account row stays hidden when the inquiry returns no account number.
                    if (accountNumber.isNotEmpty()) {
                        mBinding.accountNumberContainer.visibility = View.VISIBLE
                        mBinding.associatedAccountNumberValue.text = accountNumber
                    }

                }
            }
        }

        // A failed inquiry hides the card, but the consent list can still load through onResume.
        crossBorderFundTransferVm.vpaInquiryApiFailure.observe(this) {
            mBinding.topCardViewContainer.visibility = View.GONE
        }

        crossBorderFundTransferVm.crossBorderConsentStatusList.observe(this) { data ->
            if (data.isNotEmpty()) {
                val menuList = mutableListOf<Menu>()
                for (i in data) {
                    // In "BOTH" mode only the CROSS_BORDER_INR_BOTH consent becomes a row; for
                    // example, a list of BOTH, INWARD and OUTWARD gives one row.
                    if (ApplicationConfiguration.crossBorderConsentMode.equals("BOTH", true) && i.consentCode.equals(
                            "CROSS_BORDER_INR_BOTH",
                            true
                        )
                    ) {
                        menuList.add(
                            Menu().apply {
                                name = i.consentName
                                description = i.description
                                gateType = i.status
                                code = i.consentCode
                                serviceCode = i.country
                                menuVia = i.txnAuth
                                iconId = com.dalbetra.banksmart.android.core.R.drawable.cr_ic_cross_border
                                // Both label maps hold the plain text under "en" and the unicode
                                // text under "np".
                                labels = mapOf(
                                    "name" to mapOf("en" to i.consentName, "np" to i.unicodeConsentName),
                                    "description" to mapOf("en" to i.description, "np" to i.unicodeDescription)
                                )
                            })
                    }

                    // In "INDIVIDUAL" mode, INWARD always gets a row and OUTWARD needs
                    // outwardEligibility "Y". With eligibility "N", a list of INWARD and OUTWARD
                    // gives only the INWARD row. Any other mode value adds no rows.
                    if (ApplicationConfiguration.crossBorderConsentMode.equals("INDIVIDUAL", true)) {
                        if (i.consentCode.equals("CROSS_BORDER_INR_OUTWARD", true) && outwardEligibility.equals("Y", true)) {
                            menuList.add(
                                Menu().apply {
                                    name = i.consentName
                                    description = i.description
                                    gateType = i.status
                                    code = i.consentCode
                                    serviceCode = i.country
                                    menuVia = i.txnAuth
                                    iconId = com.dalbetra.banksmart.android.core.R.drawable.cr_ic_cross_border
                                    labels = mapOf(
                                        "name" to mapOf("en" to i.consentName, "np" to i.unicodeConsentName),
                                        "description" to mapOf(
                                            "en" to i.description,
                                            "np" to i.unicodeDescription
                                        )
                                    )
                                })
                        }

                        if (i.consentCode.equals("CROSS_BORDER_INR_INWARD", true)) {
                            menuList.add(
                                Menu().apply {
                                    name = i.consentName
                                    description = i.description
                                    gateType = i.status
                                    code = i.consentCode
                                    serviceCode = i.country
                                    menuVia = i.txnAuth
                                    iconId = com.dalbetra.banksmart.android.core.R.drawable.cr_ic_cross_border
                                    labels = mapOf(
                                        "name" to mapOf("en" to i.consentName, "np" to i.unicodeConsentName),
                                        "description" to mapOf(
                                            "en" to i.description,
                                            "np" to i.unicodeDescription
                                        )
                                    )
                                })
                        }
                    }

                }

                // When filtering leaves nothing, the cards are hidden and the previous adapter is
                // kept, not replaced with an empty one.
                if (menuList.isNotEmpty()) {
                    mBinding.bottomCardViewContainer.visibility = View.VISIBLE
                    mBinding.crossBorderSettingsLabel.visibility = View.VISIBLE
                    setupRecycleAdapter(menuList)
                } else {
                    mBinding.bottomCardViewContainer.visibility = View.GONE
                    mBinding.crossBorderSettingsLabel.visibility = View.GONE
                }
            } else {
                mBinding.bottomCardViewContainer.visibility = View.GONE
                mBinding.crossBorderSettingsLabel.visibility = View.GONE
            }
        }

        bookPaymentVm.loading.observe(this, getLoadingObs())

        // The bookingId must be stored before any authentication route runs, since every route
        // ends by sending this map.
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            consentRequestData["bookingId"] = it.bookingId
            // A non-empty pinValidationMode from the server wins. Otherwise the row's menuVia "Y"
            // asks for the PIN. For example, mode "" and menuVia "y" goes to the transaction PIN,
            // while mode "" and menuVia "N" sends at once.
            when {
                it.pinValidationMode.isNotEmpty() -> {
                    onConfirmButtonClicked(it.pinValidationMode)
                }
                selectedMenuItem.menuVia.equals("Y", true) -> {
                    authenticateWithTxnPin()
                }
                else -> {
                    onAuthenticated(consentRequestData)
                }
            }
        }

        // Reloading the list after an error rebuilds the rows, so a switch the user flipped goes
        // back to the server's status.
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
            crossBorderFundTransferVm.getCrossBorderConsentList()
        }

        // Success only shows a dialog; the list is refreshed the next time onResume runs.
        crossBorderFundTransferVm.successPayment.observe(this) {
            NotificationUtils.successDialog(this, it.message)
        }

        crossBorderFundTransferVm.failurePayment.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
            // As with a booking failure, the reload returns the toggled switch to its stored
            // state.
            crossBorderFundTransferVm.getCrossBorderConsentList()
        }

        // These three observers come from the base class and handle invalid PIN and invoice
        // results of the consent request.
        crossBorderFundTransferVm.invalidTxnPinLive.observe(this, getInvalidTxnPinObs())

        crossBorderFundTransferVm.successPaymentInvoice.observe(this, getPaymentSuccessInvoiceListObs())

        crossBorderFundTransferVm.failurePaymentInvoice.observe(this, getPaymentFailureInvoiceListObs())

        crossBorderFundTransferVm.failurePaymentSocketTimeOutError.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen resumes, including after the PIN or OTP screen closes, so the
        // rows follow the latest server status.
        crossBorderFundTransferVm.getCrossBorderConsentList()
    }

    override fun setupEventListeners() {
        mBinding.apply {
            toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
            btnCopy.setOnClickListener {
                // Copies whatever vpaId holds at the moment, which is empty until the inquiry
                // succeeds.
                CommonUtils.copyTextToClipboard("vpa_id", vpaId, this@CrossBorderPreferenceGenericSettingsActivity)
                NotificationUtils.showInfo(this@CrossBorderPreferenceGenericSettingsActivity, getString(R.string.cr_label_text_copied_to_clipboard))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is expected to be a Bundle holding a serializable Map under "data". The !!
        // throws if the extra exists but is not a Bundle, and the cast fails if the value is not a
        // Map.
        if (intent.hasExtra("data")) {
            val mData = intent.getBundleExtra("data")!!
            val dataMap = mData.getSerializable("data") as Map<String, Any>
            // A missing IS_FROM_DASHBOARD key gives null.toString(), so the stored value becomes
            // "null".
            isFromDashboard = dataMap["IS_FROM_DASHBOARD"].toString()
        }
        // The inquiry starts only once per creation; its response triggers the first filtered
        // consent list with outwardEligibility set.
        crossBorderFundTransferVm.p2pVpaInquiry()

    }

    private fun authenticateWithTxnPin() {
        // The result comes back in onActivityResult under CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION.
        authenticatePage(IntegerConstants.CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION)
    }

    private fun onAuthenticated(requestMap: MutableMap<String, Any>) {
        // Sends the shared map by reference, so it carries every key gathered since the last
        // booking cleared it.
        crossBorderFundTransferVm.crossBorderConsentRequest(requestMap)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK send nothing; the switch stays as the user left it until
        // the list next reloads.
        if (requestCode == IntegerConstants.CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Both !! assertions throw if the result has no ConfirmAuthentication or no
                // transactionPassword.
                val confirmAuthentication = it.getParcelableExtra<Parcelable>("intent_result")!! as ConfirmAuthentication
                val txnPin = confirmAuthentication.transactionPassword!!
                consentRequestData["txnPassword"] = txnPin
                // The status code is added only when the authentication screen reports an invalid
                // password.
                if (confirmAuthentication.invalidTransactionPassword.isNotEmpty()) {
                    consentRequestData["passwordStatusCode"] = confirmAuthentication.invalidTransactionPassword
                }
            }
            // This runs even when data is null, sending the request without a txnPassword.
            onAuthenticated(consentRequestData)
        }

        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // A missing otpCode is only logged; the request is still sent below without a
            // txnPassword.
            if (data != null && data.hasExtra("otpCode")) {
                val otpCheck = data.getStringExtra("otpCode")!!
                consentRequestData["txnPassword"] = otpCheck

            } else {
                Logger.error("otp data is null.")
            }
            onAuthenticated(consentRequestData)
        }
    }

    override fun onBackPressed() {
        // Only a case-insensitive "IS_FROM_DASHBOARD" value does a normal back. Anything else,
        // including "" or "null", routes up to the USER_PROFILE activity, and the !! throws if
        // that code is not configured.
        if (isFromDashboard.isNotEmpty()&& isFromDashboard.equals("IS_FROM_DASHBOARD", true)) super.onBackPressed()
        else Router.getInstance(this).upTo(ApplicationConfiguration.getActivityFromCode("USER_PROFILE")!!)
    }

}
