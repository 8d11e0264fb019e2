package com.dalbetra.banksmart.android.core.vm.credential

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.Biometric
import com.dalbetra.banksmart.android.core.domain.repository.CredentialRepo
import com.dalbetra.banksmart.android.core.vm.BaseVm

class CredentialVm(
    private val credentialRepo: CredentialRepo,
    private val sharedPreferences: SharedPreferences
) : BaseVm() {

    /** The credentials kept from the last login or activation, once getLoginBiometricData ran. */
    val biometricLiveData = MutableLiveData<Biometric>()

    /** The username fingerprint login was set up for; empty when it is not set up. */
    val biometricUsername: String
        get() = sharedPreferences.getString("bio_login_username", "") ?: ""

    /**
     * Keeps the credentials of the login that just succeeded, so fingerprint login can be set up
     * afterwards. They stay in memory only.
     */
    fun storeCredential(biometric: Biometric) {
        credentialRepo.credential = biometric
    }

    fun getLoginBiometricData() {
        credentialRepo.credential?.let { biometricLiveData.value = it }
    }

    /** The username fingerprint login is being set up for. */
    fun storeUserNameForBiometric(username: String) {
        sharedPreferences.edit().putString("bio_login_username", username).apply()
    }
}
