/*
 * Chains two screens through onActivityResult. The PIN screen returns under REQUEST_PIN, and the
 * PIN is sent to VTPN through GenericApiCallVm. When GenericApiCallVm reports success, the
 * biometric encrypt screen opens under REQUEST_FINGERPRINT. The pin field carries the PIN from the
 * first result to that second screen, which receives it as "value".
 */
package com.dalbetra.banksmart.android.components.biometric

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * FPST: transactions confirmed with the fingerprint. The transaction PIN is asked
 * (GPRS_AUTHENTICATION) and checked with the bank (VTPN); the fingerprint prompt then keeps it
 * (bio_type bio_txn) and fingerprint transactions are turned on (bio_txn_status), so the home stops
 * offering them. A wrong PIN is refused and nothing is kept.
 */
class TxnFingerprintSetupActivity : AppCompatActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()
    private val biometricSetupVm: BiometricSetupVm by inject()
    /**
     * Stays empty until the PIN screen returns; the successPayment observer passes whatever it
     * holds at that moment to the fingerprint screen.
     */
    private var pin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered before any screen starts, so the VTPN reply that follows
        // onActivityResult reaches this activity.
        genericApiCallVm.successPayment.observe(this) {
            startActivityForResult(Intent(this, BiometricEncryptActivity::class.java)
                .putExtra("title_app_name", getString(R.string.app_name))
                .putExtra("bio_type", "bio_txn")
                .putExtra("value", pin), REQUEST_FINGERPRINT)
        }
        genericApiCallVm.failurePayment.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        genericApiCallVm.invalidTxnPinLive.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        // Runs only on a fresh start; after recreation the PIN screen's result still comes back to
        // onActivityResult.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, ContainerActivity::class.java).putExtra("data", bundleOf(
                "FRAGMENT_CODE" to "GPRS_AUTHENTICATION", "title" to getString(R.string.label_txn_fingerprint))), REQUEST_PIN)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled step or missing data at either stage ends the flow quietly, with no message
        // and nothing enabled.
        if (resultCode != Activity.RESULT_OK || data == null) return finish()
        if (requestCode == REQUEST_PIN) {
            // A missing ConfirmAuthentication or transactionPassword gives "", and that empty PIN
            // is still sent to VTPN.
            pin = data.getParcelableExtra<ConfirmAuthentication>("intent_result")?.transactionPassword.orEmpty()
            genericApiCallVm.apiCall("VTPN", mapOf("txnPassword" to pin))
        } else if (requestCode == REQUEST_FINGERPRINT) {
            // bio_result defaults to false, so a result without the flag counts as a failure and
            // shows bio_error.
            if (!data.getBooleanExtra("bio_result", false)) {
                return NotificationUtils.errorDialogActivityFinish(this, data.getStringExtra("bio_error"))
            }
            // Reached only after VTPN succeeded and the fingerprint screen reported success, in
            // that order.
            biometricSetupVm.enableBiometricTransaction()
            NotificationUtils.successDialogActivityFinish(this, getString(R.string.msg_txn_fingerprint_enabled))
        }
    }

    private companion object {
        const val REQUEST_PIN = 1
        const val REQUEST_FINGERPRINT = 2
    }
}
