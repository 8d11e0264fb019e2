package com.dalbetra.bankxp.android.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dalbetra.nabilmbank.R

/**
 * Asks for the OTP the server sent before it accepts the login. The OTP goes back to the login
 * screen as "otpCode", which sends the login again with it. Opened with IOTP set after a wrong OTP,
 * it shows the server's message (otpCodeErrorMessage).
 *
 * The device registration asks for its code the same way (key RESET_DEVICE_OTP, request 9): the
 * login screen adds the returned otpCode to its reset-device request.
 */
class ValidateUserOtpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_user_otp)
        val otpInput = ActivityCompat.requireViewById<EditText>(this, R.id.etOtpCode)
        val errorText = ActivityCompat.requireViewById<TextView>(this, R.id.tvOtpError)
        if (intent.getBooleanExtra("IOTP", false)) {
            errorText.text = intent.getStringExtra("otpCodeErrorMessage")
            errorText.visibility = View.VISIBLE
        }
        ActivityCompat.requireViewById<View>(this, R.id.btnVerifyOtp).setOnClickListener {
            val otp = otpInput.text.toString().trim()
            if (otp.isEmpty()) {
                otpInput.error = getString(R.string.error_required)
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra("otpCode", otp))
            finish()
        }
    }
}
