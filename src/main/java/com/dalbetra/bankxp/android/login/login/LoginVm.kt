package com.dalbetra.bankxp.android.login.login

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.model.Login
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.login.LoginResumeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The login form: username and password (bound two-way to the form), the LOGIN call and the steps
 * the server can ask for before the dashboard opens.
 *
 * After a successful login the steps run in this order: consenting to a country change
 * (countryChanged "Y"), accepting the terms (hasPolicyAccepted "N"), activating Digipass
 * (digipassEnabled), setting security questions (hasSecurityQuestion "N") and a security image
 * (hasSecurityImage "N"), then the password status: FL or PE ask for a new login password, TFL or
 * TPE for a new transaction PIN, NTP for setting one. Then loginSuccess picks the dashboard: account holder,
 * card holder or neither, or the offer the login screen was opened for.
 *
 * A refused login gives code ACCOUNT_EXPIRED when the subscription has to be renewed first (with a
 * userToken for the renewal), code UNAUTHORIZED when this device is not registered for the customer,
 * code OTP when the server wants an OTP first, and status IOTP when the OTP sent was wrong.
 */
class LoginVm(
    private val loginUc: LoginUc,
    private val sharedPreferences: SharedPreferences
) : BaseVm(), DefaultLifecycleObserver {

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /** The OTP for the next login attempt; sent once and then cleared. */
    val otp = MutableLiveData<String>()

    /** True when a username was kept from an earlier login, so only the password is asked. */
    val isUsernameSaved = MutableLiveData<Boolean>()

    val usernameEmpty = MutableLiveData<Event<Boolean>>()

    /**
     * The username is not a number of exactly loginPhoneNumberLength digits (checked only when the
     * bank sets that length).
     */
    val usernameRegexValidation = MutableLiveData<Event<Boolean>>()
    val passwordEmpty = MutableLiveData<Event<Boolean>>()

    val loginFailed = MutableLiveData<Event<String>>()
    val biometricInvalidLogin = MutableLiveData<Event<String>>()
    val unauthorizedAccess = MutableLiveData<Event<String>>()
    val biometricUnauthorizedAccess = MutableLiveData<Event<Login>>()
    val verifyUser = MutableLiveData<Event<String>>()
    val invalidOtp = MutableLiveData<Event<String>>()

    val acceptTermsAndCondition = MutableLiveData<Event<Boolean>>()
    val activateDigipass = MutableLiveData<Event<Boolean>>()
    val setSecurityQuestion = MutableLiveData<Event<Boolean>>()
    val changeLoginPassword = MutableLiveData<Event<Boolean>>()
    val changeTransactionPassword = MutableLiveData<Event<Boolean>>()
    val changeBothPassword = MutableLiveData<Event<Boolean>>()
    val setTxnPassword = MutableLiveData<Event<Boolean>>()
    val disableBiometrics = MutableLiveData<Event<Boolean>>()

    val loginSuccess = MutableLiveData<Event<LoginApi>>()
    val loginSuccessCard = MutableLiveData<Event<LoginApi>>()
    val nonAccountHolderLoginSuccess = MutableLiveData<Event<LoginApi>>()

    /** The credentials of the login that succeeded, for setting up fingerprint login. */
    val storeCredential = MutableLiveData<Event<Biometric>>()

    /** A wallet user's login succeeded (LoginSession.isWalletUser): the wallet dashboard opens. */
    val walletUserLoginSuccess = MutableLiveData<Event<LoginApi>>()

    /** The customer has no security image yet (hasSecurityImage "N"); asked after the questions. */
    val setSecurityImage = MutableLiveData<Event<Boolean>>()

    /**
     * A customer without an account (nor a card) has no security question or image yet, and the bank
     * handles those of such customers apart (isEnableSecurityQuestionNonAccountHolder on; their
     * dashboard offers securityQuestionsLoginNonAccount): the screen goes straight to the
     * non-account-holder dashboard.
     */
    val setSecurityQuestionNonAccount = MutableLiveData<Event<Boolean>>()
    val setSecurityImageNonAccount = MutableLiveData<Event<Boolean>>()

    /**
     * The customer logs in from another country than before (countryChanged "Y"): the login waits
     * for the consent to the country-change policy, then goes on with checkForTermsAndCondition.
     */
    val countryChangeConsentLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * The mobile-banking subscription has expired (code ACCOUNT_EXPIRED): the refused answer's
     * message and userToken, with which the renewal is booked.
     */
    val accountExpiredLiveData = MutableLiveData<Event<LoginApi>>()

    /** Asks the login screen to reopen the offer it was opened for. */
    val postLoginHandler = MutableLiveData<Event<Boolean>>()

    /** The username kept from the last successful login, or empty. */
    val savedUserName: String?
        get() = sharedPreferences.getString(KEY_USERNAME, "")

    private var manager: LoginResumeManager? = null
    private var loginApi: LoginApi? = null
    private var credentials: Login? = null
    private var isBiometricLogin = false

    override fun onCreate(owner: LifecycleOwner) {
        val saved = savedUserName
        if (!saved.isNullOrEmpty()) {
            username.value = saved
            isUsernameSaved.value = true
        }
    }

    fun login(manager: LoginResumeManager) {
        val user = username.value.orEmpty()
        val pass = password.value.orEmpty()
        if (user.isEmpty()) {
            usernameEmpty.value = Event(true)
            return
        }
        if (pass.isEmpty()) {
            passwordEmpty.value = Event(true)
            return
        }
        val length = ApplicationConfiguration.loginPhoneNumberLength
        if (length > 0 && !user.matches(Regex("\\d{$length}"))) {
            usernameRegexValidation.value = Event(true)
            return
        }
        isBiometricLogin = false
        send(Login(withCountryCode(user), pass), manager)
    }

    /**
     * With country codes in usernames, a dial code picked other than +977 goes before the number
     * without its "+" (the rule the login screens build the device-reset request by).
     */
    private fun withCountryCode(user: String): String {
        val dialCode = sharedPreferences.getString(KEY_COUNTRY_CODE, "").orEmpty().replace("+", "")
        return if (ApplicationConfiguration.enableCountryCodeInUsername && dialCode.isNotEmpty() && dialCode != "977") dialCode + user else user
    }

    /** Keeps the dial code picked for the username, which the login screens read back. */
    fun setCountryCode(dialCode: String) {
        sharedPreferences.edit().putString(KEY_COUNTRY_CODE, dialCode).apply()
    }

    /** Keeps the flag of the country picked for the username. */
    fun setCountryFlag(flag: String) {
        sharedPreferences.edit().putString(KEY_COUNTRY_FLAG, flag).apply()
    }

    /**
     * Logs in with the credentials the fingerprint unlocked. Missing credentials count as an
     * invalid fingerprint login, which asks the user for the password.
     */
    fun biomerticLogin(username: String?, password: String?, manager: LoginResumeManager) {
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            biometricInvalidLogin.value = Event("")
            return
        }
        this.username.value = username
        isBiometricLogin = true
        send(Login(username, password), manager)
    }

    private fun send(login: Login, manager: LoginResumeManager) {
        this.manager = manager
        val fields = HashMap<String, Any>()
        fields["username"] = login.username
        fields["password"] = login.password
        otp.value?.takeIf { it.isNotEmpty() }?.let { fields["otp"] = it }
        loading.value = true
        disposables.add(loginUc.login(fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                otp.value = ""
                if (it.isSuccess) onLoggedIn(it, login) else onRefused(it, login)
            }, {
                Logger.error(it)
                loading.value = false
                loginFailed.value = Event(getErrorMessage(it).message)
            }))
    }

    private fun onRefused(api: LoginApi, login: Login) {
        when {
            api.code == CODE_ACCOUNT_EXPIRED -> accountExpiredLiveData.value = Event(api)
            api.code == "UNAUTHORIZED" ->
                if (isBiometricLogin) biometricUnauthorizedAccess.value = Event(login)
                else unauthorizedAccess.value = Event(api.message)
            api.code == "OTP" -> verifyUser.value = Event(api.message)
            api.txnPasswordStatusCode == "IOTP" -> invalidOtp.value = Event(api.message)
            isBiometricLogin -> biometricInvalidLogin.value = Event(api.message)
            else -> loginFailed.value = Event(api.message)
        }
    }

    private fun onLoggedIn(api: LoginApi, login: Login) {
        loginApi = api
        credentials = login
        if (api.countryChanged.equals("Y", true)) {
            countryChangeConsentLiveData.value = Event(true)
            return
        }
        checkForTermsAndCondition()
    }

    /** Continues the steps after the country-change consent, from the terms on. */
    fun checkForTermsAndCondition() {
        val api = loginApi ?: return
        when {
            api.hasPolicyAccepted.equals("N", true) -> acceptTermsAndCondition.value = Event(true)
            api.digipassEnabled -> activateDigipass.value = Event(true)
            else -> checkSecurityQuestionsAndProceed()
        }
    }

    /** Continues the steps after the terms and Digipass, from the security questions on. */
    fun checkSecurityQuestionsAndProceed() {
        val api = loginApi ?: return
        val skipsSecuritySetup = !api.hasAccount.equals("Y", true) && !api.hasCard.equals("Y", true) &&
                ApplicationConfiguration.isEnableSecurityQuestionNonAccountHolder()
        if (api.hasSecurityQuestion.equals("N", true)) {
            if (skipsSecuritySetup) setSecurityQuestionNonAccount.value = Event(true)
            else setSecurityQuestion.value = Event(true)
            return
        }
        if (api.hasSecurityImage.equals("N", true)) {
            if (skipsSecuritySetup) setSecurityImageNonAccount.value = Event(true)
            else setSecurityImage.value = Event(true)
            return
        }
        val newLoginPassword = api.passwordStatusCode == "FL" || api.passwordStatusCode == "PE"
        val newTxnPassword = api.txnPasswordStatusCode == "TFL" || api.txnPasswordStatusCode == "TPE"
        when {
            newLoginPassword && newTxnPassword -> changeBothPassword.value = Event(true)
            newLoginPassword -> changeLoginPassword.value = Event(true)
            newTxnPassword -> changeTransactionPassword.value = Event(true)
            api.txnPasswordStatusCode == "NTP" -> setTxnPassword.value = Event(true)
            else -> loginSuccess()
        }
    }

    /**
     * Ends the login: hands over the credentials for fingerprint setup, then opens the offer the
     * screen was opened for, or the dashboard for the kind of user.
     */
    fun loginSuccess() {
        val api = loginApi ?: return
        credentials?.let {
            val biometric = Biometric(it.username, it.password)
            biometric.success = true
            storeCredential.value = Event(biometric)
        }
        if (manager?.hasPendingOffer() == true) {
            handlePostLogin()
            return
        }
        when {
            LoginSession.isWalletUser -> walletUserLoginSuccess.value = Event(api)
            api.hasAccount.equals("Y", true) -> loginSuccess.value = Event(api)
            api.hasCard.equals("Y", true) -> loginSuccessCard.value = Event(api)
            else -> nonAccountHolderLoginSuccess.value = Event(api)
        }
    }

    fun handlePostLogin() {
        postLoginHandler.value = Event(true)
    }

    /** Keeps the username (and the customer's name for the greeting) for the next login. */
    /** Offers the credentials of a newly activated user for fingerprint login (storeCredential). */
    fun storeLoginCredentials(username: String, password: String) {
        storeCredential.value = Event(Biometric(username, password))
    }

    fun saveUsername() {
        sharedPreferences.edit()
            .putString(KEY_USERNAME, username.value.orEmpty())
            .putString(KEY_CUSTOMER_NAME, loginApi?.customerName.orEmpty())
            .apply()
    }

    /** Drops the kept username (and name), so the next login asks for the number again. */
    fun forgetUsername() {
        sharedPreferences.edit().remove(KEY_USERNAME).remove(KEY_CUSTOMER_NAME).apply()
    }

    /**
     * The login screen was left (stopped). A login still running finishes with the steps of the
     * screen's manager, so a screen shown again can resume its post-login step.
     */
    fun onNavigatedAway(manager: LoginResumeManager) {
        this.manager = manager
    }

    companion object {
        private const val KEY_USERNAME = "username"
        private const val CODE_ACCOUNT_EXPIRED = "ACCOUNT_EXPIRED"
        private const val KEY_CUSTOMER_NAME = "customerName"
        private const val KEY_COUNTRY_CODE = "COUNTRY_CODE_USERNAME"
        private const val KEY_COUNTRY_FLAG = "COUNTRY_FLAG_USERNAME"
    }
}
