/*
 * Runs the login screen that sits inside a dynamic layout. It handles password login, biometric
 * login, device reset, expired passwords, security setup, account renewal, country-code selection
 * and a chatbot shortcut. Button taps first pass a permission request, and the result of that
 * request starts LoginVm. LoginVm and the other view models answer with one-shot events, which the
 * observers turn into dialogs, bottom sheets or screens started for a result. onActivityResult
 * takes those results back into LoginVm or ResetDeviceVm, so the flow moves in a loop between the
 * view models, this fragment and the screens it starts. resetDeviceRequest, biometricLoginData and
 * the biometric credential fields carry state across those steps.
 */
package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.dynamiclayout

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.CountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.model.Login
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.helper.CallDialog
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.FlagDrawable
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.countrycodewithimage.CountryCodeWithImageVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.NewDeviceBottomSheet
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.AccountRenewalBottomSheet
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.login_dynamic_fp.DynamicLoginInterface
import com.dalbetra.bankxp.android.login.databinding.FragmentLoginDynamicBinding
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import org.koin.android.ext.android.inject
import com.dalbetra.banksmart.android.components.login.CountryCodeBottomSheet

/**
 * Implements DynamicLoginInterface so that a biometric status refresh can be pushed into it.
 * onCreateView binds the form layout to loginVm, and that binding is how the typed username and
 * password reach LoginVm.
 */
class LoginDynamicFragment : BaseFragment<FragmentLoginDynamicBinding>(), DynamicLoginInterface {

    /**
     * Every view model, LocationUc and SharedPreferences here is resolved by Koin on first access.
     * loginVm is also bound to the form layout and registered as a lifecycle observer of this
     * fragment.
     */
    protected val loginVm: LoginVm by inject()
    private val resetDeviceVm: ResetDeviceVm by inject()
    private val bankInfoVm: BankInfoVm by inject()
    private val credentialVm: CredentialVm by inject()
    private val biometricSetupVm: BiometricSetupVm by inject()
    private val bookPaymentVm: BookPaymentVm by inject()
    private val htmlContentVm: HTMLContentVm by inject()
    private val locationUc: LocationUc by inject()
    private val countryCodeWithImageVm: CountryCodeWithImageVm by inject()
    /**
     * Holds the latest country list emitted by countryCodeWithImageVm. It stays empty until that
     * observer runs, so a picker opened before then has no rows.
     */
    private var countryCodeWithImage: List<CountryCodeWithImage> = ArrayList()
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Flag drawn as the username field's start icon. It is replaced each time a country is picked
     * in the sheet or restored from the saved preferences.
     */
    private var flagDrawable = FlagDrawable("")
    /**
     * Copy of the saved COUNTRY_FLAG_USERNAME value, set only when both a saved code and a saved
     * flag are found.
     */
    private var countryFlagUsernamePreferences = ""
    /**
     * Set only when a biometric login is rejected for this device, and cleared when a password
     * login is rejected. After a reset succeeds, it decides whether the retry is a biometric login
     * with these credentials or the password path.
     */
    private var biometricLoginData: Login? = null
    /**
     * Built when a login is rejected for this device and passed to bookResetDevice. It is then
     * copied with the OTP and passed to resetDevice. It is kept only in this fragment instance.
     */
    private var resetDeviceRequest: ResetDeviceRequest? = null
    /**
     * Takes the first value seen from isBiometricLoginEnabled and is never overwritten by later
     * emissions.
     */
    private var previousBiometricStatus: Boolean? = null
    /**
     * Filled from a successful biometric decryption result and emptied by the password login
     * button. While non-empty, these values take precedence over the form fields in both account
     * renewal paths.
     */
    private var biometricUsername = ""
    private var biometricPasssword = ""

    /**
     * Layout that BaseFragment inflates into mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_dynamic
    }

    companion object {
        /**
         * Request codes for screens started from this fragment, matched again in onActivityResult.
         * The security image screen reuses REQ_CODE_SECURITY_QUESTION, so both screens end the
         * same way.
         */
        private const val REQ_CODE_TERMS_AND_CONDITION = 9999
        private const val REQ_CODE_SECURITY_QUESTION = 999

        /**
         * Intent extra keys read by the security image dialog screen, filled in the
         * setSecurityImage observer.
         */
        private const val DIALOG_TITLE = "dialogTitle"
        private const val DIALOG_MESSAGE = "dialogMessage"
        private const val DIALOG_POSITIVE_BUTTON = "dialogPositiveButton"
        private const val DIALOG_NEGATIVE_BUTTON = "dialogNegativeButton"
    }

    /**
     * Looked up from the host activity on every access. The activity must implement LoginHandler,
     * or the cast throws. Reading it while detached throws from requireActivity.
     */
    protected val manager: LoginResumeManager
        get() = (requireActivity() as LoginHandler).manager()

    /**
     * Takes results from the OTP, reset-device OTP, Digipass, terms, biometric, password-change
     * and security screens back into the login flow. The when block runs only for RESULT_OK. The
     * single cancelled case handled is the security question or image screen, which still counts
     * as login success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                IntegerConstants.REQ_CODE_OTP_VALIDATE_USER -> {
                    // The OTP is stored in loginVm.otp before performLogin, so the repeated login
                    // call carries it. Without the otpCode extra, nothing happens.
                    if (data!!.hasExtra("otpCode")) {
                        loginVm.otp.value = data.getStringExtra("otpCode")
                        performLogin()
                    }
                }

                IntegerConstants.REQ_CODE_OTP_RESET_DEVICE -> {
                    if (data != null && data.hasExtra("otpCode")) {
                        // Copying keeps the username and password encrypted when the new-device
                        // prompt was built. Only the OTP changes, so the reset goes out for the
                        // same credentials.
                        resetDeviceRequest = resetDeviceRequest?.copy(
                            otpCode = data.getStringExtra("otpCode")!!
                        )
                        // Lost with a recreated fragment: nothing to send then, rather than a crash.
                        resetDeviceRequest?.let { resetDeviceVm.resetDevice(it) }
                    }
                }

                IntegerConstants.DIGIPASS_SETUP -> {
                    // After Digipass setup, login continues with the security question check in
                    // LoginVm.
                    loginVm.checkSecurityQuestionsAndProceed()
                }

                // Accepting the terms continues to the same security-question check as the
                // Digipass return.
                REQ_CODE_TERMS_AND_CONDITION -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }

                // 401 is the request code retrieveLoginBiometric uses for
                // BiometricDecryptionActivity. The extras are checked in order. A
                // changed-biometric flag wins and shows bio_value as an error whose callback
                // clears the stored biometric setup. Otherwise bio_result chooses between logging
                // in and showing an error.
                401 -> {
                    if (data!!.getBooleanExtra("bio_data_changed", false)) {
                        NotificationUtils.errorDialog(
                            requireContext(),
                            data.getStringExtra("bio_value")
                        ) { clearBiometric() }
                        return
                    }
                    if (data.getBooleanExtra("bio_result", false)) {
                        // The username comes from CredentialVm. The decryption screen returns only
                        // bio_value, which is used as the password. Both are also kept in the
                        // biometric fields for account renewal.
                        val biometricUserName = credentialVm.biometricUsername
                        val biometricPassword = data.getStringExtra("bio_value")
                        biometricUsername = biometricUserName
                        biometricPasssword = biometricPassword ?: ""
                        checkPermissionAndProcessBiometricLoginButtonClick(
                            biometricUserName,
                            biometricPassword
                        )
                    } else {
                        // Falls back to the fingerprint-data-changed message when the screen
                        // returns no bio_value text.
                        val message = data.getStringExtra("bio_value")
                            ?: getString(R.string.content_fingerprint_data_changed_error)
                        NotificationUtils.errorDialog(requireContext(), message)
                    }
                }

                IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED -> {
                    // Continues only when the returned data extra equals TXN, ignoring case. That
                    // is the value showChangePasswordDialogWithChangeTxnPassword puts into the
                    // intent it starts, so the transaction password dialog follows the login
                    // password change.
                    if (data!!.hasExtra("data") && data.getStringExtra("data")
                            .equals("TXN", ignoreCase = true)
                    ) {
                        showTxnPasswordDialogAfterLoginPassword()
                    }
                }

                // Shared by the security question and security image screens.
                REQ_CODE_SECURITY_QUESTION -> {
                    // Both the security question and the security image screens finish the login
                    // here.
                    loginVm.loginSuccess()
                }
            }
        }
        // Checked separately from the RESULT_OK branch. Closing a security screen without setting
        // anything still lets the user in through loginSuccess.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQ_CODE_SECURITY_QUESTION) {
                loginVm.loginSuccess()
            }
        }
    }

    /**
     * Always asks for READ_PHONE_STATE first, then the configured login permissions, under request
     * code 8. The login itself runs only from onRequestPermissionsResult, even when every
     * permission is already held.
     */
    protected fun checkPermissionAndProcessLoginButtonClick() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions,
            8
        )
    }

    /**
     * With READ_PHONE_STATE held, it saves the location and logs in at once with the given
     * credentials. Otherwise it asks for permissions under code 18. A grant then reopens the
     * biometric screen instead of using these arguments, so the user authenticates again.
     */
    private fun checkPermissionAndProcessBiometricLoginButtonClick(
        username: String?,
        password: String?
    ) {
        if (checkAndRequestPhoneStatePermissionBiometricLogin()) {
            saveLocationIfLocationPermissionGranted()
            loginVm.biomerticLogin(username, password, manager)
        }
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted. When false, it has already made
     * the request under code 18, and the caller must not go on.
     */
    protected fun checkAndRequestPhoneStatePermissionBiometricLogin(): Boolean {
        var hasPermission = false
        if (PermissionUtils.hasReadPhoneStatePermission(requireContext())) {
            hasPermission = true
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions,
                18
            )
        }
        return hasPermission
    }

    /**
     * super.onCreateView must come first, since mBinding is read right after it. The biometric
     * status check and, when enabled, the country list load start here. Their results arrive
     * through observers registered in setupObservers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = this
        mBinding.layoutLoginForm.vm = loginVm
        biometricSetupVm.checkBiometricLoginStatus()
        if (ApplicationConfiguration.enableCountryCodeInUsername) {
            countryCodeWithImageVm.countryCodeWithImage()
        }
        // Registers loginVm against the fragment's lifecycle, not the view's, so its callbacks
        // follow the fragment.
        lifecycle.addObserver(loginVm)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the chat animation while the screen is paused. onResume starts it again.
        stopAnimation()
    }

    /**
     * Continues the flow that asked for permissions, keyed by request code: 8 for password login,
     * 18 for biometric login and 100 for the chatbot.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            8 -> {
                // Only grantResults[0] decides, and that entry is READ_PHONE_STATE because it is
                // placed first in the request. A denied extra login permission does not stop
                // login. An empty array, as after an interrupted request, counts as a denial.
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

            18 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The location is saved before the biometric screen is reopened. A successful
                    // decryption then logs in through the 401 result.
                    saveLocationIfLocationPermissionGranted()
                    retrieveLoginBiometric()
                } else {
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        getString(R.string.error_permission_not_granted)
                    )
                }
            }

            100 -> {
                // Every requested permission must be granted before routing to CHATBOT. With any
                // denial nothing is shown, not even an error.
                val hasAllPermissionGranted = grantResults.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (hasAllPermissionGranted) {
                    Router.getInstance(requireContext()).route("CHATBOT")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The second element of the pair from SelectedMenuContainer.openMenu() is cast to Menu. A
        // non-empty code shows loginRequiredContainer and scrolls to the top each time the
        // fragment resumes.
        if ((SelectedMenuContainer.openMenu().second as Menu).code.isNotEmpty()) {
            showIntoToLogin(true)
        }
        // Runs on every resume. The isAnimating guard in startAnimation keeps a running animation
        // from being restarted.
        startAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Hands the resume manager to loginVm whenever the fragment stops, for example when a
        // follow-up screen opens or the app goes to the background.
        loginVm.onNavigatedAway(manager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emoji are filtered out of the password field once its view exists.
        ViewUtils.filterEmoji(mBinding.layoutLoginForm.ltLgfPasswordEdit)
    }

    override fun setupEventListeners() {
        mBinding.layoutLoginForm.ltLgfLogin.setOnClickListener {
            hideKeyboard()
            // Emptying the biometric credentials makes a later account renewal use the typed
            // username and password instead of values from an earlier biometric attempt.
            biometricUsername = ""
            biometricPasssword = ""
            checkPermissionAndProcessLoginButtonClick()
        }

        mBinding.layoutLoginForm.biometricContainer.setOnClickListener {
            // Opens the biometric decryption screen, whose result comes back as request 401.
            retrieveLoginBiometric()
        }

        mBinding.layoutLoginForm.ltLgfUnableLogin.setOnClickListener { navigateToRecovery() }

        if (ApplicationConfiguration.enableCountryCodeInUsername) {
            // The picker is wired only when country codes are enabled, matching the list load in
            // onCreateView.
            mBinding.layoutLoginForm.ltLgfUsernameInput.setStartIconOnClickListener {
                hideKeyboard()
                // The picker takes the bank's country rows, so the stored list is copied into
                // them. The chosen country's flag and dial code must be
                // non-null.
                CountryCodeBottomSheet(ArrayList(countryCodeWithImage.map { com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage(it.name, it.dial_code, it.flag) })) {
                    // Applies the pick to the field's prefix, to its icon and to loginVm. The
                    // row's flag and dial_code are asserted non-null, so a row missing either
                    // throws when it is picked.
                    mBinding.layoutLoginForm.ltLgfUsernameInput.prefixText = it.dial_code
                    flagDrawable = FlagDrawable(it.flag!!)
                    mBinding.layoutLoginForm.ltLgfUsernameInput.startIconDrawable = flagDrawable
                    loginVm.setCountryFlag(it.flag!!)
                    loginVm.setCountryCode(it.dial_code!!)
                }.showNow(childFragmentManager, CountryCodeBottomSheet::class.java.simpleName)
            }
        }

        mBinding.layoutLoginForm.btnNeedHelp.setOnClickListener {
            // Routes to VIDEO_TUTORIAL. setupViews hides this button unless enableNeedHelpInLogin
            // is set.
            Router.getInstance(requireContext()).route("VIDEO_TUTORIAL")
        }

        // The chat animation starts visible and playing. When a run ends, it is cancelled rather
        // than repeated.
        mBinding.chatAnimationView.visibility = View.VISIBLE
        mBinding.chatAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                stopAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        startAnimation()
        mBinding.chatAnimationView.setOnClickListener {
            // A tap stops the animation and asks for the chatbot permissions under request code
            // 100.
            stopAnimation()
            checkAndRequestPermissions()
        }
        // The chat animation is only shown while the form is scrolled to the top
        mBinding.mainContainerScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                mBinding.chatAnimationView.visibility = View.VISIBLE
                startAnimation()
            } else {
                // Any scroll away from the top hides and stops the animation. Returning to scrollY
                // 0 shows and plays it again.
                mBinding.chatAnimationView.visibility = View.GONE
                stopAnimation()
            }
        })

    }

    /**
     * Most observers unwrap a one-shot event through contentIfNotHandled, so each value is acted
     * on once. Some register with the fragment as owner and others with viewLifecycleOwner; the
     * latter stop receiving when the view is destroyed.
     */
    override fun setupObservers() {
        // The loading observers of loginVm, countryCodeWithImageVm, resetDeviceVm, bookPaymentVm
        // and htmlContentVm all share loadingObs.
        loginVm.loading.observe(this, loadingObs)
        countryCodeWithImageVm.loading.observe(this, loadingObs)

        // Shows each login failure message once in an error dialog.
        loginVm.loginFailed.observe(this, Observer {
            it?.contentIfNotHandled?.let { error ->
                NotificationUtils.errorDialog(this.requireContext(), error)
            }
        })

        // A password login rejected for this device clears biometricLoginData, so a later
        // successful reset retries through the password path. The new request holds
        // StandardEncryption output of the typed credentials.
        loginVm.unauthorizedAccess.observe(this, Observer {
            it?.contentIfNotHandled?.let {
                biometricLoginData = null
                // With country codes enabled and a saved dial code, the plus sign is removed. Any
                // code other than 977 is put in front of the username: a saved +44 and username
                // 5551234 encrypt 445551234. For 977, no saved code or the setting off, only the
                // username is encrypted.
                resetDeviceRequest = if (ApplicationConfiguration.enableCountryCodeInUsername) {
                    val countryCodeUsername = sharedPreferences.getString("COUNTRY_CODE_USERNAME", "")
                    if (countryCodeUsername!!.isNotEmpty() && ApplicationConfiguration.enableCountryCodeInUsername) {
                        val dialCode = sharedPreferences.getString("COUNTRY_CODE_USERNAME", "")
                        val dialCodeWithOutPlus = dialCode!!.replace("+", "")
                        if (dialCodeWithOutPlus != "977") {
                            ResetDeviceRequest(
                                username = StandardEncryption.encrypt(dialCodeWithOutPlus + loginVm.username.value.toString()),
                                password = StandardEncryption.encrypt(loginVm.password.value!!)
                            )
                        } else {
                            ResetDeviceRequest(
                                username = StandardEncryption.encrypt(loginVm.username.value.toString()),
                                password = StandardEncryption.encrypt(loginVm.password.value!!)
                            )
                        }
                    } else {
                        ResetDeviceRequest(
                            username = StandardEncryption.encrypt(loginVm.username.value.toString()),
                            password = StandardEncryption.encrypt(loginVm.password.value!!)
                        )
                    }
                } else {
                    ResetDeviceRequest(
                        username = StandardEncryption.encrypt(loginVm.username.value!!),
                        password = StandardEncryption.encrypt(loginVm.password.value!!)
                    )
                }
                // The sheet's callback books the reset with the request just stored. The OTP
                // screen opens later from bookResetDeviceSuccess.
                val eventDialog =
                    NewDeviceBottomSheet({
                        resetDeviceVm.bookResetDevice(
                            resetDeviceRequest!!
                        )
                    })
                eventDialog.showNow(childFragmentManager, "new_device")
            }
        })

        // Mirrors the password case, but the credentials come from the rejected Login. That Login
        // is kept in biometricLoginData, so resetDeviceSuccess retries a biometric login.
        loginVm.biometricUnauthorizedAccess.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let { login ->
                biometricLoginData = login
                // The same dial-code rule as the password case applies to the biometric username.
                resetDeviceRequest = if (ApplicationConfiguration.enableCountryCodeInUsername) {
                    val countryCodeUsername = sharedPreferences.getString("COUNTRY_CODE_USERNAME", "")
                    if (countryCodeUsername!!.isNotEmpty() && ApplicationConfiguration.enableCountryCodeInUsername) {
                        val dialCode = sharedPreferences.getString("COUNTRY_CODE_USERNAME", "")
                        val dialCodeWithOutPlus = dialCode!!.replace("+", "")
                        if (dialCodeWithOutPlus != "977") {
                            ResetDeviceRequest(
                                username = StandardEncryption.encrypt(dialCodeWithOutPlus +login.username),
                                password = StandardEncryption.encrypt(login.password)
                            )
                        } else {
                            ResetDeviceRequest(
                                username = StandardEncryption.encrypt(login.username),
                                password = StandardEncryption.encrypt(login.password)
                            )
                        }
                    } else {
                        ResetDeviceRequest(
                            username = StandardEncryption.encrypt(login.username),
                            password = StandardEncryption.encrypt(login.password)
                        )
                    }
                } else {
                ResetDeviceRequest(
                    username = StandardEncryption.encrypt(login.username),
                    password = StandardEncryption.encrypt(login.password)
                )
                }
                val eventDialog =
                    NewDeviceBottomSheet({
                        resetDeviceVm.bookResetDevice(
                            resetDeviceRequest!!
                        )
                    })
                eventDialog.showNow(childFragmentManager, "new_device")
            }
        })

        // The password field is emptied before the expiry dialog, so the old password is not left
        // in the form.
        loginVm.changeLoginPassword.observe(this, Observer {
            it?.contentIfNotHandled?.let { changeLoginPassword ->
                if (changeLoginPassword) {
                    loginVm.password.value = ""
                    showChangePasswordDialog()
                }
            }
        })

        // Shows the transaction PIN expiry dialog, after emptying the password field.
        loginVm.changeTransactionPassword.observe(this, Observer {
            it?.contentIfNotHandled?.let { changeTxnPassword ->
                if (changeTxnPassword) {
                    loginVm.password.value = ""
                    showTxnPasswordDialog()
                }
            }
        })

        // Used when both passwords have expired. Its dialog chains the transaction password change
        // after the login password change.
        loginVm.changeBothPassword.observe(this, Observer {
            it?.contentIfNotHandled?.let { changeBothPassword ->
                if (changeBothPassword) {
                    loginVm.password.value = ""
                    showChangePasswordDialogWithChangeTxnPassword()
                }
            }
        })

        // This is not a one-shot event, so every emission, including one delivered to a newly
        // registered observer, opens the call dialog or the not-found error.
        bankInfoVm.contactList.observe(this, Observer { contacts ->
            if (contacts.isNotEmpty()) {
                CallDialog(
                    requireContext(), contacts
                ).showCallDialog(getString(R.string.title_contact_dialog))
            } else {
                NotificationUtils.errorDialog(
                    requireContext(),
                    getString(R.string.error_contact_not_found)
                )
            }
        })

        // Shows the missing-username error and moves focus to the username field.
        loginVm.usernameEmpty.observe(this, Observer {
            it?.contentIfNotHandled?.let { emptyUsername ->
                if (emptyUsername) {
                    NotificationUtils.errorDialog(
                        requireContext(),
                        getString(R.string.error_required_username)
                    )
                    mBinding.layoutLoginForm.ltLgfUsernameEdit.requestFocus()
                }
            }
        })

        // Shows the missing-password error and moves focus to the password field.
        loginVm.passwordEmpty.observe(this, Observer {
            it?.contentIfNotHandled?.let { emptyPassword ->
                if (emptyPassword) {
                    NotificationUtils.errorDialog(
                        requireContext(),
                        getString(R.string.error_required_password)
                    )
                    mBinding.layoutLoginForm.ltLgfPasswordEdit.requestFocus()
                }
            }
        })

        loginVm.acceptTermsAndCondition.observe(this, Observer {
            it?.contentIfNotHandled?.let {accept->
                if (accept) {
                    // Whenever loginRequiredContainer is visible, openMenu(true) is called before
                    // leaving the form. The same step comes before each later exit to security
                    // screens and dashboards.
                    if (mBinding.loginRequiredContainer.visibility == View.VISIBLE) {
                        SelectedMenuContainer.openMenu(true)
                    }
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode(
                            "LOGIN_TERMS_AND_CONDITION"
                        )
                    ).run {
                        // An OK result from the terms screen continues to
                        // checkSecurityQuestionsAndProceed in onActivityResult. A cancel is not
                        // handled there.
                        startActivityForResult(this, REQ_CODE_TERMS_AND_CONDITION)
                    }
                }
            }
        })

        loginVm.setSecurityQuestion.observe(viewLifecycleOwner, Observer {
            // takeIf drops false events. The screen's result, whether OK or cancelled, ends in
            // loginVm.loginSuccess.
            it?.contentIfNotHandled?.takeIf { bool -> bool }?.let {
                if (mBinding.loginRequiredContainer.visibility == View.VISIBLE) {
                    SelectedMenuContainer.openMenu(true)
                }
                Intent(
                    requireContext(),
                    ApplicationConfiguration.getActivityFromCode("SET_SECURITY_QUESTION_DIALOG")
                ).run {
                    startActivityForResult(this, REQ_CODE_SECURITY_QUESTION)
                }
            }

        })

        loginVm.setSecurityQuestionNonAccount.observe(this, Observer {
            it?.contentIfNotHandled?.takeIf { bool -> bool }?.let {
                if (mBinding.loginRequiredContainer.visibility == View.VISIBLE) {
                    SelectedMenuContainer.openMenu(true)
                }
                // Non-account holders skip the security screen. The remember checkbox is applied,
                // and then their dashboard opens directly.
                if (mBinding.layoutLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openNonAccountHolderDashboard()
            }
        })

        loginVm.setSecurityImage.observe(this, Observer {
            // Starts the security image setup under REQ_CODE_SECURITY_QUESTION with title, message
            // and button texts in the extras, so it ends like the question screen.
            it?.contentIfNotHandled?.takeIf { bool -> bool }?.let {
                if (mBinding.loginRequiredContainer.visibility == View.VISIBLE) {
                    SelectedMenuContainer.openMenu(true)
                }
                Intent(
                    requireContext(),
                    ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG")
                ).let {
                    it.putExtra(DIALOG_TITLE, getString(R.string.label_setup_security_image))
                    it.putExtra(
                        DIALOG_MESSAGE,
                        getString(R.string.info_setup_security_image_in_dialog)
                    )
                    it.putExtra(DIALOG_POSITIVE_BUTTON, getString(R.string.action_setup))
                    it.putExtra(DIALOG_NEGATIVE_BUTTON, getString(R.string.action_later))
                    startActivityForResult(it, REQ_CODE_SECURITY_QUESTION)
                }
            }
        })

        loginVm.setSecurityImageNonAccount.observe(this, Observer {
            // Same as the non-account security question case: the remember choice is applied, then
            // the non-account holder dashboard opens.
            it?.contentIfNotHandled?.takeIf { bool -> bool }?.let {
                if (mBinding.loginRequiredContainer.visibility == View.VISIBLE) {
                    SelectedMenuContainer.openMenu(true)
                }
                if (mBinding.layoutLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openNonAccountHolderDashboard()
            }
        })

        loginVm.loginSuccess.observe(this, Observer {
            it?.contentIfNotHandled?.let {
                // The remember checkbox decides whether the typed username is saved or forgotten
                // before the account holder dashboard opens.
                if (mBinding.layoutLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                if (mBinding.loginRequiredContainer.visibility == View.VISIBLE) {
                    SelectedMenuContainer.openMenu(true)
                }
                Router.getInstance(requireContext()).openAccountHolderDashboard()
            }
        })

        loginVm.walletUserLoginSuccess.observe(viewLifecycleOwner, Observer {
            // Unlike the account holder path, openMenu is not called before the wallet dashboard
            // opens.
            it?.contentIfNotHandled?.let {
                if (mBinding.layoutLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openWalletUserDashboard()
            }
        })

        loginVm.nonAccountHolderLoginSuccess.observe(this, Observer {
            // Applies the remember checkbox, then opens the non-account holder dashboard.
            it?.contentIfNotHandled?.let {
                if (mBinding.layoutLoginForm.ltLgfRememberUsername.isChecked) {
                    loginVm.saveUsername()
                } else {
                    loginVm.forgetUsername()
                }
                Router.getInstance(requireContext()).openNonAccountHolderDashboard()
            }
        })
        loginVm.biometricInvalidLogin.observe(this, Observer {
            // Null values are dropped. After the use-password message is dismissed, the biometric
            // screen is opened again through retrieveLoginBiometric.
            it?.contentIfNotHandled?.takeIf { value ->
                value != null
            }?.let {
                NotificationUtils.errorDialogWithCallback(
                    requireContext(),
                    getString(R.string.msg_use_password_to_login)
                ) {
                    retrieveLoginBiometric()
                }

            }
        })
        loginVm.storeCredential.observe(this, Observer {
            // Passes credentials emitted by LoginVm to CredentialVm for storage. The
            // credentialVm.biometricUsername read after a decryption may come from this store.
            it?.contentIfNotHandled?.let { credential ->
                credentialVm.storeCredential(credential)
            }
        })

        // When a saved username exists, it fills the field, puts the cursor at its end and ticks
        // remember. A 7-character name sets selection 7. A false value leaves the form unchanged.
        loginVm.isUsernameSaved.observe(this) {
            if (it) {
                mBinding.layoutLoginForm.ltLgfUsernameEdit.setText(loginVm.username.value)
                mBinding.layoutLoginForm.ltLgfUsernameEdit.setSelection(
                    mBinding.layoutLoginForm.ltLgfUsernameEdit.text.toString().length
                )
                mBinding.layoutLoginForm.ltLgfRememberUsername.isChecked = true
            }
        }

        loginVm.setTxnPassword.observe(this, Observer {
            // Opens the SET_TXN_PIN screen without waiting for a result, after emptying the
            // password field.
            it?.contentIfNotHandled?.takeIf { bool -> bool }?.let {
                loginVm.password.value = ""
                startActivity(
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("SET_TXN_PIN")
                    )
                )
            }
        })

        loginVm.verifyUser.observe(this, Observer {
            it?.contentIfNotHandled?.let {
                // Passes the plain typed username and password to the OTP screen. An OK result
                // with otpCode runs the login again.
                Intent(requireActivity(), ValidateUserOtpActivity::class.java).run {
                    putExtra("username", loginVm.username.value)
                    putExtra("password", loginVm.password.value)
                    startActivityForResult(this, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
                }
            }
        })

        loginVm.invalidOtp.observe(this, Observer {
            it?.contentIfNotHandled?.let { message ->
                Intent(requireActivity(), ValidateUserOtpActivity::class.java).run {
                    putExtra("IOTP", true)
                    putExtra("otpCodeErrorMessage", message)
                    startActivityForResult(this, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
                }
            }
        })
        resetDeviceVm.loading.observe(viewLifecycleOwner, loadingObs)
        resetDeviceVm.bookResetDeviceSuccess.observe(viewLifecycleOwner, Observer {
            // Opens the reset-device OTP screen. Its otpCode result is merged into
            // resetDeviceRequest and sent in onActivityResult.
            it?.contentIfNotHandled?.let { apiModel ->
                Intent(
                    requireContext(),
                    ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                ).run { startActivityForResult(this, IntegerConstants.REQ_CODE_OTP_RESET_DEVICE) }
            }
        })

        resetDeviceVm.bookResetDeviceFailure.observe(this, Observer {
            it?.contentIfNotHandled?.let { apiModel ->
                NotificationUtils.errorDialog(requireContext(), apiModel.message)
            }
        })

        // Retries the login that caused the reset. With biometricLoginData set, it logs in with
        // those credentials straight away. Otherwise it goes through the permission request and
        // then the form login.
        resetDeviceVm.resetDeviceSuccess.observe(this, Observer {
            it?.contentIfNotHandled?.let { apiModel ->
                apiModel.isBiometricDisabled
                hideKeyboard()
                if (biometricLoginData != null) {
                    with(biometricLoginData!!) {
                        loginVm.biomerticLogin(username, password, manager)
                    }
                } else {
                    checkPermissionAndProcessLoginButtonClick()
                }
            }
        })

        resetDeviceVm.resetDeviceFailure.observe(this, Observer {
            it?.contentIfNotHandled?.let { apiModel ->
                apiModel.txnPasswordStatusCode?.run {
                    if (equals("IOTP", ignoreCase = true)) {
                        Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")
                        ).apply {
                            putExtra("IOTP", true)
                            putExtra("otpCodeErrorMessage", apiModel.message)
                        }.run { startActivityForResult(this, IntegerConstants.REQ_CODE_OTP_RESET_DEVICE) }
                    } else {
                        NotificationUtils.errorDialog(requireContext(), apiModel.message)
                    }

                } ?: NotificationUtils.errorDialog(requireContext(), apiModel.message)

            }
        })

        loginVm.postLoginHandler.observe(viewLifecycleOwner, Observer {
            // Each post-login value is handed to the resume manager, which routes to offer
            // details.
            manager.routeToOfferDetails(it, requireContext())
        })
        loginVm.activateDigipass.observe(viewLifecycleOwner, Observer {
            // Starts Digipass setup marked as coming from login. Its OK result goes to
            // checkSecurityQuestionsAndProceed.
            Intent(
                requireActivity(),
                ApplicationConfiguration.getActivityFromCode("DIGIPASS")
            ).run {
                putExtra("IS_FROM_LOGIN", true)
                startActivityForResult(this, IntegerConstants.DIGIPASS_SETUP)
            }
        })

        biometricSetupVm.isBiometricLoginEnabled.observe(viewLifecycleOwner, { enabled ->
            if (previousBiometricStatus == null) {
                previousBiometricStatus = enabled
            }
            // Shows the biometric button only while biometric login is enabled. It is checked
            // again when onRefreshBiometricStatus runs.
            mBinding.layoutLoginForm.biometricContainer.visibility =
                if (enabled) View.VISIBLE else View.GONE
        })

        // Uses the saved country code and flag if both exist, otherwise falls back to +977
        countryCodeWithImageVm.countryCodeWithImage
            .observe(viewLifecycleOwner, { countryCodeWithImage ->
                this.countryCodeWithImage = countryCodeWithImage
                val countryCodeUsername =
                    sharedPreferences.getString("COUNTRY_CODE_USERNAME", "")
                // A saved code is used only together with a saved flag. With a code but no flag,
                // the saved code is ignored and the +977 row applies. When no row has +977,
                // nothing is set. Every matching row is applied, so the last match is the one
                // left.
                if (countryCodeUsername!!.isNotEmpty()) {
                    val countryFlag =
                        sharedPreferences.getString("COUNTRY_FLAG_USERNAME", "")
                    if (countryFlag!!.isNotEmpty()) {
                        mBinding.layoutLoginForm.ltLgfUsernameInput.prefixText =
                            sharedPreferences.getString("COUNTRY_CODE_USERNAME", "")!!
                        countryFlagUsernamePreferences =
                            sharedPreferences.getString("COUNTRY_FLAG_USERNAME", "")!!
                        flagDrawable =
                            FlagDrawable(countryFlagUsernamePreferences)
                        mBinding.layoutLoginForm.ltLgfUsernameInput.startIconDrawable =
                            flagDrawable
                        loginVm.setCountryFlag(
                            sharedPreferences.getString(
                                "COUNTRY_FLAG_USERNAME",
                                ""
                            )!!
                        )
                        loginVm.setCountryCode(
                            sharedPreferences.getString(
                                "COUNTRY_CODE_USERNAME",
                                ""
                            )!!
                        )
                    } else {
                        if (countryCodeWithImage.isNotEmpty()) {
                            countryCodeWithImage.forEach {
                                if (it.dial_code.equals("+977")) {
                                    mBinding.layoutLoginForm.ltLgfUsernameInput.prefixText =
                                        it.dial_code
                                    flagDrawable = FlagDrawable(it.flag!!)
                                    mBinding.layoutLoginForm.ltLgfUsernameInput.startIconDrawable =
                                        flagDrawable
                                    loginVm.setCountryFlag(it.flag!!)
                                    loginVm.setCountryCode(it.dial_code!!)
                                }
                            }
                        }
                    }
                } else {
                    if (countryCodeWithImage.isNotEmpty()) {
                        countryCodeWithImage.forEach {
                            if (it.dial_code.equals("+977")) {
                                mBinding.layoutLoginForm.ltLgfUsernameInput.prefixText =
                                    it.dial_code
                                flagDrawable = FlagDrawable(it.flag!!)
                                mBinding.layoutLoginForm.ltLgfUsernameInput.startIconDrawable =
                                    flagDrawable
                                loginVm.setCountryFlag(it.flag!!)
                                loginVm.setCountryCode(it.dial_code!!)
                            }
                        }
                    }
                }
            })

        // Routes countryCodeWithImageVm's loading state to loadingObs.
        countryCodeWithImageVm.loading.observe(this, loadingObs)
        // Offers renewal of an expired account. After the sheet closes, the renewal goes either to
        // the advance renewal screen or through a booked renewal charge whose success opens the
        // confirmation page.
        loginVm.accountExpiredLiveData.observe(this, Observer { loginResponse ->
            loginResponse?.contentIfNotHandled?.let { acResponse ->
                AccountRenewalBottomSheet(acResponse.message) {
                    dismissDialog()
                    if (ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew) {
                        val intent = Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW")
                        )
                        // A null form field becomes an empty string, so the precedence check below
                        // always has a value to fall back on.
                        val userName = loginVm.username.value ?: ""
                        val password = loginVm.password.value ?: ""
                        // Biometric credentials take precedence over the form whenever they are
                        // non-empty. Once a biometric result has set them, they stay in effect
                        // until the password form's login button is pressed.
                        intent.putExtra(
                            "apiData", AccountRenewalModel(
                                username = if (biometricUsername.isNotEmpty()) biometricUsername else userName,
                                password = if (biometricPasssword.isNotEmpty()) biometricPasssword else password
                            )
                        )
                        // The server's userToken from the expired-login response goes along with
                        // the credentials, so the renewal screen can continue without a new login.
                        intent.putExtra("userToken", acResponse.userToken)
                        startActivity(intent)
                    } else {
                        // The booking carries only the userToken under the
                        // BOOK_ACCOUNT_RENEWAL_CHARGE code. Success arrives at bookPaymentSuccess.
                        val paramsMap = mutableMapOf<String, Any>("userToken" to acResponse.userToken)
                        val code = "BOOK_ACCOUNT_RENEWAL_CHARGE"
                        bookPaymentVm.bookPayment(code, paramsMap)
                    }
                }.showNow(childFragmentManager, "account_renew")
            }

        })
        bookPaymentVm.loading.observe(this, loadingObs)
        // Neither outcome is a one-shot event. Success opens the renewal confirmation page, and
        // failure shows the message.
        bookPaymentVm.bookPaymentSuccess.observe(this, {
            openConfirmationPage(it)
        })
        bookPaymentVm.bookPaymentFailure.observe(this, {
            NotificationUtils.errorDialog(requireContext(), it.message)
        })
        // Shows the country-change policy sheet. Accepting posts acceptPolicy=Y through
        // htmlContentVm.
        loginVm.countryChangeConsentLiveData.observe(this, Observer { loginResponse ->
            loginResponse?.contentIfNotHandled?.let {
                showCountryChangeConsentTermsAndCondition()
            }
        })
        htmlContentVm.loading.observe(this, loadingObs)
        htmlContentVm.countryChangeConsentSuccess.observe(this, Observer { event ->
            event?.contentIfNotHandled?.run { loginVm.checkForTermsAndCondition() }
        })
        htmlContentVm.countryChangeConsentFailure.observe(this, Observer { event ->
            event?.contentIfNotHandled?.run {
                // The failure event holds the message text itself, which is shown as is.
                NotificationUtils.errorDialog(requireContext(), this)
            }
        })
    }

    override fun setupViews() {
        // replace swaps out any fragment already in startJourneyContainer, so running setup again
        // does not stack copies.
        childFragmentManager.beginTransaction()
            .replace(
                mBinding.startJourneyContainer.id,
                LoginFormDynamicLayoutContainerFragment()
            )
            .commit()

        // The Need Help button is shown only when enableNeedHelpInLogin is set.
        if (ApplicationConfiguration.enableNeedHelpInLogin) {
            mBinding.layoutLoginForm.btnNeedHelp.visibility = View.VISIBLE
        } else {
            mBinding.layoutLoginForm.btnNeedHelp.visibility = View.GONE
        }
    }

    /**
     * Shows or hides loginRequiredContainer. When it is shown, the form is scrolled to the top.
     */
    fun showIntoToLogin(show: Boolean) {
        mBinding.loginRequiredContainer.visibility = if (show) View.VISIBLE else View.GONE
        if (show)
            mBinding.mainContainerScroll.scrollTo(0, 0)
    }

    /**
     * Every login attempt passes the host's resume manager into LoginVm.
     */
    protected fun performLogin() {
        loginVm.login(manager)
    }

    private fun navigateToRecovery() {
        Router.getInstance(requireContext()).route("ACCOUNT_RECOVERY")
    }

    /**
     * A dialog that cannot be cancelled. Proceed empties the password field and routes up to the
     * first-login password change screen. Cancel only closes the dialog.
     */
    private fun showChangePasswordDialog() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_login_password_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_login_password_expired)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, i ->
                di.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext()).upTo(ChangeFirstLoginPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { di, i ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Unlike showChangePasswordDialog, this starts the change screen for a result with data=TXN.
     * Its OK result chains into showTxnPasswordDialogAfterLoginPassword.
     */
    private fun showChangePasswordDialogWithChangeTxnPassword() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_login_password_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_login_password_expired)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, i ->
                di.dismiss()
                loginVm.password.value = ""
                val intent =
                    Intent(requireContext(), ChangeFirstLoginPasswordActivity::class.java)
                intent.putExtra("data", "TXN")
                startActivityForResult(intent, IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED)
            }
            .setNegativeButton(R.string.action_cancel) { di, i ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Same shape as showChangePasswordDialog, but it routes up to the transaction password change
     * screen.
     */
    private fun showTxnPasswordDialog() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_txn_pin_expired)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, i ->
                di.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext()).upTo(ChangeFirstTxnPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { di, i ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Shown after the login password change when the transaction password must change too. Proceed
     * routes up to ChangeFirstTxnPasswordActivity.
     */
    private fun showTxnPasswordDialogAfterLoginPassword() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(requireContext())
        dialogViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        dialogViewBinding.tvMessage.text =
            getString(R.string.msg_change_txn_password_after_login_password)
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { dialog, i ->
                dialog.dismiss()
                loginVm.password.value = ""
                Router.getInstance(requireContext()).upTo(ChangeFirstTxnPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { di, i ->
                di.dismiss()
            }
            .show()
    }

    /**
     * The isAnimating checks make start and stop safe to call repeatedly from resume, pause,
     * scroll and tap handlers.
     */
    private fun startAnimation() {
        if (!mBinding.chatAnimationView.isAnimating) {
            mBinding.chatAnimationView.playAnimation()
        }
    }

    private fun stopAnimation() {
        if (mBinding.chatAnimationView.isAnimating) {
            mBinding.chatAnimationView.cancelAnimation()
        }
    }

    /**
     * Lets another fragment ask this one to check the biometric login status again, which updates
     * the biometric button through its observer.
     */
    override fun onRefreshBiometricStatus() {
        biometricSetupVm.checkBiometricLoginStatus()
    }

    private fun retrieveLoginBiometric() {
        // The decryption screen starts only on API 23 and up, under request 401. The slide
        // transition is applied whenever an activity is attached, on any API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(
                Intent(
                    requireContext(),
                    BiometricDecryptionActivity::class.java
                ).putExtra("bio_type", "bio_login")
                    .putExtra("title_app_name", getString(R.string.app_name)),
                401
            )
        }
        if (activity != null) {
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * After clearing the stored biometric setup, only the parent fragment is told to refresh, if
     * it implements DynamicLoginInterface. This fragment's own status is not checked again here.
     */
    private fun clearBiometric() {
        biometricSetupVm.clearBiometric()
        val dli: DynamicLoginInterface? = parentFragment as? DynamicLoginInterface
        dli?.onRefreshBiometricStatus()
    }

    private fun checkAndRequestPermissions() {
        // API 33 and later ask only for RECORD_AUDIO. Older versions also ask for external storage
        // read and write. All go under request 100, where every one must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                100
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ),
                100
            )
        }
    }

    private fun openConfirmationPage(bookPaymentDetailsApi: BookPaymentDetailsApi) {
        Intent(
            requireContext(), ApplicationConfiguration.getActivityFromCode(
                "ACCOUNT_RENEWAL_CONFIRMATION"
            )
        ).let {
            // The form is read when the booking succeeds, not when the renewal sheet was accepted.
            // Null fields become empty strings.
            val userName = loginVm.username.value ?: ""
            val password = loginVm.password.value ?: ""
            // Built from a default AccountRenewalModel with the booking and charge details copied
            // in. payableAmount takes the charge's payableAmount. Credentials follow the same precedence as
            // the advance renewal path.
            it.putExtra(
                "apiData", AccountRenewalModel().copy(
                    username = if (biometricUsername.isNotEmpty()) biometricUsername else userName,
                    password = if (biometricPasssword.isNotEmpty()) biometricPasssword else password,
                    message = bookPaymentDetailsApi.message,
                    bookingId = bookPaymentDetailsApi.bookingId,
                    type = bookPaymentDetailsApi.chargeInfo.type,
                    amount = bookPaymentDetailsApi.chargeInfo.amount,
                    pinValidationMode = bookPaymentDetailsApi.pinValidationMode,
                    payableAmount = bookPaymentDetailsApi.chargeInfo.payableAmount,
                    discountAmount = bookPaymentDetailsApi.chargeInfo.discountAmount
                )
            )
            // Starts the confirmation screen without waiting for a result.
            startActivity(it)
        }
    }

    /**
     * Uses the passive provider's last known location without asking for a new fix. A null
     * location fails at the assertion and is caught and logged, like a missing permission or a
     * failed address lookup, so login goes ahead without a saved location.
     */
    private fun saveLocationIfLocationPermissionGranted(){
        try {
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)!!
            // Coordinates are saved before the address lookup, so they are kept even if
            // fetchCurrentAddress throws.
            locationUc.saveCurrentLocation(location.latitude, location.longitude)
            val address =
                CommonUtils.fetchCurrentAddress(requireContext(), location.latitude, location.longitude)
            locationUc.saveCurrentAddress(address)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Shows the CHANGE_COUNTRY_POLICY content. Accepting posts acceptPolicy=Y, and the observed
     * success continues the login. Rejecting only dismisses the dialog, so the login stops there.
     */
    private fun showCountryChangeConsentTermsAndCondition() {
        HtmlTermsAndConditionsBottomSheetDialog("CHANGE_COUNTRY_POLICY",
            object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                override fun accept() {
                    val map = mutableMapOf("acceptPolicy" to "Y")
                    htmlContentVm.acceptCountryChangePolicy(map)
                }

                override fun reject() {
                    dismissDialog()
                }
            }).showNow(
            childFragmentManager,
            HtmlTermsAndConditionsBottomSheetDialog::class.java.name
        )
    }
}
