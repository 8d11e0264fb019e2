package com.dalbetra.banksmart.android.core.vm.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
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
}
