/*
 * Reuses the change-password layout to set a first PIN: it retitles the screen, hides the
 * old-password field and gives the other two fields PIN hints. The button checks the input on the
 * device and hands a valid PIN to the injected FirstLoginPasswordVm. From then on the screen only
 * reacts to that view model's changed and changeFailed events, each read once through
 * getContentIfNotHandled.
 */
package com.dalbetra.bankxp.android.login.firstlogin.transaction

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.login.firstlogin.FirstLoginPasswordVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * SET_TXN_PIN: sets the first transaction PIN when the login answers that the customer has none
 * (txnPasswordStatusCode NTP). On success the screen closes; the login form, its password cleared,
 * logs in again.
 */
class SetFirstTxnPasswordActivity : AppCompatActivity() {

    private val vm: FirstLoginPasswordVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_first_password)
        ActivityCompat.requireViewById<TextView>(this, R.id.tvChangePasswordTitle)
            .setText(R.string.nabil_acvt_label_set_txn_pin_for_transactions)
        // A first PIN has no current one.
        ActivityCompat.requireViewById<View>(this, R.id.etOldPassword).visibility = View.GONE
        val newInput = ActivityCompat.requireViewById<EditText>(this, R.id.etNewPassword).apply { setHint(R.string.hint_new_txn_pin) }
        val confirmInput = ActivityCompat.requireViewById<EditText>(this, R.id.etConfirmPassword).apply { setHint(R.string.hint_confirm_txn_pin) }
        ActivityCompat.requireViewById<View>(this, R.id.btnChangePassword).setOnClickListener {
            val new = newInput.text.toString()
            when {
                // An empty PIN is flagged on the new field. A PIN that differs from the
                // confirmation is flagged on the confirmation field. Only a matching, non-empty
                // pair reaches the view model; for example, "1234" against "1243" shows the
                // mismatch error and sends nothing.
                new.isEmpty() -> newInput.error = getString(R.string.error_required)
                new != confirmInput.text.toString() ->
                    confirmInput.error = getString(R.string.error_password_mismatch)
                else -> vm.setTxnPassword(new)
            }
        }
        vm.changed.observe(this) {
            // A null content means there is no event or it was already handled. Returning then
            // means only a fresh success sets RESULT_OK and closes the screen.
            if (it?.getContentIfNotHandled() == null) return@observe
            setResult(RESULT_OK)
            finish()
        }
        vm.changeFailed.observe(this) {
            // A failure only shows a dialog, so the form stays open for another attempt.
            it?.getContentIfNotHandled()?.let { message -> NotificationUtils.errorDialog(this, message) }
        }
    }
}
