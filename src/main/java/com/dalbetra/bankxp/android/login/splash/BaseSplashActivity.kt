/*
 * Runs the app's start-up screen. It first checks for a VPN, a cloned app and a rooted device,
 * then fetches the app configuration, waits the splash duration, and routes the user on to a
 * notification screen, terms acceptance, localization, walkthrough, login or a deep-link target.
 * Control moves through LiveData observers: the configuration observer starts the timed splash,
 * and the splash chain ends in processSplashLoad. That method migrates stored biometric settings,
 * reads any Firebase dynamic link and registers setupObservers, whose content, loan and QR results
 * do the final routing. Fetch errors open an error or SMS screen for a result, and
 * onActivityResult retries the stage that failed, tracked by isAppConfigInitialized.
 */
package com.dalbetra.bankxp.android.login.splash

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.configuration.availableNotificationAuth
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.TransactionDetails
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigProvider
import com.dalbetra.banksmart.android.core.helper.CustomProgressDialog
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.network_state.ConnectivityProvider
import com.dalbetra.banksmart.android.core.view.error_handler.ErrorHandlerActivity
import com.dalbetra.banksmart.android.core.vm.activation.ActivationFlagVm
import com.dalbetra.banksmart.android.core.vm.localization.LocalizationVm
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.FoneloanDeepLinkVm
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.fonetag.SmsAndErrorPageActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash.AppConfigVm
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.dalbetra.bankxp.android.scan_to_pay.R
import com.dalbetra.bankxp.android.scan_to_pay.SmartQrVm
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Abstract, so it is only used through a subclass, which may override the open steps below to add
 * or replace a stage of the start-up flow while keeping the order in which they call each other.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    private val activationFlagVm by inject<ActivationFlagVm>()
    private val localizationVm by inject<LocalizationVm>()
    private val splashVm by inject<SplashVm>()
    private val appConfigVm by inject<AppConfigVm>()
    private val appConfigProvider by inject<AppConfigProvider>()
    private val gson by inject<Gson>()
    protected val applicationConfiguration by inject<ApplicationConfiguration>()

    protected val sharedPreferences by inject<SharedPreferences>()

    private val bag = CompositeDisposable()

    /**
     * Main-looper handler that holds the delayed call to onStartSplashLoading; onDestroy clears it
     * so a destroyed activity never routes onward.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    private val foneloanDeepLinkVm by inject<FoneloanDeepLinkVm>()
    /**
     * Assigned in onCreate by makeDialog before any observer exists, so the loading observers in
     * setupObservers can always call show and dismiss on it.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Assigned only when every pre-splash check passes; handleError reads it to learn the network
     * state unless the call bypasses that check.
     */
    private lateinit var provider: ConnectivityProvider
    /**
     * Set true when the configuration observer fires and reset on a configuration error or a new
     * pass of the checks; onActivityResult uses it to choose between refetching the configuration
     * and retrying content, and to decide whether an empty AppConfig must be posted before the SMS
     * screen.
     */
    private var isAppConfigInitialized = false

    private val smartQrVm by inject<SmartQrVm>()
    private val loanApplyVmV2 by inject<LoanApplyVmV2>()
    /**
     * These three start empty and are filled by the BNPL QR verification observer;
     * processFoneloanBNPLQr reads them only after the EMI periods call succeeds, so they hold the
     * verified product by then.
     */
    private var foneloanMerchantCode = ""
    private var foneloanProductAmount = ""
    private var foneloanProductCode = ""

    protected val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built before the flow starts because later loading observers show and
        // dismiss it through the lateinit field, which would throw if still unassigned.
        makeDialog(com.dalbetra.banksmart.android.core.R.string.action_requesting, false)
        displayPreSplashViewAndProceed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including the delayed splash
        // step, so nothing routes after the activity is gone.
        splashHandler.removeCallbacksAndMessages(null)
        bag.dispose()
    }

    /**
     * Runs the checks in a fixed order (VPN, cloned app, rooted device) and stops at the first
     * that fails by showing its dialog; only when all pass does the start-up continue. The VPN
     * dialog's retry calls this method again, so every check repeats from the top.
     */
    open fun checkBeforeSplashOperationsAndProceed() {
        val enableVpnCheckStatusValue = firebaseRemoteConfig.getValue("ENABLE_VPN_CHECK_STATUS")
        // Picks where the VPN flag comes from. A static source means the key has neither a default
        // nor a fetched value, so the compiled ApplicationConfiguration flag is used; a default or
        // remote source uses the remote boolean. For example, a key never set anywhere yields the
        // static source and falls back to ApplicationConfiguration.enableVpnCheckStatus.
        val enableVpnCheckStatus =
            when (enableVpnCheckStatusValue.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> ApplicationConfiguration.enableVpnCheckStatus
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> enableVpnCheckStatusValue.asBoolean()
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> enableVpnCheckStatusValue.asBoolean()
                else -> ApplicationConfiguration.enableVpnCheckStatus
            }

        // The VPN dialog is shown only when the check is enabled and a VPN is actually detected;
        // either condition being false moves on to the clone check.
        if (enableVpnCheckStatus && CommonUtils.checkVpnConnectivity(applicationContext)) {
            this.processVpnInformation()
        } else {
            if (
                ApplicationConfiguration.enableRestrictCloneApp && CommonUtils.isClonedApp(
                    this
                )
            ) {
                // The flow stops here: this branch starts no further step, so start-up continues
                // only through whatever the dialog itself does.
                NotificationUtils.showCloneAppInfoDialog(this)
            } else {
                if (
                    ApplicationConfiguration.enableDeviceRootedCheck && CommonUtils.isDeviceRooted(
                        this
                    )
                ) {
                    val text = getString(com.dalbetra.bankxp.android.login.R.string.error_device_rooted)
                    val title = getString(com.dalbetra.bankxp.android.login.R.string.title_root_detected)
                    NotificationUtils.deviceRootCheckDialog(this, text, title)
                } else {
                    // Reached only after all checks pass; night mode is forced off and the
                    // connectivity provider is created before the configuration fetch, since the
                    // error path reads the provider.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    provider = ConnectivityProvider.createProvider(this)
                    // Reset because this branch can run again after a VPN retry, and a stale true
                    // would send a later error retry to content fetching instead of the
                    // configuration.
                    isAppConfigInitialized = false
                    NotificationUtils.initializeNotificationChannel(this)
                    initializeAppConfig()
                }
            }
        }
    }

    /**
     * Hook that runs before the checks; the default goes straight to them, and an override can
     * show its own view first as long as it still ends by calling
     * checkBeforeSplashOperationsAndProceed.
     */
    protected open fun displayPreSplashViewAndProceed() {
        checkBeforeSplashOperationsAndProceed()
    }

    /**
     * Both observers are registered before fetchAppConfig is called, so the result or error is
     * delivered to them. A successful configuration marks the flag, hands the config to the
     * provider, calls the subclass hook and only then starts the timed splash.
     */
    protected open fun initializeAppConfig() {
        appConfigVm.appConfig.observe(this) {
            isAppConfigInitialized = true
            appConfigProvider.postInitialize(it, false, true)
            onAppConfigInitialized()
            onSplashLoading()
        }
        appConfigVm.error.observe(this) {
            handleAppConfigError()
        }
        appConfigVm.fetchAppConfig()
    }

    /**
     * Empty hook called once the configuration is in place and before the splash delay starts.
     */
    protected open fun onAppConfigInitialized() {

    }

    /**
     * Clearing the flag makes a retry from the error screen refetch the configuration; handleError
     * is called without bypass, so it checks connectivity first.
     */
    private fun handleAppConfigError() {
        isAppConfigInitialized = false
        handleError()
    }

    protected open fun onSplashLoading() {
        // The delay from getSplashDuration is passed to postDelayed, which counts in milliseconds.
        splashHandler.postDelayed(
            { onStartSplashLoading() }, ApplicationConfiguration.getSplashDuration()
        )
    }

    protected fun onStartSplashLoading() {
        // Any extras at all on the launching intent send start-up through the notification path,
        // which itself falls back to processSplashLoad when the extras are not a recognised
        // notification.
        val bundle = intent.extras
        if (bundle != null) {
            processFcmData()
        } else {
            loadSplashData()
        }
    }

    /**
     * When terms acceptance is enabled, a stored acceptance skips straight to processSplashLoad;
     * otherwise the terms dialog is shown and the load waits for its answer.
     */
    protected open fun loadSplashData() {
        if (ApplicationConfiguration.isEnabledAppTermsAndCondition) {
            if (
                sharedPreferences.getBoolean(
                    "APP_PERMISSION_TERMS_AND_CONDITION_ACCEPTED", false
                )
            ) {
                processSplashLoad()
            } else {
                val appTermsAndConditions = AppTermsAndConditionFragment.getInstance()
                appTermsAndConditions.show(
                    supportFragmentManager, AppTermsAndConditionFragment::class.java.name
                )

                appTermsAndConditions.accepted.observe(this) {
                    // A null content ends this call of the observer, and only a true answer
                    // continues; a false answer leaves the user on this screen.
                    val isAccepted = it?.contentIfNotHandled ?: return@observe
                    if (isAccepted) processSplashLoad()
                }
            }
        } else {
            processSplashLoad()
        }
    }

    /**
     * Called with the content fetch result. With data, a pending BNPL QR deep link stored in
     * ApplicationConfiguration takes priority over the normal splash routing; without data,
     * handleError is bypassed straight to the server-error path, since the request itself
     * succeeded.
     */
    protected open fun doPreOperationsBeforeProceedHasData(isHasData: Boolean) {
        if (isHasData) {
            ApplicationConfiguration.foneloanBnplQrDeeplinkData?.apply {
                handleFoneLoanBnplQrDeepLink(this)
            } ?: run {
                processSplash()
            }
        } else {
            handleError(true)
        }
    }

    /**
     * Decides the next screen in order. Localization wins while its stored flag is true, which it
     * is on a fresh install because the default is true; then the walkthrough under the same rule;
     * otherwise proceedToApp. For example, a fresh install with both enabled opens localization,
     * and the walkthrough flag is not read at all.
     */
    open fun processSplash() {
        if (
            ApplicationConfiguration.isEnableLocalization &&
            sharedPreferences.getBoolean("localeWalkthroughStatus", true)
        ) {
            showLocalizationActivity()
        } else if (ApplicationConfiguration.isEnableWalkthrough) {
            if (sharedPreferences.getBoolean("walkthrough", true)) {
                Router.getInstance(this)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("WALKTHROUGH"))
            } else {
                proceedToApp()
            }
        } else {
            proceedToApp()
        }
    }

    /**
     * Applies the locale, then chooses between the roadblock and login screens. An empty
     * roadBlockUrl goes to login. A non-empty URL that differs from the stored one clears the
     * stored value and opens the roadblock screen; the same URL opens login. Example: URL "A" with
     * stored "" leads to the roadblock; with stored "A" it leads to login.
     */
    protected open fun proceedToApp() {
        setLocale()
        val appConfig = ApplicationConfiguration
        val roadBlockUrl = appConfig.roadBlockUrl
        if (roadBlockUrl.isNotEmpty()) {
            if (roadBlockUrl != sharedPreferences.getString("roadBlockerURLLogin", "")) {
                sharedPreferences.edit { putString("roadBlockerURLLogin", "") }
                val roadBlockLogin = appConfig.getActivityFromCode("ROADBLOCK_ACTIVITY")
                Router.getInstance(this).upToClearTask(roadBlockLogin)
            } else {
                val login = appConfig.getActivityFromCode("LOGIN")
                Router.getInstance(this).upToClearTask(login)
            }
        } else {
            val login = appConfig.getActivityFromCode("LOGIN")
            Router.getInstance(this).upToClearTask(login)
        }
    }

    private fun showLocalizationActivity() {
        Router.getInstance(this)
            .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOCALIZATION_ACTIIVTY_AFTER_SPLASH"))
    }

    /**
     * Uses the same request code as the error screens, so onActivityResult handles a retry or SMS
     * request from either screen in the same way.
     */
    open fun routeToSmsAndErrorPage() {
        startActivityForResult(Intent(this, SmsAndErrorPageActivity::class.java), IntegerConstants.SPLASH_ERROR_REQUEST_CODE)
    }

    /**
     * Handles a content fetch error. With fonetag enabled the SMS page opens; otherwise the
     * no-internet screen is shown whatever the real network state is.
     */
    protected open fun doPreOperationsBeforeProceedErrorData() {
        if (ApplicationConfiguration.enableFonetag) {
            routeToSmsAndErrorPage()
        } else {
            showNoInternetError()
        }
    }

    /**
     * Without bypass, a disconnected network gives the SMS page with fonetag or the no-internet
     * screen without it. A connected network or a bypass gives the SMS page with fonetag or the
     * server-error screen without it, so with fonetag enabled every error ends at the SMS page.
     */
    open fun handleError(isByPass: Boolean = false) {
        if (!isByPass) {
            val connectionState = provider.getNetworkState()
            if (connectionState != ConnectivityProvider.NetworkState.CONNECTED) {
                if (ApplicationConfiguration.enableFonetag) {
                    routeToSmsAndErrorPage()
                } else {
                    showNoInternetError()
                }
                return
            }
        }
        if (ApplicationConfiguration.enableFonetag) {
            routeToSmsAndErrorPage()
        } else {
            showServerError()
        }
    }

    /**
     * Both error screens are started for a result with should_exit set; is_server_error is the
     * only difference between them.
     */
    private fun showServerError() {
        val intent = Intent(this, ErrorHandlerActivity::class.java)
        intent.putExtra("is_server_error", true)
        intent.putExtra("should_exit", true)
        startActivityForResult(intent, IntegerConstants.SPLASH_ERROR_REQUEST_CODE)
    }

    open fun showNoInternetError() {
        val intent = Intent(this, ErrorHandlerActivity::class.java)
        intent.putExtra("is_server_error", false)
        intent.putExtra("should_exit", true)
        startActivityForResult(intent, IntegerConstants.SPLASH_ERROR_REQUEST_CODE)
    }

    /**
     * Sends the product fields saved from QR verification to the loan eligibility screen, marked
     * with IS_FROM_DEEP_LINK "Y".
     */
    private fun processFoneloanBNPLQr() {
        val bundle = Bundle().apply {
            val foneloanProductMap = hashMapOf(
                "merchantCode" to foneloanMerchantCode,
                "productAmount" to foneloanProductAmount,
                "productCode" to foneloanProductCode,
                "IS_FROM_DEEP_LINK" to "Y"
            )
            // A HashMap is Serializable, so the whole map travels under the single "data" key.
            putSerializable("data", foneloanProductMap)
        }

        Router.getInstance(this, bundle)
            .upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_LOAN_ELIGIBILITY_VERIFY_FOR_FONELOAN_QR"))
    }

    private fun proceedToWalkthrough() {
    }

    /**
     * A notification opens the transaction confirmation screen only when both "type" and
     * "serviceName" are present; every other case falls through to displayFcmNotification.
     */
    private fun processFcmData() {
        if (intent.hasExtra("type") && intent.hasExtra("serviceName")) {
            val type = intent.getStringExtra("type")
            // A type that is empty or not in availableNotificationAuth is shown as a plain
            // notification.
            if (!type.isNullOrEmpty() && availableNotificationAuth.contains(type)) {
                val activity = ApplicationConfiguration.getActivityFromCode("TRANSACTION_CONFIRMATION")
                val i = Intent(this, activity)
                // Clear-task plus new-task removes the splash and everything beneath it, so Back
                // does not return here.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // The payload is parsed as sent (JSON); without one, no booking id is handed on.
                val payload = intent.getStringExtra("payload")
                val transaction = gson.fromJson(payload, TransactionDetails::class.java)
                val bundle = Bundle()
                bundle.putString("title", intent.getStringExtra("title"))
                // The notification's "body" extra is passed on under "message", the key the
                // plain-notification path also uses.
                bundle.putString("message", intent.getStringExtra("body"))
                bundle.putString("serviceName", intent.getStringExtra("serviceName"))
                bundle.putString("bookingId", transaction?.bookingId)
                bundle.putString("type", type)
                i.putExtra("data", bundle)
                startActivity(i)
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            } else {
                displayFcmNotification()
            }
        } else {
            displayFcmNotification()
        }
    }

    /**
     * A plain notification needs a "title" extra; without one, the normal splash load runs. The
     * optional banner, detail and id extras are copied only when present, so the target never
     * receives null placeholders for them.
     */
    private fun displayFcmNotification() {
        if (intent.extras != null && intent.hasExtra("title")) {
            val activity = ApplicationConfiguration.getActivityFromCode("SPLASH_ALERT_MESSAGE_ACTIVITY")
            // This local intent shadows the activity's own, which is why the extras below are read
            // through this.intent.
            val intent = Intent(this, activity)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = Bundle()
            bundle.putString("title", this.intent.getStringExtra("title"))
            bundle.putString("message", this.intent.getStringExtra("message"))
            if (this.intent.hasExtra("bannerUrl")) {
                bundle.putString("bannerUrl", this.intent.getStringExtra("bannerUrl"))
            }
            if (this.intent.hasExtra("bannerImage")) {
                bundle.putString("bannerImage", this.intent.getStringExtra("bannerImage"))
            }
            if (this.intent.hasExtra("messageDetail")) {
                bundle.putString("messageDetail", this.intent.getStringExtra("messageDetail"))
            }
            if (this.intent.hasExtra("notificationId")) {
                bundle.putString("notificationId", this.intent.getStringExtra("notificationId"))
            }
            intent.putExtra("data", bundle)
            startActivity(intent)
        } else {
            processSplashLoad()
        }
    }

    /**
     * Registers the activation observer; either value of the flag opens LOGIN with the task
     * cleared. checkActivationStatus is called from onActivityResult after the language screen
     * returns.
     */
    fun processSplashLoad() {
        activationFlagVm.activationFlag.observe(this) {
            if (it) {
                Router.getInstance(this@BaseSplashActivity).upToClearTask(
                    ApplicationConfiguration.getActivityFromCode("LOGIN"),
                )
            } else {
                Router.getInstance(this@BaseSplashActivity).upToClearTask(
                    ApplicationConfiguration.getActivityFromCode("LOGIN"),
                )
            }
        }

        // One-time copy of biometric settings from a legacy preference file, guarded by
        // BIOMETRIC_MIGRATED. Status flags are written to the injected preferences, while ciphers
        // and stored credentials go to the BIOMETRIC file. Each value is copied only when its
        // target is empty or false, so existing values are never overwritten.
        if (sharedPreferences.getBoolean("BIOMETRIC_MIGRATED", false).not()) {
            val biometricSharedPref = getSharedPreferences("BIOMETRIC", MODE_PRIVATE)
            val oldSharedPref = getSharedPreferences("nawa_kantipur", MODE_PRIVATE)
            var bioFp = biometricSharedPref.getBoolean("bio_auth_status", false)
            var bioTxn = biometricSharedPref.getBoolean("bio_txn_status", false)
            var livKey = biometricSharedPref.getString("bio_login_cipher", "")
            var tivKey = biometricSharedPref.getString("bio_txn_cipher", "")
            var fpuKey = biometricSharedPref.getString("bio_login_username", "")
            var p1Key = biometricSharedPref.getString("bio_login", "")
            var p2Key = biometricSharedPref.getString("bio_txn", "")

            var oldBioAuthStatus = oldSharedPref.getBoolean("FE_1", false)
            var oldBioTxnStatus = oldSharedPref.getBoolean("FE_2", false)
            var livOldKey = oldSharedPref.getString("LIV", "")
            var tivOldKey = oldSharedPref.getString("TIV", "")
            var fpuOldKey = oldSharedPref.getString("FP_U", "")
            var p1OldKey = oldSharedPref.getString("P1", "")
            var p2OldKey = oldSharedPref.getString("P2", "")

            // Only false becomes true here; an already true status is never reset by the
            // migration.
            if (!bioFp && oldBioAuthStatus) {
                sharedPreferences.edit { putBoolean("bio_auth_status", true) }
            }

            if (!bioTxn && oldBioTxnStatus) {
                sharedPreferences.edit { putBoolean("bio_txn_status", true) }
            }

            // Example: an empty target cipher with a legacy value "abc" becomes "abc", while a
            // target already holding "xyz" keeps it.
            if (livKey.equals("", true) && !livOldKey.equals("", true)) {
                biometricSharedPref.edit { putString("bio_login_cipher", livOldKey) }
            }

            if (tivKey.equals("", true) && !tivOldKey.equals("", true)) {
                biometricSharedPref.edit { putString("bio_txn_cipher", tivOldKey) }
            }

            if (sharedPreferences.getString("bio_login_username", "").equals("", true) && !fpuOldKey.equals("", true)) {
                sharedPreferences.edit { putString("bio_login_username", fpuOldKey) }
            }

            if (p1Key.equals("", true) && !p1OldKey.equals("", true)) {
                biometricSharedPref.edit { putString("bio_login", p1OldKey) }
            }

            if (p2Key.equals("", true) && !p2OldKey.equals("", true)) {
                biometricSharedPref.edit { putString("bio_txn", p2OldKey) }
            }

            bioFp = sharedPreferences.getBoolean("bio_auth_status", false)
            bioTxn = sharedPreferences.getBoolean("bio_txn_status", false)
            livKey = biometricSharedPref.getString("bio_login_cipher", "")
            tivKey = biometricSharedPref.getString("bio_txn_cipher", "")
            fpuKey = biometricSharedPref.getString("bio_login_username", "")
            p1Key = biometricSharedPref.getString("bio_login", "")
            p2Key = biometricSharedPref.getString("bio_txn", "")

            // Set after the copy steps whether or not anything was copied, so this block runs at
            // most once per install.
            sharedPreferences.edit { putBoolean("BIOMETRIC_MIGRATED", true) }
        }

        // The second migration runs only when a legacy preference name is configured.
        val oldPreferenceName = ApplicationConfiguration.oldPreferenceName
        if (oldPreferenceName.isNotEmpty()) {
            migrateOldPreferenceViaDifferentPreferenceName()
        }

        // Every outcome ends in either a routing or splashVm.initializeContentFetching: a null
        // link or a failed lookup starts content fetching, and so does a link matching no pattern.
        // setupObservers runs right after the listeners are attached and before they fire, so the
        // content observers are already in place.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
                when {
                    it != null -> {
                        // The link URL is read from the serialized fields of the dynamic link data
                        val contenttoConvert = Gson().toJson(it)

                        val grandGrandChild = JSONObject(contenttoConvert)

                        // Missing keys fall back to an empty object and an empty URL, which
                        // matches no pattern below and so starts content fetching.
                        val childJsonObject = if (grandGrandChild.has("zzi"))
                            grandGrandChild.get("zzi") as JSONObject
                        else
                            JSONObject()

                        val deepLinkUrl = if (childJsonObject.has("zzj")) {
                            childJsonObject.get("zzj") as String
                        } else {
                            ""
                        }
                        Logger.debug(deepLinkUrl)

                        // The first matching branch wins and matching ignores case; for example, a
                        // URL containing both "reset" and "foneloan" opens forgot password. The
                        // first three branches route and return without fetching content.
                        when {
                            deepLinkUrl.contains("acvt", true)
                                    || deepLinkUrl.contains("6SuK", true) -> {
                                Router.getInstance(this).route("NOT_ACTIVATED_YET")
                                return@addOnSuccessListener
                            }
                            deepLinkUrl.contains("reset", true)
                                    || deepLinkUrl.contains("fpsw", true) -> {
                                Router.getInstance(this).upToClearTask(
                                    ApplicationConfiguration.getActivityFromCode("FORGOT_PASSWORD")
                                )
                                return@addOnSuccessListener
                            }
                            deepLinkUrl.contains("verify", true) -> {
                                Router.getInstance(this).upToClearTask(
                                    ApplicationConfiguration.getActivityFromCode("SMS_AUTO_READ_REDIRECTION")
                                )
                                return@addOnSuccessListener
                            }
                            // The BNPL and loan branches do not start content fetching; the user
                            // moves on through the QR or loan observers set up in setupObservers.
                            deepLinkUrl.contains("bnpl://", true) -> {
                                val dynamicLinkData = Uri.parse(deepLinkUrl)
                                handleFoneLoanBnplQrDeepLink(dynamicLinkData)
                            }
                            deepLinkUrl.contains("foneloan", true) -> {
                                handleFoneLoanDeepLink(deepLinkUrl)
                            }
                            else -> splashVm.initializeContentFetching()
                        }
                    }

                    else -> {
                        splashVm.initializeContentFetching()
                    }
                }
            }
            .addOnFailureListener(this) { splashVm.initializeContentFetching() }

        setupObservers()
    }

    /**
     * Copies biometric settings from the configured legacy file, the login half only while
     * bio_auth_status is false and the transaction half only while bio_txn_status is false. Each
     * half sets OLD_PREFERENCE_BIOMETRIC_MIGRATED when it runs; if both statuses are already true,
     * neither runs and the check repeats on the next launch.
     */
    private fun migrateOldPreferenceViaDifferentPreferenceName() {
        if (sharedPreferences.getBoolean("OLD_PREFERENCE_BIOMETRIC_MIGRATED", false).not()) {
            var bioFp = sharedPreferences.getBoolean("bio_auth_status", false)
            var bioTxn = sharedPreferences.getBoolean("bio_txn_status", false)

            if (!bioFp) {
                val biometricSharedPref = getSharedPreferences("BIOMETRIC", MODE_PRIVATE)
                val oldSharedPref =
                    getSharedPreferences(ApplicationConfiguration.oldPreferenceName, MODE_PRIVATE)

                var newBioFp = biometricSharedPref.getBoolean("bio_auth_status", false)
                var livKey = biometricSharedPref.getString("bio_login_cipher", "")
                var fpuKey = biometricSharedPref.getString("bio_login_username", "")
                var p1Key = biometricSharedPref.getString("bio_login", "")

                var oldBioAuthStatus = oldSharedPref.getBoolean("bio_auth_status", false)
                var livOldKey = oldSharedPref.getString("bio_login_cipher", "")
                var fpuOldKey = oldSharedPref.getString("bio_login_username", "")
                var p1OldKey = oldSharedPref.getString("bio_login", "")

                if (!newBioFp && oldBioAuthStatus) {
                    sharedPreferences.edit { putBoolean("bio_auth_status", true) }
                }

                // Same rule as the first migration: a legacy value is copied only into an empty
                // target.
                if (livKey.equals("", true) && !livOldKey.equals("", true)) {
                    biometricSharedPref.edit { putString("bio_login_cipher", livOldKey) }
                }

                if (sharedPreferences.getString("bio_login_username", "").equals("", true) && !fpuOldKey.equals("", true)) {
                    sharedPreferences.edit { putString("bio_login_username", fpuOldKey) }
                }

                if (p1Key.equals("", true) && !p1OldKey.equals("", true)) {
                    biometricSharedPref.edit { putString("bio_login", p1OldKey) }
                }

                sharedPreferences.edit { putBoolean("OLD_PREFERENCE_BIOMETRIC_MIGRATED", true) }
            }

            if (!bioTxn) {
                val biometricSharedPref = getSharedPreferences("BIOMETRIC", MODE_PRIVATE)
                val oldSharedPref =
                    getSharedPreferences(ApplicationConfiguration.oldPreferenceName, MODE_PRIVATE)

                var newBioTxn = biometricSharedPref.getBoolean("bio_txn_status", false)
                var tivKey = biometricSharedPref.getString("bio_txn_cipher", "")
                var p2Key = biometricSharedPref.getString("bio_txn", "")

                var oldBioTxnStatus = oldSharedPref.getBoolean("bio_txn_status", false)
                var tivOldKey = oldSharedPref.getString("bio_txn_cipher", "")
                var p2OldKey = oldSharedPref.getString("bio_txn", "")

                if (!newBioTxn && oldBioTxnStatus) {
                    sharedPreferences.edit { putBoolean("bio_txn_status", true) }
                }

                if (tivKey.equals("", true) && !tivOldKey.equals("", true)) {
                    biometricSharedPref.edit { putString("bio_txn_cipher", tivOldKey) }
                }

                if (p2Key.equals("", true) && !p2OldKey.equals("", true)) {
                    biometricSharedPref.edit { putString("bio_txn", p2OldKey) }
                }

                sharedPreferences.edit { putBoolean("OLD_PREFERENCE_BIOMETRIC_MIGRATED", true) }
            }
        }
    }

    /**
     * Shows the VPN dialog using remote-config texts, which are trimmed and replaced by string
     * resources when empty. getString returns an empty string for an unknown key, so a missing key
     * also falls back to the resource.
     */
    fun processVpnInformation() {
        val test = firebaseRemoteConfig.getString("VPN_CHECK_DIALOG_TITLE_MESSAGE").trim()
        var title = test.toString().trim()

        var description = firebaseRemoteConfig.getString("VPN_CHECK_DIALOG_DESC_MESSAGE")
        description = description.toString().trim()

        if (title.isEmpty()) {
            title = getString(com.dalbetra.banksmart.android.core.R.string.title_vpn_detected)
        }

        if (description.isEmpty()) {
            description = getString(com.dalbetra.banksmart.android.core.R.string.error_vpn_connected)
        }

        val materialDialogs = AlertDialog.Builder(this)
        val titleView = TextView(this)
        titleView.text = title
        titleView.textSize = 20f
        // Padding values are in pixels, because setPadding takes pixels.
        titleView.setPadding(40, 40, 40, 20)
        titleView.gravity = Gravity.CENTER
        val textColor = CommonUtils.getColorFromAttribute(this, com.dalbetra.banksmart.android.core.R.attr.colorPrimary)
        titleView.setTextColor(textColor)
        materialDialogs.setCustomTitle(titleView)
        // Cancelable is false, so the dialog can only be left through its buttons: Exit finishes
        // the activity and Retry reruns every pre-splash check.
        materialDialogs
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton(getString(com.dalbetra.banksmart.android.core.R.string.dialog_exit_app)) { dialogInterface, i ->
                dialogInterface.cancel()
                finish()
            }
            .setNegativeButton(getString(com.dalbetra.banksmart.android.core.R.string.retry)) { dialog, _ ->
                dialog.cancel()
                checkBeforeSplashOperationsAndProceed()
            }
        val dialog = materialDialogs.create()
        dialog.show()
    }

    fun setLocale() {
        println("Locale Splash::: ${ApplicationConfiguration.locale}")
        // The configured locale string is passed to the Locale constructor as a language code.
        appConfigProvider.updateLocale(this, Locale(ApplicationConfiguration.locale))
    }

    /**
     * Collects every query parameter with a non-null value; for a repeated name, getQueryParameter
     * returns the first value. Example: a query with qrdata=ABC and m=1 gives {qrdata: ABC, m: 1}.
     * A logged-in user gets verifyQr with {qrString: ABC}; otherwise the whole map is routed to
     * LOGIN as the MENU_FONELOAN menu.
     */
    private fun handleFoneLoanBnplQrDeepLink(it: Uri) {
        val dynamicLinkData = hashMapOf<String, String>()
        for (name in it.queryParameterNames) {
            if (name != null) {
                val value = it.getQueryParameter(name)
                if (value != null) {
                    dynamicLinkData[name] = value
                }
            }
        }

        if (LoginSession.isUserLoggedIn()) {
            // Without "qrdata" there is no QR to verify, so the link fails here.
            val qrData = dynamicLinkData["qrdata"] ?: return NotificationUtils.errorDialogActivityFinish(
                this, getString(R.string.cr_label_we_could_not_proceed_your_request_try_later)
            )
            val map = hashMapOf<String, String>()
            map["qrString"] = qrData
            smartQrVm.verifyQr(map)
        } else {
            routeMenu(Menu(code = "MENU_FONELOAN", refId = "MENU_FONELOAN", data = dynamicLinkData))
        }
    }

    /**
     * Builds the parameter map the same way as the BNPL handler. A logged-in user triggers
     * foneloanStatus, whose result arrives through the foneloan observers in setupObservers;
     * otherwise the map goes to LOGIN as the MENU_FONELOAN menu.
     */
    private fun handleFoneLoanDeepLink(it: String) {
        val uri = Uri.parse(it)
        val dynamicLinkData = hashMapOf<String, String>()
        for (name in uri.queryParameterNames) {
            if (name != null) {
                val value = uri.getQueryParameter(name)
                if (value != null) {
                    dynamicLinkData[name] = value
                }
            }
        }

        if (LoginSession.isUserLoggedIn()) {
            foneloanDeepLinkVm.foneloanStatus(
                Menu(code = "MENU_FONELOAN", refId = "MENU_FONELOAN", data = dynamicLinkData)
            )
        } else {
            routeMenu(Menu(code = "MENU_FONELOAN", refId = "MENU_FONELOAN", data = dynamicLinkData))
        }
    }

    /**
     * Wires every result observer. All three loading streams share the one progress dialog. The
     * BNPL chain runs verifyQr, then QR verification success saves the product and calls
     * emiPeriods, then EMI success calls processFoneloanBNPLQr. Failures along the chain show an
     * error through errorDialogActivityFinish.
     */
    fun setupObservers() {
        // These fire after initializeContentFetching or retryContentFetching, and lead to routing
        // or the error paths.
        splashVm.hasData.observe(this) {
            doPreOperationsBeforeProceedHasData(it)
        }

        splashVm.error.observe(this) {
            doPreOperationsBeforeProceedErrorData()
        }

        foneloanDeepLinkVm.loading.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        foneloanDeepLinkVm.foneloanRegisterSuccess.observe(this) {
            startActivity(
                Intent(this, ApplicationConfiguration.getActivityFromCode("FONECREDIT_REGISTRATION"))
            )
        }

        foneloanDeepLinkVm.foneloanApplyLoanSuccess.observe(this) {
            // The amount extra is added only when the response data contains "amt".
            val amountText = if (it.data != null && it!!.data!!.containsKey("amt"))
                "${it.data!!["amt"]}" else ""
            // Example: response data {amt: 5000} adds "5000" under LOAN_AMOUNT_DYNAMIC_LINK; data
            // without "amt" opens the screen with no amount extra.
            val activity = ApplicationConfiguration.getActivityFromCode("FONECREDIT_EMI_VERIFY_ELIGIBILITY")
            val intent = Intent(this, activity)
            if (amountText.isNotEmpty()) {
                intent.putExtra("LOAN_AMOUNT_DYNAMIC_LINK", amountText)
            }
            startActivity(intent)
        }

        foneloanDeepLinkVm.foneloanApplyLoanFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }

        smartQrVm.loading.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        smartQrVm.foneloanQrVerificationApiSuccess.observe(this) {
            // The product is saved in the fields before emiPeriods is called, because
            // processFoneloanBNPLQr reads these fields once the periods succeed.
            foneloanProductAmount = it.amount
            foneloanMerchantCode = it.merchantCode
            foneloanProductCode = it.productCode

            val foneloanProductMap = hashMapOf<String, String>()
            foneloanProductMap["isBNPLTransaction"] = "Y"
            foneloanProductMap["merchantCode"] = it.merchantCode
            foneloanProductMap["productCode"] = it.productCode
            foneloanProductMap["productAmount"] = it.amount
            loanApplyVmV2.emiPeriods(it.amount, "N", foneloanProductMap)
        }

        smartQrVm.smartQrVerificationApiSuccess.observe(this) {
            val bundle = Bundle()
            bundle.putString("txnInitiateType", "QR")
            // A plain smart-QR verification goes to payment with txnInitiateType set to "QR".
            Router.getInstance(this, bundle).route("SMART_QR_PAYMENT")
        }

        smartQrVm.userNotLoggedIn.observe(this) {
            NotificationUtils.errorDialogActivityFinish(
                this,
                getString(R.string.error_scan_2_pay_login)
            )
        }

        smartQrVm.smartQrVerificationApiFailure.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it.message)
        }

        loanApplyVmV2.loading.observe(this) {
            if (it) showDialog() else dismissDialog()
        }

        loanApplyVmV2.emiPeriodsSuccess.observe(this) {
            processFoneloanBNPLQr()
        }

        loanApplyVmV2.emiPeriodsFailure.observe(this) {
            NotificationUtils.errorDialogActivityFinish(
                this,
                it.message
            )
        }
    }

    /**
     * Clears SelectedMenuContainer and stores this menu in it, then opens LOGIN with
     * FROM_NOTIFICATION true, leaving the selected menu in that shared container.
     */
    private fun routeMenu(menu: Menu) {
        SelectedMenuContainer.apply {
            clearData()
            selectedMenu(menu)
        }

        val bundle = Bundle().apply {
            putBoolean("FROM_NOTIFICATION", true)
        }
        Router.getInstance(this, bundle)
            .upTo(ApplicationConfiguration.getActivityFromCode("LOGIN"))
    }

    private fun dismissDialog() {
        progressDialog.dismiss()
    }

    private fun showDialog() {
        progressDialog.show()
    }

    /**
     * The message is resolved from the resource id when the dialog is built, so it stays fixed for
     * every later show.
     */
    private fun makeDialog(messageId: Int, isCancelable: Boolean) {
        progressDialog = CustomProgressDialog(this)
        val message = getString(messageId)
        progressDialog.setMessage(message)
        progressDialog.setCancelable(isCancelable)
    }

    /**
     * Acts only on RESULT_OK. From an error screen, retry_request refetches the configuration or
     * retries content depending on isAppConfigInitialized, and open_sms opens the offline SMS
     * home; when both extras are present, both run. The language screen's result re-runs the
     * activation check, which feeds the observer registered in processSplashLoad.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                IntegerConstants.SPLASH_ERROR_REQUEST_CODE -> {
                    data?.apply {
                        if (hasExtra("retry_request")) {
                            if (isAppConfigInitialized) {
                                splashVm.retryContentFetching()
                            } else {
                                appConfigVm.fetchAppConfig()
                            }
                        }
                        if (hasExtra("open_sms")) {
                            if (!isAppConfigInitialized) {
                                // When the server configuration never arrived, an empty AppConfig
                                // is posted first so the provider is initialized before the SMS
                                // screen opens.
                                appConfigProvider.postInitialize(AppConfig(), true, true)
                            }
                            openSmsWithoutServerData()
                        }
                    }
                }
                IntegerConstants.LANGUAGE_PREFERENCE_REQUEST_CODE -> {
                    activationFlagVm.checkActivationStatus()
                }
            }
        }
    }

    private fun openSmsWithoutServerData() {
        // Opens the offline SMS home with the task cleared, so the splash does not stay beneath
        // it.
        val activity = ApplicationConfiguration.getActivityFromCode("SMS_HOME_NO_CONNECTION_ACTIVITY")
        Router.getInstance(this).upToClearTask(activity)
    }
}
