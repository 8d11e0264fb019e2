package com.dalbetra.banksmart.android.core.vm.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * Whether fingerprint login is on. The flags live in the app's preferences (bio_auth_status,
 * bio_txn_status, bio_login_username); the encrypted secrets live in the "BIOMETRIC" preferences
 * file written by the biometrics module.
 */
class BiometricSetupVm(
    application: Application,
    private val sharedPreferences: SharedPreferences
) : BaseVm() {

    private val biometricPreferences: SharedPreferences =
        application.getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE)

    val isBiometricLoginEnabled = MutableLiveData<Boolean>()

    /**
     * Fingerprint login counts as on only while the flag is set and an encrypted login secret is
     * stored.
     */
    fun checkBiometricLoginStatus() {
        isBiometricLoginEnabled.value = sharedPreferences.getBoolean("bio_auth_status", false) &&
                !biometricPreferences.getString("bio_login", "").isNullOrEmpty()
    }

    /** Turns fingerprint login and fingerprint transactions off; the stored secrets are kept. */
    fun disableBiometrics() {
        sharedPreferences.edit()
            .putBoolean("bio_auth_status", false)
            .putBoolean("bio_txn_status", false)
            .apply()
    }

    /** Turns fingerprint login on once the login secret has been stored. */
    fun enableBiometricLogin() {
        sharedPreferences.edit().putBoolean("bio_auth_status", true).apply()
        checkBiometricLoginStatus()
    }

    /** Turns fingerprint transactions on once the transaction secret has been stored (FPST). */
    fun enableBiometricTransaction() {
        sharedPreferences.edit().putBoolean("bio_txn_status", true).apply()
    }

    fun disableBiometricAuthentication() {
        sharedPreferences.edit().putBoolean("bio_auth_status", false).apply()
    }

    fun disableBiometricTransaction() {
        sharedPreferences.edit().putBoolean("bio_txn_status", false).apply()
    }

    /**
     * Turns fingerprint use off and deletes the stored secrets and username, for example after the
     * device's fingerprints changed.
     */
    fun clearBiometric() {
        disableBiometrics()
        sharedPreferences.edit().remove("bio_login_username").apply()
        biometricPreferences.edit()
            .remove("bio_login")
            .remove("bio_login_cipher")
            .remove("bio_txn")
            .remove("bio_txn_cipher")
            .apply()
        checkBiometricLoginStatus()
    }

    /**
     * Whether to offer fingerprint login after login: it is off, the customer has not answered
     * "Never" (bio_auth_never_ask) and has not answered "Later" in this login session.
     */
    fun isUserEligible(): Boolean =
        !sharedPreferences.getBoolean("bio_auth_status", false) &&
                !sharedPreferences.getBoolean("bio_auth_never_ask", false) &&
                loginPromptDeferredFor != LoginSession.token

    /** As isUserEligible, for fingerprint transactions (bio_txn_status, bio_txn_never_ask). */
    fun isUserEligibleForTransactionFingerprint(): Boolean =
        !sharedPreferences.getBoolean("bio_txn_status", false) &&
                !sharedPreferences.getBoolean("bio_txn_never_ask", false) &&
                txnPromptDeferredFor != LoginSession.token

    /** "Never" for fingerprint login: the offer is not made again on this device. */
    fun setNeverAskBiometric() {
        sharedPreferences.edit().putBoolean("bio_auth_never_ask", true).apply()
    }

    /** "Never" for fingerprint transactions. */
    fun setNeverAskTransactionBiometric() {
        sharedPreferences.edit().putBoolean("bio_txn_never_ask", true).apply()
    }

    /** "Later" for fingerprint login: no offer again until the next login. */
    fun disableBiometricSession() {
        loginPromptDeferredFor = LoginSession.token
    }

    /** "Later" (or "No") for fingerprint transactions: no offer again until the next login. */
    fun disableTxnBiometricSession() {
        txnPromptDeferredFor = LoginSession.token
    }

    private companion object {
        /** The session token at which "Later" was answered; a new login has another token. */
        var loginPromptDeferredFor: String? = null
        var txnPromptDeferredFor: String? = null
    }
}
