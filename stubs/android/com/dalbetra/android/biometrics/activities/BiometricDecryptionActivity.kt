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
 * Asks for the fingerprint and hands back the secret stored for the requested type (extra
 * "bio_type", for example "bio_login") in the "BIOMETRIC" preferences. The result carries
 * bio_result (true when the fingerprint matched and a secret was found) and bio_value (the secret,
 * or the error text). The real module keeps the secret encrypted with a Keystore key and reports
 * bio_data_changed when enrolled fingerprints changed; this stand-in keeps no key, so it returns
 * the stored value as it is and never reports a change.
 */
class BiometricDecryptionActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("bio_type") ?: "bio_login"
        val secret = getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE).getString(type, "") ?: ""
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    finishWith(secret.isNotEmpty(), secret)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    finishWith(false, errString.toString())
                }
            })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(intent.getStringExtra("title_app_name") ?: "")
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build()
        )
    }

    private fun finishWith(success: Boolean, value: String) {
        setResult(
            RESULT_OK,
            Intent().putExtra("bio_result", success)
                .putExtra("bio_value", value)
                .putExtra("bio_data_changed", false)
        )
        finish()
    }
}
