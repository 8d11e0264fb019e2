package com.dalbetra.banksmart.android.core.view.otp

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dalbetra.banksmart.android.core.R

/**
 * Asks for the OTP the server sent for a booked request. The screens that open it (for a result)
 * read the code back as "otpCode"; "pageTitle" names the step. A single back press leaves it
 * without a result, and the caller sends nothing.
 */
class OTPSingleBackPressedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_user_otp)
        intent.getStringExtra("pageTitle")?.let { title = it }
        val otpInput = ActivityCompat.requireViewById<EditText>(this, R.id.etOtpCode)
        ActivityCompat.requireViewById<android.view.View>(this, R.id.btnVerifyOtp).setOnClickListener {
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
