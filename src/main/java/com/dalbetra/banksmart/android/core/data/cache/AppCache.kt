package com.dalbetra.banksmart.android.core.data.cache

import android.content.SharedPreferences

/**
 * Values the app keeps on the device between sessions. KYC: once the customer has seen the
 * "KYC verified" status (kycVerifiedStatus), the dashboard stops showing it (kycVerifiedVisibility).
 */
class AppCache(private val sharedPreferences: SharedPreferences) {

    var kycVerifiedStatus: Boolean
        get() = sharedPreferences.getBoolean(KYC_VERIFIED_SEEN, false)
        set(value) = sharedPreferences.edit().putBoolean(KYC_VERIFIED_SEEN, value).apply()

    val kycVerifiedVisibility: Boolean
        get() = !kycVerifiedStatus

    private companion object {
        const val KYC_VERIFIED_SEEN = "kycVerifiedSeen"
    }
}
