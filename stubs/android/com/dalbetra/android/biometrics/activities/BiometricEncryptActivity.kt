// Stand-in for the maker's biometrics module (com.dalbetra.android.biometrics), which no registry
// serves. Built on androidx.biometric's BiometricPrompt. Only the members the app calls are present.
package com.dalbetra.android.biometrics.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the fingerprint and, when it matches, stores the secret given in extra "value" for the
 * requested type (extra "bio_type", for example "bio_login") in the "BIOMETRIC" preferences, where
 * BiometricDecryptionActivity reads it back. The result carries bio_result (true when stored) or
 * bio_error (the prompt's error text). The real module encrypts the secret with a Keystore key;
 * this stand-in keeps no key, so it stores the value as it is and never reports bio_data_changed.
 */
class BiometricEncryptActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("bio_type") ?: "bio_login"
        val secret = intent.getStringExtra("value") ?: ""
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE).edit()
                        .putString(type, secret).apply()
                    setResult(RESULT_OK, Intent().putExtra("bio_result", true).putExtra("bio_data_changed", false))
                    finish()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    setResult(RESULT_OK, Intent().putExtra("bio_result", false).putExtra("bio_error", errString.toString()))
                    finish()
                }
            })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(intent.getStringExtra("title_app_name") ?: "")
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build()
        )
    }
}
