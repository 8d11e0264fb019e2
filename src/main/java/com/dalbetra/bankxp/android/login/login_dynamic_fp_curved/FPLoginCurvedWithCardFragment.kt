/*
 * Drives a login screen with two tabs, a biometric quick-login panel and a username/password form,
 * and reacts to every outcome the login, device-reset, payment-booking and consent view models
 * report. Clicks and activity results go into LoginVm, which answers through observed events; each
 * event either routes to a dashboard, opens a follow-up screen with a request code, or shows a
 * dialog, and the matching onActivityResult branch feeds the next step back into LoginVm. Fields
 * shared across these callbacks hold state between steps: the pending device-reset request, the
 * biometric Login awaiting a reset, and credentials recovered from biometrics. Setup order is
 * setupViews, then setupObservers and setupEventListeners, as called by the base class.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.contract.CustomerCareVmInterface
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ContactModel
import com.dalbetra.banksmart.android.core.domain.model.Login
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.helper.CallDialog
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.utils.smsVerificationNewDevice
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.NewDeviceBottomSheet
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.AccountRenewalBottomSheet
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.LoginServicesFragment
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.login_dynamic_fp.DynamicLoginInterface
import com.dalbetra.bankxp.android.login.databinding.FragmentFpLoginCurvedWithCardBinding
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import com.dalbetra.bankxp.android.payment.payment.fonepaylogin.FonepayPublicLoginFragment
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.offer.OfferPagerFragment
import com.dalbetra.bankxp.android.promotions.bannerservice.BannerServiceFragment
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject

/**
 * Open so subclasses can reuse the flow; the protected permission and login helpers are the hooks
 * they can call.
 */
open class FPLoginCurvedWithCardFragment : BaseFragment<FragmentFpLoginCurvedWithCardBinding>() {

    /**
     * All collaborators are resolved lazily through Koin on first access, so none is created until
     * a lifecycle callback or click touches it.
     */
    private val resetDeviceVm by inject<ResetDeviceVm>()
    private val loginVm by inject<LoginVm>()
    private val credentialVm by inject<CredentialVm>()
    private val biometricSetupVm by inject<BiometricSetupVm>()
    private val bankInfoVm by inject<BankInfoVm>()
    private val paymentVm by inject<PaymentVm>()
    private val menuConfig by inject<BaseMenuConfig>()
    private val sharedPreferences by inject<SharedPreferences>()
    private val locationUc by inject<LocationUc>()
    private val bookPaymentVm by inject<BookPaymentVm>()
    private val htmlContentVm by inject<HTMLContentVm>()
    private val customerCare by inject<CustomerCareVmInterface>()

    /**
     * Re-evaluated on every read by casting the host activity, so it throws ClassCastException
     * when the host is not a LoginHandler and must not be read before the fragment is attached.
     */
    private val manager: LoginResumeManager get() = (requireActivity() as LoginHandler).manager()
    /**
     * Filled only after a successful biometric decryption and emptied again by performLogin, so a
     * non-empty value means the latest attempt was biometric; the renewal flows prefer these over
     * the form values.
     */
    private var biometricUsername: String = ""
    private var biometricPasssword: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_fp_login_curved_with_card

    companion object {

        /**
         * Request codes matched in onActivityResult; REQ_CODE_SECURITY_QUESTION is shared by the
         * security-question and security-image screens, so both lead to the same branch.
         */
        private const val REQ_CODE_TERMS_AND_CONDITION = 9999
        private const val REQ_CODE_SECURITY_QUESTION = 999

        /**
         * Intent extra keys handed to the security-image screen to fill its dialog title, message
         * and button labels.
         */
        private const val DIALOG_TITLE = "dialogTitle"
        private const val DIALOG_MESSAGE = "dialogMessage"
        private const val DIALOG_NEGATIVE_BUTTON = "dialogNegativeButton"
        private const val DIALOG_POSITIVE_BUTTON = "dialogPositiveButton"

    }

    /**
     * Builds the list shown by CallDialog when the telephone row is tapped; it holds at most one
     * entry, and is empty when the contact info has not loaded yet or its telephone number is
     * empty.
     */
    private fun customerCareInformationJson(): List<ContactModel> {
        val list = arrayListOf<ContactModel>()

        // Reads the current LiveData value, not a fresh fetch, so the list reflects whatever
        // observeContactDetails last received.
        val customerCareApi = customerCare.contactInfo.value

        if (customerCareApi?.telephoneNumber?.isNotEmpty() == true) {
            list.add(
                ContactModel(
                    resources.getString(R.string.label_telephonenumber),
                    listOf(customerCareApi.telephoneNumber)
                )
            )
        }

        return list

    }

    /**
     * Opens the account-recovery screen with a menu list built from BaseMenuConfig: the
     * forgot-password entry only when the configuration flag allows it, then always the
     * not-yet-activated entry renamed to the activate-account label.
     */
    private fun navigateToRecovery() {
        val menuFP = menuConfig.getMenu("FORGOT_PASSWORD")
        val menuNAY = menuConfig.getMenu("NOT_ACTIVATED_YET")
            .copy(name = getString(R.string.fe_lo_activate_account))
        val menus = arrayListOf<Menu>()
        if (ApplicationConfiguration.enableForgotPasswordInAccountRecovery) {
            menus.add(menuFP)
        }
        // Added after the optional forgot-password item, so with the flag on the list is
        // forgot-password then activate-account, and with it off the single activate-account item.
        menus.add(menuNAY)

        val bundle = Bundle().apply {
            putParcelableArrayList("menuList", menus)
            putString("title", getString(R.string.fe_lo_account_recovery))
        }
        // The bundle travels with the route, so the recovery screen receives "menuList" and
        // "title" as its arguments.
        Router.getInstance(requireContext(), bundle)
            .route("ACCOUNT_RECOVERY")
    }

    /**
     * Wires the customer-care view model to the contact container and then triggers the fetch;
     * called from setupObservers only when contact details are enabled for the login page.
     */
    private fun observeContactDetails() {
        customerCare.apply {
            // Every emission rebuilds the container from scratch, in the order toll-free number,
            // each toll-free list entry, telephone, email, SMS; a field that is empty produces no
            // row.
            contactInfo.observe(viewLifecycleOwner) { customerCareApi ->
                mBinding.avtFgArVaDetailContactLayout.removeAllViews()

                if (customerCareApi.tollFreeNumber.isNotEmpty()) {
                    val tollFreeNumber = CommonUtils.getContactRow(
                        requireContext(),
                        customerCareApi.tollFreeNumber,
                        R.drawable.ic_phone_ringer_line_outline
                    )
                    tollFreeNumber.setOnClickListener {
                        CommonUtils.openDialerApp(
                            requireContext(),
                            customerCareApi.tollFreeNumber
                        )
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(tollFreeNumber)
                }

                if (customerCareApi.tollFreeNumberList.isNotEmpty()) {
                    for (contact in customerCareApi.tollFreeNumberList) {
                        val contactNumber = CommonUtils.getContactRow(
                            requireContext(),
                            contact.value,
                            R.drawable.ic_phone_ringer_line_outline
                        )
                        contactNumber.setOnClickListener {
                            CommonUtils.openDialerApp(
                                requireContext(),
                                contact.value
                            )
                        }
                        mBinding.avtFgArVaDetailContactLayout.addView(contactNumber)
                    }
                }

                if (customerCareApi.telephoneNumber.isNotEmpty()) {
                    val telephoneNumber = CommonUtils.getContactRow(
                        requireContext(),
                        customerCareApi.telephoneNumber,
                        R.drawable.ic_phone_office_outline
                    )
                    telephoneNumber.setOnClickListener {
                        // Unlike the other rows, the telephone row opens a CallDialog fed by
                        // customerCareInformationJson rather than dialing directly.
                        CallDialog(
                            requireContext(),
                            customerCareInformationJson()
                        ).showCallDialog(getString(R.string.label_call_now))
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(telephoneNumber)
                }

                if (customerCareApi.email.isNotEmpty()) {
                    val view = CommonUtils.getContactRow(
                        requireContext(),
                        customerCareApi.email,
                        R.drawable.ic_envelope_normal_line_outline
                    )
                    view.setOnClickListener {
                        CommonUtils.openEmailApp(
                            requireContext(),
                            customerCareApi.email
                        )
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(view)
                }

                if (customerCareApi.sms.isNotEmpty()) {
                    val view = CommonUtils.getContactRow(
                        requireContext(),
                        customerCareApi.sms,
                        R.drawable.ic_sms
                    )
                    view.setOnClickListener {
                        CommonUtils.openSmsApp(
                            requireContext(),
                            customerCareApi.sms
                        )
                    }
                    mBinding.avtFgArVaDetailContactLayout.addView(view)
                }
            }

            // Observed with the fragment itself as owner, while the contact and error observers
            // use viewLifecycleOwner.
            loading.observe(this@FPLoginCurvedWithCardFragment, loadingObs)

            error.observe(viewLifecycleOwner) { e ->
                NotificationUtils.errorDialog(requireContext(), e.message)
            }

            // Requested after the observers are attached so the result and any error reach them.
            fetchCustomerCareDetails()
        }
    }

    /**
     * Starts the renewal confirmation activity with an AccountRenewalModel combining the chosen
     * credentials and the booked charge details from the payment-booking success.
     */
    private fun openConfirmationPage(bookPaymentDetails: BookPaymentDetailsApi) {
        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION")
        )
        var username: String? = loginVm.username.value
        var password: String? = loginVm.password.value
        // Biometric credentials win over the form only when non-empty; remaining nulls become
        // empty strings in the model. Example: form username "alice", biometricUsername "" gives
        // username "alice"; after a biometric login biometricUsername is used instead.
        if (biometricUsername.isNotEmpty()) {
            username = biometricUsername
        }
        if (biometricPasssword.isNotEmpty()) {
            password = biometricPasssword
        }
        intent.putExtra(
            "apiData", AccountRenewalModel(
                username = username ?: "",
                password = password ?: "",
                message = bookPaymentDetails.message,
                bookingId = bookPaymentDetails.bookingId,
                type = bookPaymentDetails.chargeInfo.type,
                amount = bookPaymentDetails.chargeInfo.amount,
                pinValidationMode = bookPaymentDetails.pinValidationMode,
                payableAmount = bookPaymentDetails.chargeInfo.payableAmount,
                discountAmount = bookPaymentDetails.chargeInfo.discountAmount
            )
        )
        startActivity(intent)
    }

    /**
     * Clears stored biometric data and asks the parent to refresh its biometric state; when the
     * parent fragment does not implement DynamicLoginInterface the safe cast yields null and only
     * the clearing happens.
     */
    fun clearBiometric() {
        biometricSetupVm.clearBiometric()
        val dli = parentFragment as? DynamicLoginInterface
        dli?.onRefreshBiometricStatus()
    }

    /**
     * Lint's permission check is suppressed; the only guard is the surrounding try/catch.
     */
    @SuppressLint("MissingPermission")
    private fun saveLocationIfLocationPermissionGranted() {
        // Reads the passive provider's last known fix and stores both coordinates and a resolved
        // address through LocationUc. When there is no fix, the !! on latitude throws before
        // anything is saved and the catch only logs, so login continues without a location.
        try {
            val locationManager =
                ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val lastKnownLocation =
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            locationUc.saveCurrentLocation(
                lastKnownLocation?.latitude!!,
                lastKnownLocation.longitude
            )
            locationUc.saveCurrentAddress(
                CommonUtils.fetchCurrentAddress(
                    requireContext(),
                    lastKnownLocation.latitude,
                    lastKnownLocation.longitude
                )
            )
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Several actions appear twice, once on the outer layout and once inside the included login
     * form, and each pair is bound to the same handler so both copies behave alike.
     */
    override fun setupEventListeners() {
        mBinding.apply {
            // The fingerprint icon starts the biometric decryption screen; its outcome arrives in
            // onActivityResult under code 401.
            fgFpLgFingerPrintIcon.setOnClickListener {
                retrieveLoginBiometric()
            }
            // The login button does not log in directly: it requests permissions, and the login
            // runs from onRequestPermissionsResult when the first permission is granted.
            fgFpLgLoginForm.ltLgfLogin.setOnClickListener {
                hideKeyboard()
                checkPermissionAndProcessLoginButtonClick()
            }
            fgFpLgLoginForm.ltLgfUnableLogin.setOnClickListener {
                navigateToRecovery()
            }
            unableToLogin.setOnClickListener {
                navigateToRecovery()
            }
            blockMb.setOnClickListener {
                sendPlainTextSms(requireActivity(), getString(R.string.label_sms_text_block))
            }
            fgFpLgLoginForm.blockMb.setOnClickListener {
                sendPlainTextSms(requireActivity(), getString(R.string.label_sms_text_block))
            }

            onlineDematAccount.setOnClickListener {
                Router.getInstance(requireContext()).openInWebView(
                    ApplicationConfiguration.openOnlineDematAccountUrl,
                    getString(R.string.fe_lo_open_online_demat_account)
                )
            }

            fgForgotPassword.setOnClickListener {
                Router.getInstance(requireContext()).route("FORGOT_PASSWORD")
            }
            fgFpLgLoginForm.fgForgotPassword.setOnClickListener {
                Router.getInstance(requireContext()).route("FORGOT_PASSWORD")
            }

            btnNeedHelp.setOnClickListener {
                Router.getInstance(requireContext())
                    .route("VIDEO_TUTORIAL")
            }
            fgFpLgLoginForm.btnNeedHelp.setOnClickListener {
                Router.getInstance(requireContext())
                    .route("VIDEO_TUTORIAL")
            }

        }
    }

    /**
     * Asks for confirmation in a non-cancelable dialog and, on proceed, opens an SMS composer
     * addressed to the configured short code with the given text prefilled.
     */
    private fun sendPlainTextSms(activity: Activity, message: String) {
        val confirmationView = AlertDialogUtils.getDialogViewBinding(activity)
        confirmationView.tvTitle.setText(R.string.app_name)
        confirmationView.tvMessage.setText(activity.getString(R.string.dialog_msg_dear_customer_this_will_block_your_mb_service_are_you_sure))
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(confirmationView.root)
            .setPositiveButton(activity.getString(R.string.action_proceed)) { dialog, _ ->
                val uriSMS =
                    Uri.parse("smsto:" + ApplicationConfiguration.shortCode.toString())
                // ACTION_SENDTO with an smsto: URI targets SMS apps; the text goes in EXTRA_TEXT
                // or in the "sms_body" extra depending on smsVerificationNewDevice.
                val shareIntent =
                    Intent(Intent.ACTION_SENDTO, uriSMS)
                if (requireContext().smsVerificationNewDevice()) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                } else {
                    shareIntent.putExtra("sms_body", message)
                }
                startActivity(shareIntent)
            }
            .setNegativeButton(activity.getString(R.string.action_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Registers all result handlers; most wrap their payload so only a non-null
     * contentIfNotHandled is acted on. Several observers are tied to the fragment lifecycle and a
     * few to viewLifecycleOwner.
     */
    override fun setupObservers() {
        loginVm.apply {
            loading.observe(this@FPLoginCurvedWithCardFragment, loadingObs)

            loginFailed.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { message ->
                    NotificationUtils.errorDialog(requireContext(), message)
                }
            }

            unauthorizedAccess.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let {
                    // A password-based unauthorized device clears any biometric Login, so
                    // resetDeviceSuccess later retries through the password path.
                    biometricLoginData = null
                    // Confirming the sheet stores the encrypted form credentials in
                    // resetDeviceRequest before booking, because the OTP result later copies its
                    // code into that same request.
                    NewDeviceBottomSheet {
                        resetDeviceRequest = ResetDeviceRequest(
                            username = StandardEncryption.encrypt(username.value!!),
                            password = StandardEncryption.encrypt(password.value!!)
                        )
                        resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                    }.showNow(childFragmentManager, "new_device")
                }
            }

            biometricUnauthorizedAccess.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let {
                    // The biometric variant keeps the Login and encrypts its credentials instead
                    // of the form's, so after the reset succeeds the biometric login is retried
                    // with them.
                    biometricLoginData = it
                    NewDeviceBottomSheet {
                        resetDeviceRequest = ResetDeviceRequest(
                            username = StandardEncryption.encrypt(it.username),
                            password = StandardEncryption.encrypt(it.password)
                        )
                        resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                    }.showNow(childFragmentManager, "new_device")
                }
            }

            changeLoginPassword.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { changePassword ->
                    if (changePassword) {
                        // The password field is emptied before each expiry dialog, so a later
                        // attempt needs the password typed again.
                        password.value = ""
                        showChangePasswordDialog()
                    }
                }
            }

            changeTransactionPassword.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { changeTxnPassword ->
                    if (changeTxnPassword) {
                        password.value = ""
                        showTxnPasswordDialog()
                    }
                }
            }

            changeBothPassword.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { changePassword ->
                    if (changePassword) {
                        password.value = ""
                        showChangePasswordDialogWithChangeTxnPassword()
                    }
                }
            }

            // Nested inside loginVm.apply but observes BankInfoVm: a non-empty contact list opens
            // a CallDialog, an empty one shows a not-found error.
            bankInfoVm.apply {
                contactList.observe(this@FPLoginCurvedWithCardFragment) { contactList ->
                    if (contactList.isNotEmpty())
                        CallDialog(
                            requireContext(),
                            contactList
                        ).showCallDialog(getString(R.string.title_contact_dialog))
                    else
                        NotificationUtils.errorDialog(
                            requireContext(),
                            getString(R.string.error_contact_not_found)
                        )
                }
            }

            usernameEmpty.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { u ->
                    if (u) {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            getString(R.string.error_required_username)
                        )
                        mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.requestFocus()
                    }
                }
            }

            passwordEmpty.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { u ->
                    if (u) {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            getString(R.string.error_required_password)
                        )
                        mBinding.fgFpLgLoginForm.ltLgfPasswordEdit.requestFocus()
                    }
                }
            }

            // Example message with loginPhoneNumberLength 10: the username label, a space, then
            // the digits string formatted with "10".
            usernameRegexValidation.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { u ->
                    if (u) {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            getString(R.string.label_username) + " " +
                                    getString(
                                        R.string.lg_label_must_be_exactly_var_digits,
                                        ApplicationConfiguration.loginPhoneNumberLength.toString()
                                    )
                        )
                        mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.requestFocus()
                    }
                }
            }

            // The terms screen returns under REQ_CODE_TERMS_AND_CONDITION, whose result then moves
            // on to the security-question check.
            acceptTermsAndCondition.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { tnc ->
                    if (tnc) {
                        startActivityForResult(
                            Intent(
                                requireContext(), ApplicationConfiguration
                                    .getActivityFromCode("LOGIN_TERMS_AND_CONDITION")
                            ),
                            REQ_CODE_TERMS_AND_CONDITION
                        )
                    }
                }
            }

            setSecurityQuestion.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { tnc ->
                    if (tnc) {
                        startActivityForResult(
                            Intent(
                                requireContext(), ApplicationConfiguration
                                    .getActivityFromCode("SET_SECURITY_QUESTION_DIALOG")
                            ),
                            REQ_CODE_SECURITY_QUESTION
                        )
                    }
                }
            }

            // Non-account holders skip the security-question screen: the remember-username choice
            // is applied and their dashboard opens directly.
            setSecurityQuestionNonAccount.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { tnc ->
                    if (tnc) {
                        if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                            saveUsername()
                        } else {
                            forgetUsername()
                        }
                        Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                    }
                }
            }

            // Launched under REQ_CODE_SECURITY_QUESTION, so onActivityResult calls loginSuccess
            // whether this screen returns OK or cancelled.
            setSecurityImage.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { tnc ->
                    if (tnc) {
                        val intent = Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG")
                        )
                        intent.putExtra(DIALOG_TITLE, getString(R.string.label_setup_security_image))
                        intent.putExtra(
                            DIALOG_MESSAGE,
                            getString(R.string.info_setup_security_image_in_dialog)
                        )
                        intent.putExtra(DIALOG_POSITIVE_BUTTON, getString(R.string.action_setup))
                        intent.putExtra(DIALOG_NEGATIVE_BUTTON, getString(R.string.action_later))
                        startActivityForResult(intent, REQ_CODE_SECURITY_QUESTION)
                    }
                }
            }

            setSecurityImageNonAccount.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { tnc ->
                    if (tnc) {
                        if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                            saveUsername()
                        } else {
                            forgetUsername()
                        }
                        Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                    }
                }
            }

            // Every success branch applies the remember-username checkbox the same way before
            // routing; only the target dashboard differs between account, wallet, non-account and
            // card holders.
            loginSuccess.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { data ->
                    if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                        saveUsername()
                    } else {
                        forgetUsername()
                    }
                    Router.getInstance(requireContext()).openAccountHolderDashboard()
                }
            }

            walletUserLoginSuccess.observe(viewLifecycleOwner) {
                it?.contentIfNotHandled?.let { walletLogin ->
                    if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                        saveUsername()
                    } else {
                        forgetUsername()
                    }
                    Router.getInstance(requireContext()).openWalletUserDashboard()
                }
            }

            nonAccountHolderLoginSuccess.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { walletLogin ->
                    if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                        saveUsername()
                    } else {
                        forgetUsername()
                    }
                    Router.getInstance(requireContext()).openNonAccountHolderDashboard()
                }
            }

            loginSuccessCard.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { cardHolderLoginSuccess ->
                    if (mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked) {
                        saveUsername()
                    } else {
                        forgetUsername()
                    }
                    Router.getInstance(requireContext()).openNbCardHolderDashboard()
                }
            }

            // Selecting tab 1 fires the tab listener from setupViews, which runs showLoginLayout
            // and its animation.
            biometricInvalidLogin.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { invalidBiometric ->
                    run {
                        val message = getString(R.string.msg_use_password_to_login)
                        NotificationUtils.errorDialogWithCallback(
                            requireContext(),
                            message
                        ) {
                            // switch to the password login tab
                            mBinding.fgFpLgTabLayout.getTabAt(1)?.select()
                        }
                    }
                }
            }

            storeCredential.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { credential ->
                    credentialVm.storeCredential(credential)
                }
            }

            // Not an event wrapper, so every true emission refills the field, moves the cursor
            // after the last character and ticks the remember box; false leaves the form
            // untouched.
            isUsernameSaved.observe(this@FPLoginCurvedWithCardFragment) {
                if (it) {
                    mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.setText(loginVm.username.value)
                    mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.setSelection(
                        mBinding.fgFpLgLoginForm.ltLgfUsernameEdit.text.toString().length
                    )
                    mBinding.fgFpLgLoginForm.ltLgfRememberUsername.isChecked = true
                }
            }

            // Clears the password and opens the set-transaction-PIN screen without waiting for a
            // result.
            setTxnPassword.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { txnPwd ->
                    if (txnPwd) {
                        password.value = ""
                        startActivity(
                            Intent(
                                requireContext(),
                                ApplicationConfiguration.getActivityFromCode("SET_TXN_PIN")
                            )
                        )
                    }
                }
            }

            // Hands the plain form credentials to the OTP screen; its result under
            // REQ_CODE_OTP_VALIDATE_USER puts the code into loginVm.otp and logs in again.
            verifyUser.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { _ ->
                    val intent = Intent(requireActivity(), ValidateUserOtpActivity::class.java)
                    intent.putExtra("username", username.value)
                    intent.putExtra("password", password.value)
                    startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
                }
            }

            // A rejected OTP reopens the same screen with the IOTP flag and the error text,
            // feeding the same result branch, so the user can retry.
            invalidOtp.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { msg ->
                    val intent = Intent(requireActivity(), ValidateUserOtpActivity::class.java)
                    intent.putExtra("IOTP", true)
                    intent.putExtra("otpCodeErrorMessage", msg)
                    startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
                }
            }

        }
        resetDeviceVm.apply {
            loading.observe(this@FPLoginCurvedWithCardFragment, loadingObs)

            // Booking the reset leads to the OTP screen; the entered code is returned under
            // REQ_CODE_OTP_RESET_DEVICE and completes the reset.
            bookResetDeviceSuccess.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let {
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                        ), IntegerConstants.REQ_CODE_OTP_RESET_DEVICE
                    )
                }
            }

            bookResetDeviceFailure.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { model ->
                    NotificationUtils.errorDialog(
                        requireContext(),
                        model.message
                    )
                }
            }

            // After the device is reset, the attempt that triggered it is replayed: biometric when
            // biometricLoginData is set, otherwise the permission-gated password login.
            resetDeviceSuccess.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { model ->
                    val isBiometricDisabled: Boolean = model.isBiometricDisabled
                    hideKeyboard()
                    if (biometricLoginData != null) {
                        loginVm.biomerticLogin(
                            biometricLoginData!!.username,
                            biometricLoginData!!.password,
                            manager
                        )
                    } else {
                        checkPermissionAndProcessLoginButtonClick()
                    }
                }
            }

            // Status "IOTP", in any letter case, reopens the reset OTP screen with the error
            // message for another try; any other failure only shows the message.
            resetDeviceFailure.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { model ->
                    if (model.txnPasswordStatusCode != null && model.txnPasswordStatusCode.equals(
                            "IOTP",
                            ignoreCase = true
                        )
                    ) {
                        val intent = Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                        )
                        intent.putExtra("IOTP", true)
                        intent.putExtra("otpCodeErrorMessage", model.message)
                        startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_RESET_DEVICE)
                    } else
                        NotificationUtils.errorDialog(
                            requireContext(),
                            model.message
                        )
                }
            }
        }
        // The payment-category container is shown only when the fetched category list is
        // non-empty; with the configuration flag off, nothing is fetched and the container keeps
        // its layout visibility.
        if (ApplicationConfiguration.shouldDisplayFonepayOnLogin) {
            paymentVm.apply {
                getFonepayCategories()
                fonepayCategories.observe(this@FPLoginCurvedWithCardFragment) { fonepayCategoryList ->
                    mBinding.fgNfpLgFonepayContainer.visibility =
                        if (fonepayCategoryList.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        loginVm.apply {
            postLoginHandler.observe(viewLifecycleOwner) {
                // Hands each post-login emission to the resume manager to open the related offer
                // details.
                manager.routeToOfferDetails(it, requireContext())
            }
            // Every emission opens the activation screen marked as coming from login;
            // DIGIPASS_SETUP returns to checkSecurityQuestionsAndProceed.
            activateDigipass.observe(viewLifecycleOwner) {
                val intent =
                    Intent(
                        requireActivity(),
                        ApplicationConfiguration.getActivityFromCode("DIGIPASS")
                    )
                intent.putExtra("IS_FROM_LOGIN", true)
                startActivityForResult(intent, IntegerConstants.DIGIPASS_SETUP)
            }
            // Confirming the renewal sheet takes one of two paths: with advanced renewal enabled
            // the renewal screen opens with credentials and the user token; otherwise a renewal
            // charge is booked with the token, and a successful booking opens the confirmation
            // page through bookPaymentSuccess.
            accountExpiredLiveData.observe(this@FPLoginCurvedWithCardFragment) { event ->
                event?.contentIfNotHandled?.let { model ->
                    AccountRenewalBottomSheet(model.message) {
                        dismissDialog()
                        if (ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew) {
                            val intent = Intent(
                                requireContext(),
                                ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW")
                            )
                            // Same credential choice as openConfirmationPage: biometric values
                            // override the form only when non-empty.
                            var username: String? = loginVm.username.value
                            var password: String? = loginVm.password.value
                            if (biometricUsername.isNotEmpty()) {
                                username = biometricUsername
                            }
                            if (biometricPasssword.isNotEmpty()) {
                                password = biometricPasssword
                            }
                            intent.putExtra(
                                "apiData",
                                AccountRenewalModel(
                                    username = username ?: "",
                                    password = password ?: ""
                                )
                            )
                            intent.putExtra("userToken", model.userToken)
                            startActivity(intent)
                        } else {
                            val map = mutableMapOf<String, String>()
                            map["userToken"] = model.userToken
                            bookPaymentVm.bookPayment(
                                "BOOK_ACCOUNT_RENEWAL_CHARGE",
                                map
                            )
                        }
                    }.showNow(childFragmentManager, "account_renew")
                }
            }
        }
        bookPaymentVm.apply {
            loading.observe(this@FPLoginCurvedWithCardFragment, loadingObs)
            bookPaymentSuccess.observe(this@FPLoginCurvedWithCardFragment) {
                openConfirmationPage(it)
            }
            bookPaymentFailure.observe(this@FPLoginCurvedWithCardFragment) { e ->
                NotificationUtils.errorDialog(
                    requireContext(),
                    e.message
                )
            }
        }
        loginVm.apply {
            // A country-change consent request opens the policy sheet; accepting posts to
            // HTMLContentVm, whose success resumes with checkForTermsAndCondition.
            countryChangeConsentLiveData.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { _ ->
                    showCountryChangeConsentTermsAndCondition()
                }
            }
        }
        htmlContentVm.apply {
            loading.observe(this@FPLoginCurvedWithCardFragment, loadingObs)
            countryChangeConsentSuccess.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let {
                    loginVm.checkForTermsAndCondition()
                }
            }
            countryChangeConsentFailure.observe(this@FPLoginCurvedWithCardFragment) {
                it?.contentIfNotHandled?.let { errorMessage ->
                    NotificationUtils.errorDialog(requireContext(), errorMessage)
                }
            }
        }
        // Contact details are fetched and shown only with this flag; otherwise the container keeps
        // its layout visibility and no customer-care call is made.
        if (ApplicationConfiguration.enableContactDetailsInLogin) {
            mBinding.contactDetailsContainer.visibility = View.VISIBLE
            observeContactDetails()
        }
    }

    /**
     * Shows the country-change policy; accept sends acceptPolicy "Y" and waits for the
     * HTMLContentVm result, while reject only dismisses a dialog and does not continue the login.
     */
    private fun showCountryChangeConsentTermsAndCondition() {
        HtmlTermsAndConditionsBottomSheetDialog(
            "CHANGE_COUNTRY_POLICY",
            object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                override fun accept() {
                    val map = mutableMapOf<String, String>()
                    map["acceptPolicy"] = "Y"
                    htmlContentVm.acceptCountryChangePolicy(map)
                }

                override fun reject() {
                    dismissDialog()
                }
            }).showNow(
            (childFragmentManager), HtmlTermsAndConditionsBottomSheetDialog::class.java.name
        )
    }

    /**
     * Binds LoginVm to the form, loads the child fragments and applies the feature flags to
     * visibility; at the end, a login left pending by the resume manager is resumed.
     */
    override fun setupViews() {
        mBinding.apply {
            fgFpLgLoginForm.vm = loginVm
            // A length limit is set only for positive values; with 0 or less the username has no
            // length filter.
            if (ApplicationConfiguration.loginPhoneNumberLength > 0) {
                fgFpLgLoginForm.ltLgfUsernameEdit.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(ApplicationConfiguration.loginPhoneNumberLength))
            }

            loadFragment(
                OfferPagerFragment.getInstance(),
                fgFpLgOfferContainer.id, childFragmentManager
            )

            loadFragment(
                FonepayPublicLoginFragment.getInstance(),
                fgNfpLgFonepayContainer.id, childFragmentManager
            )

            // Tab 0 is the fingerprint panel and any other position is the password form; only
            // real selection changes trigger the animations, and reselection does nothing.
            fgFpLgTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        showFingerPrintLayout()
                    } else {
                        showLoginLayout()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })


            // The banner and the offer bottom margin are exclusive: one is shown and the other
            // hidden depending on the flag.
            if (ApplicationConfiguration.isEnabledBannerServiceInLoginPage) {
                fgFpLgBannerContainer.visibility = View.VISIBLE
                fgFpLgOfferBottomMargin.visibility = View.GONE
                loadFragment(
                    BannerServiceFragment.getInstance(), fgFpLgBannerContainer.id,
                    childFragmentManager
                )
            } else {
                fgFpLgBannerContainer.visibility = View.GONE
                fgFpLgOfferBottomMargin.visibility = View.VISIBLE
            }

            childFragmentManager.beginTransaction()
                .replace(llOnlineServicesContainer.id, LoginServicesFragment())
                .commit()

            blockMb.visibility =
                if (ApplicationConfiguration.enableMobileBankingBlockThroughSms) View.VISIBLE
                else View.GONE

            fgFpLgLoginForm.blockMb.visibility =
                if (ApplicationConfiguration.enableMobileBankingBlockThroughSms) View.VISIBLE
                else View.GONE

            fgForgotPassword.visibility =
                if (ApplicationConfiguration.enableForgotPasswordInLogin) View.VISIBLE
                else View.GONE
            fgFpLgLoginForm.fgForgotPassword.visibility =
                if (ApplicationConfiguration.enableForgotPasswordInLogin) View.VISIBLE
                else View.GONE

            onlineDematAccount.visibility =
                if (ApplicationConfiguration.openDematInLogin) View.VISIBLE
                else View.GONE

            // Called unconditionally, so the get-started container is always made visible and
            // filled.
            setupDynamicGetStartedMenusView()
            if (ApplicationConfiguration.enableNeedHelpInLogin) {
                btnNeedHelp.visibility = View.VISIBLE
                fgFpLgLoginForm.btnNeedHelp.visibility = View.VISIBLE
            } else {
                btnNeedHelp.visibility = View.GONE
                fgFpLgLoginForm.btnNeedHelp.visibility = View.GONE
            }

        }

        // Runs after the views are set up so the handlers reacting to the resumed login find their
        // widgets ready.
        if (manager.shouldResumeLogin()) {
            loginVm.handlePostLogin()
        }
    }


    /**
     * Fills the get-started container with the configured public menu-group fragment, passing the
     * group type, a linear row layout and a hidden view-all option.
     */
    private fun setupDynamicGetStartedMenusView() {
        mBinding.llGetStartedContainer.visibility = View.VISIBLE
        val bundle = Bundle().apply {
            putString(
                "MENU_GROUP_TYPE",
                "LOGIN_GET_STARTED"
            )
            putString("ROW_TYPE", "LINEAR")
            putBoolean("VIEW_ALL_VISIBILITY", false)
        }
        // commitAllowingStateLoss lets the transaction run even after state was saved; the !!
        // throws when no fragment is configured for "MG_CONTAINER_PUBLIC".
        val tx = childFragmentManager.beginTransaction()
        tx.replace(
            mBinding.llGetStartedContainer.id,
            ApplicationConfiguration.getFragmentFromCode("MG_CONTAINER_PUBLIC")!!,
            bundle
        ).commitAllowingStateLoss()
    }


    /**
     * Set by the new-device sheet and consumed when the reset OTP comes back; null after
     * recreation, in which case onActivityResult rebuilds it from the form.
     */
    private var resetDeviceRequest: ResetDeviceRequest? = null

    /**
     * Login password expired: on proceed the password is cleared and the router opens the
     * change-login-password screen without a result.
     */
    private fun showChangePasswordDialog() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.apply {
            tvTitle.text = getString(R.string.label_login_password_expired)
            tvMessage.text = getString(R.string.msg_login_password_expired)
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(root)
                .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                    dialog.dismiss()
                    loginVm.password.value = ""
                    Router.getInstance(requireContext())
                        .upTo(ChangeFirstLoginPasswordActivity::class.java)
                }
                .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * When both passwords expired, the change-login-password screen is opened for a result with
     * data "TXN", so its return can chain into the transaction-password dialog.
     */
    private fun showChangePasswordDialogWithChangeTxnPassword() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.apply {
            tvTitle.text = getString(R.string.label_login_password_expired)
            tvMessage.text = getString(R.string.msg_login_password_expired)
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(root)
                .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                    dialog.dismiss()
                    loginVm.password.value = ""
                    val intent = Intent(requireContext(), ChangeFirstLoginPasswordActivity::class.java)
                    intent.putExtra("data", "TXN")
                    startActivityForResult(intent, IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED)
                }
                .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Second step of the combined expiry, shown from onActivityResult when the login-password
     * screen reports "TXN".
     */
    private fun showTxnPasswordDialogAfterLoginPassword() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.apply {
            tvTitle.text = getString(R.string.label_txn_pin_expired)
            tvMessage.text = getString(R.string.msg_change_txn_password_after_login_password)
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(root)
                .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                    dialog.dismiss()
                    loginVm.password.value = ""
                    Router.getInstance(requireContext())
                        .upTo(ChangeFirstTxnPasswordActivity::class.java)
                }
                .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun showTxnPasswordDialog() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.apply {
            tvTitle.text = getString(R.string.label_txn_pin_expired)
            tvMessage.text = getString(R.string.msg_txn_pin_expired)
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(root)
                .setPositiveButton(R.string.action_proceed) { dialog, _ ->
                    dialog.dismiss()
                    loginVm.password.value = ""
                    Router.getInstance(requireContext()).upTo(ChangeFirstTxnPasswordActivity::class.java)
                }
                .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Moves the curved background's top margin with a 150 ms bounds transition;
     * beginDelayedTransition must run before applyTo so the old bounds are captured and animated
     * to the new ones.
     */
    private fun startChangeBoundAnimation(constraintSet: ConstraintSet, marginTop: Int) {
        constraintSet.setMargin(
            mBinding.fgFpLgCurvedBg.id,
            ConstraintSet.TOP,
            marginTop
        )
        val transition = ChangeBounds().apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        TransitionManager.beginDelayedTransition(mBinding.fgFpLgRootConstraint, transition)
        constraintSet.applyTo(mBinding.fgFpLgRootConstraint)
    }

    /**
     * Runs the outgoing and incoming fades together for 400 ms each; any startDelay set on an
     * animator still offsets it inside the set.
     */
    private fun startLoginAnimation(fpOutAnimator: ValueAnimator, loginInAnimator: ValueAnimator) {
        fpOutAnimator.duration = 400
        loginInAnimator.duration = 400

        val set = AnimatorSet()
        set.playTogether(fpOutAnimator, loginInAnimator)
        set.start()
    }

    /**
     * Attaches the curved background's top to the bottom of the login form with zero margin, then
     * fades the quick-login panel in after 100 ms while the form fades out.
     */
    private fun showFingerPrintLayout() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.fgFpLgRootConstraint)
        constraintSet.clear(mBinding.fgFpLgCurvedBg.id, ConstraintSet.TOP)
        constraintSet.connect(
            mBinding.fgFpLgCurvedBg.id,
            ConstraintSet.TOP,
            mBinding.fgFpLgLoginForm.root.id,
            ConstraintSet.BOTTOM
        )
        startChangeBoundAnimation(constraintSet, 0)

        val fpInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val f = it.animatedValue as Float
                mBinding.fgFpLgQuickLogin.alpha = f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.fgFpLgQuickLogin.visibility = View.VISIBLE
                }
            })
            interpolator = DecelerateInterpolator()
            startDelay = 100
        }
        val loginOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val f = it.animatedValue as Float
                mBinding.fgFpLgLoginForm.root.alpha = f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.fgFpLgLoginForm.root.visibility = View.GONE
                }
            })
            interpolator = AccelerateInterpolator()
        }

        startLoginAnimation(fpInAnimator, loginOutAnimator)
    }

    /**
     * Pins the curved background to the root's top and pushes it down to the middle of the
     * username input. Example: form root y 200, input y 40, height 57 gives 200 + 40 + 28 (integer
     * half of 57) = 268 pixels.
     */
    private fun showLoginLayout() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.fgFpLgRootConstraint)
        constraintSet.clear(mBinding.fgFpLgCurvedBg.id, ConstraintSet.TOP)
        constraintSet.connect(
            mBinding.fgFpLgCurvedBg.id,
            ConstraintSet.TOP,
            mBinding.fgFpLgRootConstraint.id,
            ConstraintSet.TOP
        )
        startChangeBoundAnimation(
            constraintSet,
            (mBinding.fgFpLgLoginForm.run {
                root.y + (ltLgfUsernameInput.y + ltLgfUsernameInput.height / 2)
            }).toInt()
        )

        // The quick-login panel fades out immediately while the form fades in after a 100 ms
        // delay.
        val fpOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val f = it.animatedValue as Float
                mBinding.fgFpLgQuickLogin.alpha = f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.fgFpLgQuickLogin.visibility = View.GONE
                }
            })
            interpolator = AccelerateInterpolator()
        }

        val loginInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val f = it.animatedValue as Float
                mBinding.fgFpLgLoginForm.root.alpha = f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.fgFpLgLoginForm.root.visibility = View.VISIBLE
                }
            })
            startDelay = 100
            interpolator = DecelerateInterpolator()
        }

        startLoginAnimation(fpOutAnimator, loginInAnimator)
    }

    /**
     * Holds the biometric Login only between a biometric unauthorized-device event and the reset
     * outcome; non-null selects the biometric retry.
     */
    private var biometricLoginData: Login? = null

    /**
     * Only RESULT_OK results are dispatched by request code; the single exception is a cancelled
     * security-question screen, which still completes the login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // result of the biometric decryption screen
                401 -> {
                    data!!.run {
                        // Changed biometric data shows the message, clears the biometrics once the
                        // dialog callback runs, resets the enrollment preference and returns
                        // without attempting a login.
                        if (getBooleanExtra("bio_data_changed", false)) {
                            NotificationUtils.errorDialog(
                                requireContext(),
                                getStringExtra("bio_value")
                            ) {
                                clearBiometric()
                            }
                            sharedPreferences
                                .edit()
                                .putBoolean("fonetagEnrollmentStatus", false)
                                .apply()
                            return
                        }
                        if (getBooleanExtra("bio_result", false)) {

                            // The username comes from CredentialVm and only the password from the
                            // decryption result; both are kept so renewal flows can reuse them.
                            val username = credentialVm.biometricUsername
                            val password =
                                getStringExtra("bio_value")


                            biometricUsername = username
                            biometricPasssword = password ?: ""

                            // The login goes through the permission check; if the phone-state
                            // permission is missing, request 18 is issued and, once granted, the
                            // decryption screen is started again.
                            checkPermissionAndProcessBiometricLoginButtonClick(
                                username,
                                password
                            )
                        } else {
                            // Without a success flag the screen's message is shown, falling back
                            // to a generic fingerprint error when it sent none.
                            val errorMessage =
                                getStringExtra("bio_value")
                                    ?: getString(R.string.content_fingerprint_data_changed_error)
                            NotificationUtils.errorDialog(requireContext(), errorMessage)
                        }
                    }
                }

                REQ_CODE_TERMS_AND_CONDITION -> {
                    loginVm.checkSecurityQuestionsAndProceed() //security question
                }

                REQ_CODE_SECURITY_QUESTION -> {
                    loginVm.loginSuccess()
                }

                IntegerConstants.REQ_CODE_OTP_RESET_DEVICE -> {
                    data?.let {
                        if (it.hasExtra("otpCode")) {
                            // A stored request is reused; otherwise one is rebuilt from the form,
                            // and when that is impossible the OTP is dropped and no reset is sent.
                            resetDeviceRequest = (resetDeviceRequest ?: rebuildResetDeviceRequest())
                                ?.copy(otpCode = it.getStringExtra("otpCode")!!)
                            resetDeviceRequest?.let { request -> resetDeviceVm.resetDevice(request) }
                        }
                    }
                }

                IntegerConstants.REQ_CODE_OTP_VALIDATE_USER -> {
                    // The OTP is set before login is called, since the login uses loginVm.otp.
                    data!!.let {
                        if (it.hasExtra("otpCode")) {
                            loginVm.otp.value = it.getStringExtra("otpCode")
                            loginVm.login(manager)
                        }
                    }
                }

                IntegerConstants.DIGIPASS_SETUP -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }
                IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED -> {
                    data!!.let {
                        // A changed login password triggers a new biometric-status check;
                        // independently, a "TXN" data value chains to the transaction-password
                        // dialog.
                        if (it.hasExtra("firstLoginPasswordChanged")) {
                            if (it.getBooleanExtra("firstLoginPasswordChanged", false)) {
                                biometricSetupVm.checkBiometricLoginStatus()
                            }
                        }

                        if (it.hasExtra("data") && it.getStringExtra("data").equals("TXN", ignoreCase = true)) {
                            showTxnPasswordDialogAfterLoginPassword()
                        }
                    }
                }
            }
        }
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQ_CODE_SECURITY_QUESTION) {
            loginVm.loginSuccess()
        }
    }

    /**
     * Returns true only when READ_PHONE_STATE is already held, without checking the configured
     * extra login permissions; otherwise it requests phone state plus those permissions under code
     * 18 and returns false, leaving the retry to onRequestPermissionsResult.
     */
    protected fun checkAndRequestPhoneStatePermissionBiometricLogin(): Boolean {

        return if (PermissionUtils.hasReadPhoneStatePermission(requireContext())) {
            true
        } else {
            requestPermissions(
                (arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions),
                18
            )
            false
        }
    }

    /**
     * Stores the location and starts the biometric login only when the permission check passes;
     * otherwise the call ends here.
     */
    protected fun checkPermissionAndProcessBiometricLoginButtonClick(
        username: String?,
        password: String?
    ) {
        if (checkAndRequestPhoneStatePermissionBiometricLogin()) {
            saveLocationIfLocationPermissionGranted()
            loginVm.biomerticLogin(username, password, manager)
        }
    }

    /**
     * Always asks for the permissions under code 8, even when they are already held, so the
     * password login starts only from onRequestPermissionsResult.
     */
    protected fun checkPermissionAndProcessLoginButtonClick() {
        requestPermissions(
            (arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions),
            8
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // login button click
            8 -> {
                // Only the first result, READ_PHONE_STATE, decides; the extra login permissions
                // may be denied and the login still proceeds.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLocationIfLocationPermissionGranted()
                    performLogin()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.error_permission_not_granted)
                    )
                }
            }
            // biometric login
            18 -> {
                // Granting here restarts the whole biometric prompt instead of reusing the
                // credentials decrypted earlier.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLocationIfLocationPermissionGranted()
                    retrieveLoginBiometric()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.error_permission_not_granted)
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-checked on every resume so changes made on other screens, such as enrolling or
        // clearing biometrics, are picked up.
        biometricSetupVm.checkBiometricLoginStatus()
    }

    override fun onStop() {
        super.onStop()
        // Lets LoginVm record through the manager that the user left the screen.
        loginVm.onNavigatedAway(manager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filters emoji out of the password field; this runs after super.onViewCreated.
        ViewUtils.filterEmoji(mBinding.fgFpLgLoginForm.ltLgfPasswordEdit)
    }

    protected fun retrieveLoginBiometric() {
        // Request code 401 is the one the biometric branch of onActivityResult matches.
        startActivityForResult(
            Intent(requireContext(), BiometricDecryptionActivity::class.java)
                .putExtra("bio_type", "bio_login")
                .putExtra("title_app_name", getString(R.string.app_name)), 401
        )
        // The slide transition is applied only while the fragment is attached, since
        // requireActivity would throw otherwise.
        if (activity != null) {
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
    }

    /** The pending device reset from the form's credentials, when the stored one was lost (recreation). */
    private fun rebuildResetDeviceRequest(): ResetDeviceRequest? {
        // An empty or missing username or password yields null, so no reset is sent with blank
        // credentials.
        val username = loginVm.username.value?.takeIf { it.isNotEmpty() } ?: return null
        val password = loginVm.password.value?.takeIf { it.isNotEmpty() } ?: return null
        return ResetDeviceRequest(StandardEncryption.encrypt(username), StandardEncryption.encrypt(password))
    }

    /**
     * Clears the biometric credentials first so renewal flows started by this attempt take the
     * form values.
     */
    protected fun performLogin() {
        biometricUsername = ""
        biometricPasssword = ""
        loginVm.login(manager)
    }
}
