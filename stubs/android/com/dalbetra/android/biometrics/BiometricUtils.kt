// Stand-in for the maker's biometrics module (com.dalbetra.android.biometrics), which no registry
// serves. Built on androidx.biometric's BiometricManager. Only the members the app calls are present.
package com.dalbetra.android.biometrics

import android.content.Context
import androidx.biometric.BiometricManager

object BiometricUtils {

    /**
     * True when the device has strong biometric hardware that works, whether or not a fingerprint
     * is enrolled yet.
     */
    @JvmStatic
    fun canEnrollFingerprint(context: Context): Boolean {
        return when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }
    }
}
