package com.dalbetra.bankxp.android.login.firstlogin.login

import android.content.Intent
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
 * Changes the login password when the server asks for it at login (first login or expired
 * password). On success the screen closes with firstLoginPasswordChanged, passing back the "data"
 * extra it was opened with (TXN when the transaction PIN must be changed next); the user then logs
 * in with the new password.
 */
class ChangeFirstLoginPasswordActivity : AppCompatActivity() {

    private val vm: FirstLoginPasswordVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_first_password)
        ActivityCompat.requireViewById<TextView>(this, R.id.tvChangePasswordTitle).setText(R.string.label_login_password_expired)
        val oldInput = ActivityCompat.requireViewById<EditText>(this, R.id.etOldPassword)
        val newInput = ActivityCompat.requireViewById<EditText>(this, R.id.etNewPassword)
        val confirmInput = ActivityCompat.requireViewById<EditText>(this, R.id.etConfirmPassword)
        ActivityCompat.requireViewById<View>(this, R.id.btnChangePassword).setOnClickListener {
            val old = oldInput.text.toString()
            val new = newInput.text.toString()
            when {
                old.isEmpty() -> oldInput.error = getString(R.string.error_required)
                new.isEmpty() -> newInput.error = getString(R.string.error_required)
                new != confirmInput.text.toString() ->
                    confirmInput.error = getString(R.string.error_password_mismatch)
                else -> vm.changeLoginPassword(old, new)
            }
        }
        vm.changed.observe(this) {
            if (it?.getContentIfNotHandled() == null) return@observe
            setResult(
                RESULT_OK,
                Intent().putExtra("firstLoginPasswordChanged", true)
                    .putExtra("data", intent.getStringExtra("data"))
            )
            finish()
        }
        vm.changeFailed.observe(this) {
            it?.getContentIfNotHandled()?.let { message -> NotificationUtils.errorDialog(this, message) }
        }
    }
}
