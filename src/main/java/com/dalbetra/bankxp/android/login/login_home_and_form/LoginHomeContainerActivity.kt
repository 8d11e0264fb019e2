/*
 * Runs the pre-login home screen. It hosts the public bottom-navigation menu and fragments, a
 * curved toolbar with the login buttons, in-app update prompts and the notification permission
 * request. Password and biometric logins both pass through a permission request and then LoginVm.
 * Each LoginVm outcome reaches an observer in setupObservers that opens a dialog or activity, and
 * the matching onActivityResult branch resumes the chain until a dashboard opens. Fields such as
 * resetDeviceRequest, biometricLoginData and the biometric credential pairs carry state between
 * these asynchronous steps. The step that reads them later depends on the step that set them.
 */
package com.dalbetra.bankxp.android.login.login_home_and_form

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.Login
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.helper.StandardEncryption
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.view.base.BaseBottomNavigationActivity
import com.dalbetra.banksmart.android.core.view.common.DoubleActionBottomSheet
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.bankxp.android.login.LoginHandler
import com.dalbetra.bankxp.android.login.LoginResumeManager
import com.dalbetra.bankxp.android.login.NewDeviceBottomSheet
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.AccountRenewalBottomSheet
import com.dalbetra.bankxp.android.login.databinding.ActivityLoginHomeContainerBinding
import com.dalbetra.bankxp.android.login.firstlogin.login.ChangeFirstLoginPasswordActivity
import com.dalbetra.bankxp.android.login.firstlogin.transaction.ChangeFirstTxnPasswordActivity
import com.dalbetra.bankxp.android.login.login.LoginVm
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer

import org.koin.android.ext.android.inject

/**
 * Serves as both the FragmentNavigatorInterface and the LoginHandler for the hosted fragments. It
 * is open so subclasses can change behaviour through postMenuSelected and the protected login
 * helpers.
 */
open class LoginHomeContainerActivity : BaseBottomNavigationActivity<ActivityLoginHomeContainerBinding>(),
    FragmentNavigatorInterface,
    LoginHandler {

    /**
     * Assigned only in customInAppUpdate. showInAppUpdateBottomSheet and startUpdate read it and
     * are reached only from that path, so that order must hold. initInAppUpdate creates its own
     * local manager and leaves this field untouched.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Koin resolves each dependency lazily on first access, so none is created until a lifecycle
     * method touches it.
     */
    private val menuVm by inject<MenuVm>()
    private val sharedPreferences by inject<SharedPreferences>()
    private val biometricSetupVm by inject<BiometricSetupVm>()
    private val loginVm by inject<LoginVm>()
    private val credentialVm by inject<CredentialVm>()
    private val resetDeviceVm by inject<ResetDeviceVm>()
    private val locationUc by inject<LocationUc>()
    private val mPaymentVm by inject<PaymentVm>()
    private val bookPaymentVm by inject<BookPaymentVm>()
    private val htmlContentVm by inject<HTMLContentVm>()

    /**
     * Cached copy of the latest isBiometricLoginEnabled value. showLoginButtonsOnToolbar can then
     * restore the right buttons when returning to a home menu without querying biometricSetupVm
     * again.
     */
    private var isBiometricEnabled: Boolean = false

    /**
     * The observer this activity last attached to the FAB fragment's lifecycle. It is kept so
     * onMenuSelected can remove it before attaching a new one, which leaves at most one such
     * observer from this activity.
     */
    private var fabFragmentObserver: DefaultLifecycleObserver? = null

    /**
     * Set when a biometric login is rejected as an unknown device and cleared when a password
     * login is. After a successful device reset, resetDeviceSuccess uses it to choose between
     * retrying biometric login and requesting permissions for password login.
     */
    private var biometricLoginData: Login? = null

    /**
     * Filled after a successful biometric decryption (request code 401). The account-renewal paths
     * prefer these values over the form's username and password whenever they are non-empty.
     */
    private var biometricUsername = ""
    private var biometricPasssword = ""

    /**
     * Hook run at the end of onMenuSelected, after the title and FAB fragment are updated.
     * Overriding it lets a subclass intercept the code before it reaches the base class handler.
     */
    protected open fun postMenuSelected(menuCode: String) {
        super.onMenuSelected(menuCode)
    }

    override fun getLayoutId(): Int = R.layout.activity_login_home_container

    /**
     * The base class needs the navigation view, fragment container and FAB registered before it
     * can switch fragments. setupViews registers the container again.
     */
    override fun setBottomNavigationView() {
        super.setBottomNavigationView(mBinding.bottomNavigation)
        super.setFragmentContainer(mBinding.llFragmentContainer)
        super.setFab(mBinding.fab)
    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        // The plain login and user-account buttons both move up to the login form activity. Only
        // the fingerprint button starts biometric decryption here.
        mBinding.toolbarMainLogin.btnLogin.setOnClickListener {
            Router.getInstance(this).upTo(ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY"))
        }
        mBinding.toolbarMainLogin.btnLoginFingerPrint.setOnClickListener {
            retrieveLoginBiometric()
        }
        mBinding.toolbarMainLogin.btnUserAccount.setOnClickListener {
            Router.getInstance(this)
                .upTo(ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY"))
        }
    }

    override fun setupObservers() {
        // The result map is keyed by group name. The !! throws if loginBottomMenuGroup is missing
        // from what getPublicMenuByGroupName returned.
        menuVm.publicGroupedMenus.observe(this) {
            Logger.info("Inside Menu Login")
            inflateMenu(it[ApplicationConfiguration.loginBottomMenuGroup]!!)
        }

        // loginVm, resetDeviceVm, bookPaymentVm and htmlContentVm all share one loadingObs, so one
        // progress indicator reflects whichever is busy.
        loginVm.loading.observe(this, loadingObs)
        loginVm.loginFailed.observe(this) {
            it?.getContentIfNotHandled()?.let { errorMsg ->
                NotificationUtils.errorDialog(this, errorMsg)
            }
        }

        loginVm.unauthorizedAccess.observe(this) {
            // Cleared before the event is consumed, so a device reset that starts from a password
            // login retries with the password path and not with older biometric data.
            biometricLoginData = null
            if (it?.getContentIfNotHandled() != null) {
                // The sheet's callback encrypts the form credentials and keeps them in
                // resetDeviceRequest before booking the reset. The OTP step in onActivityResult
                // later copies the code into that same request. The !! on username and password
                // throws if the form values are null.
                NewDeviceBottomSheet {
                    resetDeviceRequest = ResetDeviceRequest(
                        StandardEncryption.encrypt(loginVm.username.value!!),
                        StandardEncryption.encrypt(loginVm.password.value!!)
                    )
                    resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                }.showNow(supportFragmentManager, "new_device")
            }
        }

        loginVm.biometricUnauthorizedAccess.observe(this) {
            // Keeps the decrypted biometric credentials in biometricLoginData, so
            // resetDeviceSuccess retries a biometric login once the device is reset.
            it?.getContentIfNotHandled()?.also { data ->
                biometricLoginData = data

                NewDeviceBottomSheet {
                    resetDeviceRequest = ResetDeviceRequest(
                        StandardEncryption.encrypt(data.username),
                        StandardEncryption.encrypt(data.password)
                    )
                    resetDeviceVm.bookResetDevice(resetDeviceRequest!!)
                }.showNow(supportFragmentManager, "new_device")
            }
        }

        // For the password-change events the entered password is cleared before the dialog, so the
        // old value is not resubmitted by a later login call.
        loginVm.changeLoginPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    showChangePasswordDialog()
                }
            }
        }

        loginVm.changeTransactionPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    showTxnPasswordDialog()
                }
            }
        }

        // Both passwords expired: the login-password change runs first, and the "TXN" extra makes
        // onActivityResult follow up with the transaction-password dialog.
        loginVm.changeBothPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    showChangePasswordDialogWithChangeTxnPassword()
                }
            }
        }

        // Start of the consent chain. A RESULT_OK from the terms activity calls
        // checkSecurityQuestionsAndProceed, which can raise setSecurityQuestion or
        // setSecurityImage below.
        loginVm.acceptTermsAndCondition.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    startActivityForResult(
                        Intent(this, ApplicationConfiguration.getActivityFromCode("LOGIN_TERMS_AND_CONDITION")),
                        REQ_CODE_TERMS_AND_CONDITION
                    )
                }
            }
        }

        loginVm.setSecurityQuestion.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    startActivityForResult(
                        Intent(this, ApplicationConfiguration.getActivityFromCode("SET_SECURITY_QUESTION_DIALOG")),
                        REQ_CODE_SECURITY_QUESTION
                    )
                }
            }
        }

        // Reuses REQ_CODE_SECURITY_QUESTION, so the security-image dialog's result goes through
        // the same onActivityResult branch and calls loginSuccess on OK or cancel.
        loginVm.setSecurityImage.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    val securityImageIntent =
                        Intent(this, ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG"))
                    securityImageIntent.putExtra(DIALOG_TITLE, getString(R.string.label_setup_security_image))
                    securityImageIntent.putExtra(
                        DIALOG_MESSAGE,
                        getString(R.string.info_setup_security_image_in_dialog)
                    )
                    securityImageIntent.putExtra(DIALOG_POSITIVE_BUTTON, getString(R.string.action_setup))
                    securityImageIntent.putExtra(DIALOG_NEGATIVE_BUTTON, getString(R.string.action_later))
                    startActivityForResult(securityImageIntent, REQ_CODE_SECURITY_QUESTION)
                }
            }
        }

        // Each login-success variant opens its own dashboard type through Router. The event
        // payload is not used, only its arrival.
        loginVm.loginSuccess.observe(this) {
            it?.getContentIfNotHandled()?.also {
                Router.getInstance(this).openAccountHolderDashboard()
            }
        }

        loginVm.walletUserLoginSuccess.observe(this) {
            it?.getContentIfNotHandled()?.also {
                Router.getInstance(this).openWalletUserDashboard()
            }
        }

        loginVm.nonAccountHolderLoginSuccess.observe(this) {
            it?.getContentIfNotHandled()?.also {
                Router.getInstance(this).openNonAccountHolderDashboard()
            }
        }

        loginVm.loginSuccessCard.observe(this) {
            it?.getContentIfNotHandled()?.also {
                Router.getInstance(this).openNbCardHolderDashboard()
            }
        }

        // A failed biometric login shows an error whose dismissal opens the password login form,
        // steering the user away from biometrics.
        loginVm.biometricInvalidLogin.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                run {
                    NotificationUtils.errorDialogOpenActivity(
                        this, getString(R.string.msg_use_password_to_login),
                        ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")
                    )
                }
            }
        }

        // Hands the credentials carried by the event to credentialVm for storage.
        // credentialVm.biometricUsername is read back later after biometric decryption.
        loginVm.storeCredential.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                credentialVm.storeCredential(it)
            }
        }

        loginVm.setTxnPassword.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    loginVm.password.value = ""
                    startActivity(Intent(this, ApplicationConfiguration.getActivityFromCode("SET_TXN_PIN")))
                }
            }
        }

        // The entered username and password travel to the OTP activity as extras. When it returns
        // an otpCode, the REQ_CODE_OTP_VALIDATE_USER branch sets loginVm.otp and calls login
        // again.
        loginVm.verifyUser.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                val intent = Intent(this, ValidateUserOtpActivity::class.java)
                intent.apply {
                    putExtra("username", loginVm.username.value)
                    putExtra("password", loginVm.password.value)
                }
                startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
            }
        }

        // Reopens the same OTP activity with the IOTP flag and the server message, so the user can
        // retry, and the same result branch handles the new code.
        loginVm.invalidOtp.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                val intent = Intent(this, ValidateUserOtpActivity::class.java)
                intent.apply {
                    putExtra("IOTP", true)
                    putExtra("otpCodeErrorMessage", it)
                }
                startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_VALIDATE_USER)
            }
        }

        // After disabling, the status is checked again, and its isBiometricLoginEnabled result
        // switches the toolbar back to password mode through the observer below.
        loginVm.disableBiometrics.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    biometricSetupVm.disableBiometrics()
                    biometricSetupVm.checkBiometricLoginStatus()
                }
            }
        }

        resetDeviceVm.loading.observe(this, loadingObs)
        // A booked reset opens the OTP activity. The code it returns is merged into
        // resetDeviceRequest and submitted through resetDevice in onActivityResult.
        resetDeviceVm.bookResetDeviceSuccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.also {
                startActivityForResult(
                    Intent(this, ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP")),
                    IntegerConstants.REQ_CODE_OTP_RESET_DEVICE
                )
            }
        }
        resetDeviceVm.bookResetDeviceFailure.observe(this) { event ->
            event?.getContentIfNotHandled()?.also {
                NotificationUtils.errorDialog(this, it.message)
            }
        }
        // After the device is reset, login resumes through the same path that failed. Stored
        // biometric data retries biometric login directly; otherwise it goes through the password
        // permission request (code 8), which then calls performLogin.
        resetDeviceVm.resetDeviceSuccess.observe(this) { event ->
            event?.getContentIfNotHandled()?.also {
                hideKeyboard()
                biometricLoginData?.let { data ->
                    loginVm.biomerticLogin(data.username, data.password, manager)
                } ?: checkPermissionAndProcessLoginButtonClick()
            }
        }
        resetDeviceVm.resetDeviceFailure.observe(this) { event ->
            event?.getContentIfNotHandled()?.also {
                // A status code equal to "IOTP", ignoring case, means the OTP was rejected: the
                // OTP screen reopens with the message. Any other failure, including a null status,
                // only shows an error dialog.
                if (it.txnPasswordStatusCode != null && it.txnPasswordStatusCode.equals("IOTP", true)) {
                    val intent = Intent(this, ApplicationConfiguration.getActivityFromCode("RESET_DEVICE_OTP"))
                    intent.putExtra("IOTP", true)
                    intent.putExtra("otpCodeErrorMessage", it.message)
                    startActivityForResult(intent, IntegerConstants.REQ_CODE_OTP_RESET_DEVICE)
                } else {
                    NotificationUtils.errorDialog(this, it.message)
                }
            }
        }

        if (config.shouldDisplayFonepayOnLogin) {
            mPaymentVm.getFonepayCategories()
            // Categories are fetched but not displayed on this screen.
            mPaymentVm.fonepayCategories.observe(this) { }
        }

        // Passes each post-login event to the LoginResumeManager built in onCreate, which decides
        // whether to route to offer details.
        loginVm.postLoginHandler.observe(this) {
            manager.routeToOfferDetails(it, this)
        }

        // Opens the configured setup activity flagged as coming from login. A RESULT_OK with
        // DIGIPASS_SETUP resumes at checkSecurityQuestionsAndProceed.
        loginVm.activateDigipass.observe(this) {
            val intent = Intent(this, ApplicationConfiguration.getActivityFromCode("DIGIPASS"))
            intent.putExtra("IS_FROM_LOGIN", true)
            startActivityForResult(intent, IntegerConstants.DIGIPASS_SETUP)
        }

        // The only writer of isBiometricEnabled. It runs after every checkBiometricLoginStatus
        // call, for example from setupViews, the disableBiometrics event or a first-login password
        // change.
        biometricSetupVm.isBiometricLoginEnabled.observe(this@LoginHomeContainerActivity) { isEnabled ->
            isBiometricEnabled = isEnabled
            if (isEnabled) {
                setUpBiometricLogin()
            } else {
                disableBiometricLogin()
            }
        }

        loginVm.accountExpiredLiveData.observe(this) { events ->
            events?.getContentIfNotHandled()?.also { data ->
                AccountRenewalBottomSheet(data.message) {
                    dismissDialog()
                    if (ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew) {
                        val advanceRenewalIntent =
                            Intent(this, ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW"))
                        advanceRenewalIntent.run {
                            // The biometric credentials are chosen whenever they are non-empty.
                            // For example, after a biometric login a stale value in the form field
                            // is ignored, and a null form value becomes an empty string.
                            val username = if (biometricUsername.isNotEmpty()) {
                                biometricUsername
                            } else {
                                loginVm.username.value.orEmpty()
                            }

                            val password = if (biometricPasssword.isNotEmpty()) {
                                biometricPasssword
                            } else {
                                loginVm.password.value.orEmpty()
                            }

                            val accountRenewalModel = AccountRenewalModel()

                            putExtra(
                                "apiData",
                                accountRenewalModel.copy(username = username, password = password)
                            )
                            putExtra("userToken", data.userToken)
                            startActivity(advanceRenewalIntent)
                        }
                    } else {
                        bookPaymentVm.bookPayment(
                            "BOOK_ACCOUNT_RENEWAL_CHARGE",
                            linkedMapOf("userToken" to data.userToken)
                        )
                    }
                }.showNow(supportFragmentManager, "account_renew")
            }
        }

        bookPaymentVm.loading.observe(this, loadingObs)
        // Only the account-renewal charge is booked from this screen, so any booking success is
        // taken to be that one and opens its confirmation page.
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            openConfirmationPage(it)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        // The country-change consent sheet comes first; accepting it calls
        // acceptCountryChangePolicy, and that success re-enters the terms-and-conditions check.
        loginVm.countryChangeConsentLiveData.observe(this) { events ->
            events?.getContentIfNotHandled()?.also {
                showCountryChangeConsentTermsAndCondition()
            }
        }
        htmlContentVm.loading.observe(this, loadingObs)
        // After the policy is accepted, control returns to the terms check, which may raise
        // acceptTermsAndCondition and continue the consent chain above.
        htmlContentVm.countryChangeConsentSuccess.observe(this) { events ->
            events?.getContentIfNotHandled()?.also {
                loginVm.checkForTermsAndCondition()
            }
        }
        htmlContentVm.countryChangeConsentFailure.observe(this) { events ->
            events?.getContentIfNotHandled()?.also {
                NotificationUtils.errorDialog(this, it)
            }
        }

    }

    /**
     * Loads the public bottom menu and asks for the biometric status. The observers registered in
     * setupObservers then inflate the menu and set the toolbar buttons.
     */
    override fun setupViews() {
        super.setupViews()
        super.setFragmentContainer(mBinding.llFragmentContainer)
        menuVm.getPublicMenuByGroupName(ApplicationConfiguration.loginBottomMenuGroup)
        biometricSetupVm.checkBiometricLoginStatus()
        processPrivilegedUser()
    }

    /**
     * Requests POST_NOTIFICATIONS with request code 23 only when it is not already granted.
     * onCreate calls this only on API 33 and above.
     */
    private fun checkNotificationPermission() {
        if (!PermissionUtils.hasPostNotificationPermission(this)) {
            checkAndRequestNotificationPermission()
        }
    }

    private fun checkAndRequestNotificationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            23
        )
    }


    override fun navigateBack() {
        onBackPressed()
    }

    /**
     * Codes that belong to the bottom menu are selected through the navigation view so tab state
     * stays in step. For example, a code not in menus goes to route() and selects no tab.
     */
    override fun navigateWith(menuCode: String) {
        val menu = menus.firstOrNull { it.code == menuCode }
        if (menu != null) {
            bottomNavigationView.selectedItemId = menu.menuId
        } else {
            route(menuCode)
        }
    }

    /**
     * An empty back stack falls back to the login home fragment so the container is never blank.
     */
    override fun onBackStackEmpty() {
        loadFragment("LOGIN_HOME")
    }

    /**
     * Leaving from LOGIN_HOME calls the Activity's own back handling, which skips the exit
     * confirmation in this class's onBackPressed. Any other last item returns to the home
     * fragment.
     */
    override fun onBackStackEmpty(lastItem: String) {
        if (lastItem.equals("LOGIN_HOME", true)) {
            super.onBackPressed()
        } else {
            loadFragment("LOGIN_HOME")
        }
    }

    /**
     * lateinit and assigned in onCreate after super.onCreate. Reading it, directly or through
     * manager(), before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var manager: LoginResumeManager

    override fun manager(): LoginResumeManager = manager

    private fun processPrivilegedUser() {
        sharedPreferences.getString("priviligeStatus", "N")
    }

    /**
     * The in-app update style depends on configuration: custom mode and data show a bottom sheet
     * first, otherwise the immediate update flow starts directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ApplicationConfiguration.inAppUpdateMode.isNotEmpty() &&
            ApplicationConfiguration.inAppUpdateData.isNotEmpty()
        ) {
            customInAppUpdate()
        } else {
            initInAppUpdate()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }
        // The manager gets a non-null Intent even when the launch intent is missing, so its
        // constructor never sees null.
        manager = LoginResumeManager(intent ?: Intent())
        if (intent != null) {
            if (intent.hasExtra("sessionTimeout") && intent.getStringExtra("sessionTimeout") != null) {
                NotificationUtils.errorDialog(
                    this,
                    intent.getStringExtra("sessionTimeout")
                )
            }
        }
        // While the open menu is of type MENU_FONELOAN, the selected-menu data is kept and the
        // extras below are not checked.
        if (SelectedMenuContainer.openMenu().second.menuType == "MENU_FONELOAN") {
            return
        }
        // Without a "data" bundle, the selected-menu data is cleared. With a bundle, it is kept
        // only when the bundle has FROM_NOTIFICATION, so a menu picked from a notification
        // survives the launch.
        if (intent == null || !intent.hasExtra("data")) {
            SelectedMenuContainer.clearData()
            return
        }
        val bundle = intent.getBundleExtra("data")!!
        if (!bundle.containsKey("FROM_NOTIFICATION")) {
            SelectedMenuContainer.clearData()
        }
    }

    /**
     * Declining the exit prompt brings back the home tab instead of leaving the screen in its
     * previous state.
     */
    override fun onAppExitDecline(dialog: DialogInterface) {
        pushToBackStack(R.id.action_home)
        dialog.dismiss()
    }

    /**
     * The curve height depends on the menu code: LOGIN_HOME or LOGGED_IN_HOME gives 200dp and
     * shows the login buttons, LOGIN_SCANTO_PAY gives 100dp, and any other code gives 70dp. The
     * latter two hide the buttons. All comparisons ignore case.
     */
    override fun handleCurveToolbarHeight(menuCode: String, activeFragment: Fragment) {
        if (!menuCode.equals("LOGGED_IN_HOME", true) && !menuCode.equals("LOGIN_HOME", true)) {
            if (menuCode.equals("LOGIN_SCANTO_PAY", true)) {
                hideLoginButtonsOnToolbar()
                mBinding.curveBg.curveEdgeView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Converter.dpToPx(this, 100)
                )
            } else {
                hideLoginButtonsOnToolbar()
                mBinding.curveBg.curveEdgeView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Converter.dpToPx(this, 70)
                )
            }
        } else {
            showLoginButtonsOnToolbar()
            mBinding.curveBg.curveEdgeView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Converter.dpToPx(this, 200)
            )
        }
        // Runs after the height is set, so the base class lays out the curve, container and
        // toolbar for the active fragment with the new value.
        handleCurvedToolbarFor(
            activeFragment,
            mBinding.curveBg,
            mBinding.llFragmentContainer,
            mBinding.toolbarMainLogin
        )
    }

    /**
     * Sets the toolbar title first: a fixed string for scan-to-pay, empty for the home codes,
     * otherwise the name of the first menu whose code matches ignoring case. An unmatched code
     * leaves the title unchanged.
     */
    override fun onMenuSelected(menuCode: String) {
        when {

            menuCode.equals("LOGIN_SCANTO_PAY", true) -> {
                mBinding.toolbarMainLogin.pageTitle.text = getString(R.string.fe_lo_scan2pay)
            }

            menuCode.equals("LOGGED_IN_HOME", true) ||
                menuCode.equals("LOGIN_HOME", true) -> {
                mBinding.toolbarMainLogin.pageTitle.text = ""
            }

            else -> {
                for (menu in menus) {
                    if (menu.code.equals(menuCode, true)) {
                        mBinding.toolbarMainLogin.pageTitle.text = menu.name
                        break
                    }
                }
            }
        }

        var menuCodeValue: String = menuCode
        // Turns any casing of "login" into the exact "LOGIN" before it reaches postMenuSelected
        // and the base class.
        if (menuCode.equals("LOGIN", true)) {
            menuCodeValue = "LOGIN"
        }
        supportFragmentManager.apply {
            // Finds the fragment whose tag is the menu code at the FAB position. menus must have
            // an entry at that index, or the list access throws.
            val menuCodeTag = menus[fabButtonPosition()].code
            when (val fragment = findFragmentByTag(menuCodeTag)) {
                null -> null
                else -> {
                    // The old observer is removed before a new one is added. The new one shows the
                    // fragment on its next resume when scan-to-pay is selected and hides it for
                    // any other menu code.
                    fabFragmentObserver?.let { fragment.lifecycle.removeObserver(it) }
                    if (menuCodeValue.equals("LOGIN_SCANTO_PAY", true)) {
                        fabFragmentObserver = object : DefaultLifecycleObserver {
                            override fun onResume(owner: LifecycleOwner) {
                                fragment.view?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        fabFragmentObserver = object : DefaultLifecycleObserver {
                            override fun onResume(owner: LifecycleOwner) {
                                fragment.view?.visibility = View.GONE
                            }
                        }
                    }
                    fragment.lifecycle.addObserver(fabFragmentObserver!!)
                }
            }
        }
        this@LoginHomeContainerActivity.postMenuSelected(menuCodeValue)
    }

    /**
     * Back always asks for exit confirmation here. onBackStackEmpty(lastItem) is the path that
     * bypasses it.
     */
    override fun onBackPressed() {
        exitAppWithConfirmation()
    }

    /**
     * Both values come from the "LOGIN" entry of the navigation configuration, and the !! throws
     * if that entry is absent.
     */
    override fun fabButtonPosition(): Int =
        ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.fabButtonMenuPosition

    override fun bottomNavigationSize(): Int =
        ApplicationConfiguration.bottomNavigationBarInformation["LOGIN"]!!.totalBottomNavigationItems

    private fun hideLoginButtonsOnToolbar() {
        mBinding.toolbarMainLogin.btnLoginFingerPrint.visibility = View.GONE
        mBinding.toolbarMainLogin.btnUserAccount.visibility = View.GONE
        mBinding.toolbarMainLogin.btnLogin.visibility = View.GONE
    }

    /**
     * Uses the cached flag and not a fresh query, so the toolbar shows whatever state the
     * biometric observer last reported.
     */
    private fun showLoginButtonsOnToolbar() {
        if (isBiometricEnabled) {
            setUpBiometricLogin()
        } else {
            disableBiometricLogin()
        }
    }

    /**
     * Biometric mode shows the fingerprint and account buttons and hides plain login. The
     * fingerprint listener set in setupEventListeners is set again here with the same action.
     */
    private fun setUpBiometricLogin() {
        mBinding.toolbarMainLogin.btnLoginFingerPrint.visibility = View.VISIBLE
        mBinding.toolbarMainLogin.btnUserAccount.visibility = View.VISIBLE
        mBinding.toolbarMainLogin.btnLogin.visibility = View.GONE

        mBinding.toolbarMainLogin.btnLoginFingerPrint.setOnClickListener {
            retrieveLoginBiometric()
        }
    }

    private fun disableBiometricLogin() {
        mBinding.toolbarMainLogin.btnLoginFingerPrint.visibility = View.GONE
        mBinding.toolbarMainLogin.btnUserAccount.visibility = View.GONE
        mBinding.toolbarMainLogin.btnLogin.visibility = View.VISIBLE
    }

    /**
     * Unlike disableBiometricLogin, this also clears the stored biometric data through
     * biometricSetupVm. It runs after the biometric decryption result reports changed data.
     */
    private fun clearBiometrics() {
        mBinding.toolbarMainLogin.btnLoginFingerPrint.visibility = View.GONE
        mBinding.toolbarMainLogin.btnUserAccount.visibility = View.GONE
        mBinding.toolbarMainLogin.btnLogin.visibility = View.VISIBLE
        biometricSetupVm.clearBiometric()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each code continues a different flow: 8 from password login calls performLogin, and 18
        // from biometric login calls biometricLogin. Each proceeds only when the first permission
        // in the request was granted; the other entries in the array are not checked.
        when (requestCode) {
            // Password login
            8 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location is saved before login, and a missing location does not block it
                    // because saveLocationIfLocationPermissionGranted catches its own failures.
                    saveLocationIfLocationPermissionGranted()
                    performLogin()
                } else {
                    NotificationUtils.showErrorInfo(
                        this,
                        getString(R.string.error_permission_not_granted)
                    )
                }
            }
            // Biometric login
            18 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveLocationIfLocationPermissionGranted()
                    biometricLogin()
                } else {
                    NotificationUtils.showErrorInfo(
                        this,
                        getString(R.string.error_permission_not_granted)
                    )
                }
            }
            // Notifications
            23 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.info("Notification permission granted...")
                } else {
                    Logger.info("Notification permission not granted...")
                }
            }
        }
    }

    /**
     * Credentials staged for the permission round-trip.
     * checkPermissionAndProcessBiometricLoginButtonClick stores them and biometricLogin reads them
     * once code 18 is granted.
     */
    private var biometricLoginUsername: String? = ""
    private var biometricLoginPassword: String? = ""

    protected fun checkPermissionAndProcessBiometricLoginButtonClick(
        biometricLoginUsername: String?,
        biometricLoginPassword: String?
    ) {
        this.biometricLoginUsername = biometricLoginUsername
        this.biometricLoginPassword = biometricLoginPassword
        // READ_PHONE_STATE is requested together with the configured loginPermissions. The login
        // call itself happens only in onRequestPermissionsResult under code 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_PHONE_STATE) + ApplicationConfiguration.loginPermissions,
                18
            )
        }
    }


    /**
     * Starts a password login: only READ_PHONE_STATE is requested, and a grant under code 8 leads
     * to performLogin.
     */
    protected fun checkPermissionAndProcessLoginButtonClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                8
            )
        }
    }

    /**
     * The reset request waiting for its OTP. It is set in the NewDeviceBottomSheet callbacks and
     * completed with the otpCode in onActivityResult.
     */
    private var resetDeviceRequest: ResetDeviceRequest? = null

    protected fun biometricLogin() {
        loginVm.biomerticLogin(biometricLoginUsername, biometricLoginPassword, manager)
    }

    /** The pending device reset from the form's credentials, when the stored one was lost (recreation). */
    private fun rebuildResetDeviceRequest(): ResetDeviceRequest? {
        // Returns null when either form value is null or empty, and then onActivityResult submits
        // no reset.
        val username = loginVm.username.value?.takeIf { it.isNotEmpty() } ?: return null
        val password = loginVm.password.value?.takeIf { it.isNotEmpty() } ?: return null
        return ResetDeviceRequest(StandardEncryption.encrypt(username), StandardEncryption.encrypt(password))
    }

    protected fun performLogin() {
        loginVm.login(manager)
    }

    /**
     * Uses the passive provider's last known fix and asks for no new one. A null location makes
     * the !! throw, and any exception is logged, leaving the stored location unchanged.
     */
    private fun saveLocationIfLocationPermissionGranted() {
        try {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            locationUc.saveCurrentLocation(location!!.latitude, location.longitude)
            val currentAddressModel =
                CommonUtils.fetchCurrentAddress(this, location.latitude, location.longitude)
            locationUc.saveCurrentAddress(currentAddressModel)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * The dialog is not cancelable, so only its buttons close it. Proceeding clears the entered
     * password and moves up to the first-login password change screen.
     */
    private fun showChangePasswordDialog() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogViewBinding.tvTitle.text = getString(R.string.label_login_password_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_login_password_expired)
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, _ ->
                di.dismiss()
                loginVm.password.value = ""
                Router.getInstance(this).upTo(ChangeFirstLoginPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Same dialog pattern for an expired transaction PIN, leading to the
     * first-transaction-password change screen.
     */
    private fun showTxnPasswordDialog() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_txn_pin_expired)
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, _ ->
                di.dismiss()
                loginVm.password.value = ""
                Router.getInstance(this).upTo(ChangeFirstTxnPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Started with startActivityForResult and not Router, so the result reaches
     * REQ_CODE_TRANSACTION_PASSWORD_EXPIRED. That branch reads the "TXN" extra and opens
     * showTxnPasswordDialogAfterLoginPassword.
     */
    private fun showChangePasswordDialogWithChangeTxnPassword() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogViewBinding.tvTitle.text = getString(R.string.label_login_password_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_login_password_expired)
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, _ ->
                di.dismiss()
                loginVm.password.value = ""
                val intent = Intent(
                    this@LoginHomeContainerActivity,
                    ChangeFirstLoginPasswordActivity::class.java
                ).apply {
                    putExtra("data", "TXN")
                }
                startActivityForResult(intent, IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED)
            }
            .setNegativeButton(R.string.action_cancel) { di, _ -> di.dismiss() }
            .show()
    }


    /**
     * The second half of the two-password flow, shown only after the login password was changed.
     * Its message says the transaction password comes next.
     */
    private fun showTxnPasswordDialogAfterLoginPassword() {
        val dialogViewBinding = AlertDialogUtils.getDialogViewBinding(this)
        dialogViewBinding.tvTitle.text = getString(R.string.label_txn_pin_expired)
        dialogViewBinding.tvMessage.text = getString(R.string.msg_change_txn_password_after_login_password)
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(dialogViewBinding.root)
            .setPositiveButton(R.string.action_proceed) { di, _ ->
                di.dismiss()
                loginVm.password.value = ""
                Router.getInstance(this).upTo(ChangeFirstTxnPasswordActivity::class.java)
            }
            .setNegativeButton(R.string.action_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Most branches run only for RESULT_OK. The RESULT_CANCELED block below treats a cancelled
     * security-question or image dialog as a finished login and reports a cancelled update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Change login password
                IntegerConstants.REQ_CODE_TRANSACTION_PASSWORD_EXPIRED -> {
                    // A changed first-login password re-checks the biometric status, and the
                    // observer then refreshes the toolbar. The !! throws if this request returns
                    // no intent.
                    if (intent!!.hasExtra("firstLoginPasswordChanged")) {
                        if (intent.getBooleanExtra("firstLoginPasswordChanged", false)) {
                            biometricSetupVm.checkBiometricLoginStatus()
                        }
                    }
                    if (intent.hasExtra("data")) {
                        if (intent.getStringExtra("data").equals("TXN", true)) {
                            showTxnPasswordDialogAfterLoginPassword()
                        }
                    }
                }
                // Reset device OTP
                IntegerConstants.REQ_CODE_OTP_RESET_DEVICE -> {
                    if (intent?.hasExtra("otpCode") == true) {
                        // Uses the stored request or rebuilds one from the form, then adds the OTP
                        // code. If neither is available the value stays null and no reset is sent.
                        resetDeviceRequest = (resetDeviceRequest ?: rebuildResetDeviceRequest())
                            ?.copy(otpCode = intent.getStringExtra("otpCode")!!)
                        resetDeviceRequest?.let { resetDeviceVm.resetDevice(it) }
                    }
                }

                // User validation OTP
                IntegerConstants.REQ_CODE_OTP_VALIDATE_USER -> {
                    // Puts the returned OTP into loginVm and repeats the login with the same
                    // manager. A result without otpCode does nothing.
                    if (intent!!.hasExtra("otpCode")) {
                        loginVm.otp.value = intent.getStringExtra("otpCode")
                        loginVm.login(manager)
                    }
                }

                // Finishing or cancelling the security dialogs both end in loginSuccess. The terms
                // activity resumes the chain only on OK.
                REQ_CODE_SECURITY_QUESTION -> {
                    loginVm.loginSuccess()
                }
                REQ_CODE_TERMS_AND_CONDITION -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }
                // In-app update
                IntegerConstants.REQ_CODE_IN_APP_UPDATE -> {
                    Toast.makeText(
                        this,
                        getString(R.string.cr_label_update_installed_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Biometric decryption
                401 -> {
                    // Changed biometric data shows the returned message, and closing that dialog
                    // clears biometrics. The early return skips the success and failure handling
                    // below.
                    if (intent!!.getBooleanExtra("bio_data_changed", false)) {
                        NotificationUtils.errorDialog(
                            this, intent.getStringExtra("bio_value")
                        ) {
                            clearBiometrics()
                        }

                        return
                    }
                    if (intent.getBooleanExtra("bio_result", false)) {
                        // The username comes from credentialVm and the password from the
                        // decryption result. A null password is stored as an empty string, so the
                        // renewal paths fall back to the form value.
                        val username = credentialVm.biometricUsername
                        val password = intent.getStringExtra("bio_value")

                        biometricUsername = username
                        biometricPasssword = password ?: ""

                        checkPermissionAndProcessBiometricLoginButtonClick(
                            username, password
                        )
                    } else {
                        NotificationUtils.errorDialog(
                            this, intent.getStringExtra("bio_value")
                                ?: getString(R.string.content_fingerprint_data_changed_error)
                        )
                    }
                }
                // Digipass activation
                IntegerConstants.DIGIPASS_SETUP -> {
                    loginVm.checkSecurityQuestionsAndProceed()
                }
            }
        }

        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQ_CODE_SECURITY_QUESTION) {
                loginVm.loginSuccess()
            }
            if (requestCode == IntegerConstants.REQ_CODE_IN_APP_UPDATE) {
                Toast.makeText(
                    this,
                    getString(R.string.cr_label_update_canceled_or_failed_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens biometric decryption for login with request code 401. Its result is handled in
     * onActivityResult and leads to the code-18 permission request.
     */
    protected fun retrieveLoginBiometric() {
        startActivityForResult(
            Intent(this, BiometricDecryptionActivity::class.java)
                .putExtra("bio_type", "bio_login")
                .putExtra("title_app_name", getString(R.string.app_name)),
            401
        )
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    private fun initInAppUpdate() {
        // Skipped on devices that CommonUtils.isHuaweiDevice reports. In debug mode no update
        // check runs.
        if (CommonUtils.isHuaweiDevice()) return
        if (!ApplicationConfiguration.isDebugMode) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // Starts the immediate flow as soon as the info task succeeds, without checking
            // availability first. Any exception from starting it is printed and ignored.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                try {
                    // 1: immediate update type
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        1,
                        this,
                        1
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds the renewal confirmation from the booked payment: charge amounts, booking id and PIN
     * validation mode from the response, with credentials chosen the same way as in the
     * account-expired handler.
     */
    private fun openConfirmationPage(bookPaymentDetailsApi: BookPaymentDetailsApi) {
        val intent = Intent(
            this,
            ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION")
        )

        val username = if (biometricUsername.isNotEmpty()) {
            biometricUsername
        } else {
            loginVm.username.value.orEmpty()
        }

        val password = if (biometricPasssword.isNotEmpty()) {
            biometricPasssword
        } else {
            loginVm.password.value.orEmpty()
        }

        val accountRenewalModel = AccountRenewalModel()
        val message = bookPaymentDetailsApi.message
        val bookingId = bookPaymentDetailsApi.bookingId
        val validationMode = bookPaymentDetailsApi.pinValidationMode
        val payableAmount = bookPaymentDetailsApi.chargeInfo.payableAmount
        val serviceCharge = bookPaymentDetailsApi.chargeInfo.type
        val amount = bookPaymentDetailsApi.chargeInfo.amount
        val discountAmount = bookPaymentDetailsApi.chargeInfo.discountAmount

        intent.putExtra(
            "apiData",
            accountRenewalModel.copy(
                username = username,
                password = password,
                message = message,
                bookingId = bookingId,
                pinValidationMode = validationMode,
                amount = amount,
                payableAmount = payableAmount,
                type = serviceCharge,
                discountAmount = discountAmount
            )
        )
        startActivity(intent)
    }

    private fun showInAppUpdateBottomSheet() {
        // The sheet is shown only while the activity is alive, because showing a fragment on a
        // finishing or destroyed activity fails. An IllegalStateException from show is logged and
        // not thrown.
        if (!isFinishing && !isDestroyed) {
            // Only the "OPTIONAL" mode, ignoring case, shows the secondary button. inAppUpdateData
            // must hold at least two entries, title then message, or the indexing throws.
            val isOptionalUpdate: Boolean =
                ApplicationConfiguration.inAppUpdateMode.equals("OPTIONAL", true)
            val title: String = ApplicationConfiguration.inAppUpdateData[0]
            val message: String = ApplicationConfiguration.inAppUpdateData[1]

            val inAppUpdateBottomSheet =
                DoubleActionBottomSheet(
                    title = title,
                    desc = message,
                    R.drawable.cr_ic_download,
                    primaryAction = getString(R.string.cr_label_update_now),
                    secondaryAction = getString(R.string.cr_label_remind_me_later),
                    isVisibleSecondaryButton = isOptionalUpdate,
                    isNonDissmissBottomsheet = true,
                    isTintIcon = true,

                    )

            // Update info is fetched again at tap time, so the flow starts only if an immediate
            // update is still available then. A failed check is only logged.
            inAppUpdateBottomSheet.actionTwoCallback = {
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { freshAppUpdateInfo ->
                    // 2: update available, 1: immediate update type
                    if (freshAppUpdateInfo.updateAvailability() == 2 &&
                        freshAppUpdateInfo.isUpdateTypeAllowed(1)
                    ) {
                        startUpdate(freshAppUpdateInfo)
                    }
                }.addOnFailureListener {
                    Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
                }
            }

            // The other action only closes the sheet and starts no update.
            inAppUpdateBottomSheet.actionOneCallback = { inAppUpdateBottomSheet.dismiss() }

            try {
                inAppUpdateBottomSheet.show(supportFragmentManager, "in_app_update_bm")
            } catch (e: IllegalStateException) {
                Logger.error("Failed to show in-app update bottom sheet: ${e.message}")
            }
        } else {
            Logger.info("Cannot show in-app update dialog, Activity is finishing or destroyed.")
        }
    }

    /**
     * Uses the field manager and REQ_CODE_IN_APP_UPDATE, so the result shows the installed or
     * cancelled toast in onActivityResult.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // 1: immediate update type
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                1,
                this,
                IntegerConstants.REQ_CODE_IN_APP_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                getString(R.string.cr_label_failed_to_start_update_process),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Assigns appUpdateManager before any listener can use it. The sheet appears only when an
     * update is available and the immediate type is allowed.
     */
    private fun customInAppUpdate() {
        if (CommonUtils.isHuaweiDevice()) return

        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // 2: update available, 1: immediate update type
            if (appUpdateInfo.updateAvailability() == 2) {
                val isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(1)
                if (isUpdateAllowed) {
                    showInAppUpdateBottomSheet()
                }
            }
        }.addOnFailureListener {
            Logger.info(getString(R.string.cr_label_failed_to_check_for_update_please_try_again_later))
        }
    }

    /**
     * Rejecting only dismisses the dialog and the login chain stops. Accepting sends acceptPolicy
     * = "Y", and the countryChangeConsent observers continue the flow.
     */
    private fun showCountryChangeConsentTermsAndCondition() {
        HtmlTermsAndConditionsBottomSheetDialog("CHANGE_COUNTRY_POLICY",
            object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                override fun accept() {
                    val hashMap = linkedMapOf<String, String>()
                    hashMap["acceptPolicy"] = "Y"
                    htmlContentVm.acceptCountryChangePolicy(hashMap)
                }

                override fun reject() {
                    dismissDialog()
                }
            }).showNow(
            supportFragmentManager,
            HtmlTermsAndConditionsBottomSheetDialog::class.java.name
        )
    }

    companion object {
        /**
         * Local request codes for the security-question and terms activities, handled in
         * onActivityResult together with the IntegerConstants codes.
         */
        private const val REQ_CODE_SECURITY_QUESTION = 999
        private const val REQ_CODE_TERMS_AND_CONDITION = 9999

        /**
         * Extra keys read by the security-image dialog activity for its title, message and button
         * labels.
         */
        private const val DIALOG_TITLE = "dialogTitle"
        private const val DIALOG_MESSAGE = "dialogMessage"
        private const val DIALOG_POSITIVE_BUTTON = "dialogPositiveButton"
        private const val DIALOG_NEGATIVE_BUTTON = "dialogNegativeButton"
    }

}
