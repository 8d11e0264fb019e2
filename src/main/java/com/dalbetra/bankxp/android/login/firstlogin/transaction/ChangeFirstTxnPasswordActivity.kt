/*
 * Screen for changing the transaction PIN on the shared change-password layout, with the title and
 * the three hints replaced by PIN text. A click clears old errors, checks the inputs in order and
 * only then calls changeTxnPassword on the injected view model. The view model's two events drive
 * the rest: success sets the result and shows the server message, and failure shows an error
 * dialog.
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
 * Changes the transaction PIN when the server asks for it at login (first use or expired PIN) or from
 * the profile (CTP). On success the server's message is shown, as the password change (CP) shows it, and
 * the screen closes with RESULT_OK once it is acknowledged.
 */
class ChangeFirstTxnPasswordActivity : AppCompatActivity() {

    private val vm: FirstLoginPasswordVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_first_password)
        ActivityCompat.requireViewById<TextView>(this, R.id.tvChangePasswordTitle).setText(R.string.label_txn_pin_expired)
        val oldInput = ActivityCompat.requireViewById<EditText>(this, R.id.etOldPassword).apply { setHint(R.string.hint_old_txn_pin) }
        val newInput = ActivityCompat.requireViewById<EditText>(this, R.id.etNewPassword).apply { setHint(R.string.hint_new_txn_pin) }
        val confirmInput = ActivityCompat.requireViewById<EditText>(this, R.id.etConfirmPassword).apply { setHint(R.string.hint_confirm_txn_pin) }
        ActivityCompat.requireViewById<View>(this, R.id.btnChangePassword).setOnClickListener {
            val old = oldInput.text.toString()
            val new = newInput.text.toString()
            // Errors from an earlier attempt are cleared first, so only the check that fails now
            // is marked.
            listOf(oldInput, newInput, confirmInput).forEach { input -> input.error = null }
            when {
                old.isEmpty() -> oldInput.error = getString(R.string.error_required)
                new.isEmpty() -> newInput.error = getString(R.string.error_required)
                // Checks stop at the first failure; for example, with both fields empty only the
                // old input is marked.
                new != confirmInput.text.toString() ->
                    confirmInput.error = getString(R.string.error_password_mismatch)
                else -> vm.changeTxnPassword(old, new)
            }
        }
        vm.changed.observe(this) {
            // Null or already-handled events stop here, so each result is acted on once even if
            // the observer is attached again.
            val answer = it?.getContentIfNotHandled() ?: return@observe
            // Set before the dialog appears, so the result is already in place when the dialog's
            // acknowledgement finishes the screen.
            setResult(RESULT_OK)
            NotificationUtils.successDialogActivityFinish(this, answer.message)
        }
        vm.changeFailed.observe(this) {
            it?.getContentIfNotHandled()?.let { message -> NotificationUtils.errorDialog(this, message) }
        }
    }
}
