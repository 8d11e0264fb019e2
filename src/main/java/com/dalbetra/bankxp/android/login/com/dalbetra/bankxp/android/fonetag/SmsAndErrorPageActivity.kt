package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.fonetag

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dalbetra.bankxp.android.login.R

/**
 * Shown instead of the plain error screen when fonetag is enabled: the user can retry or go on
 * with SMS banking. The choice goes back as RESULT_OK with "retry_request" or "open_sms"; back
 * leaves the app.
 */
class SmsAndErrorPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_and_error_page)
        ActivityCompat.requireViewById<Button>(this, R.id.btnSmsErrorPageRetry).setOnClickListener {
            finishWith("retry_request")
        }
        ActivityCompat.requireViewById<Button>(this, R.id.btnSmsErrorPageOpenSms).setOnClickListener {
            finishWith("open_sms")
        }
    }

    private fun finishWith(choice: String) {
        setResult(RESULT_OK, Intent().putExtra(choice, true))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAffinity()
    }
}
