/*
 * Sets its title and message from a single extra, then waits for Retry or Back. Retry ends the
 * screen with RESULT_OK so the caller can try again.
 */
package com.dalbetra.banksmart.android.core.view.error_handler

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.dalbetra.banksmart.android.core.R

/**
 * Full-screen error shown when the splash cannot load. Extra "is_server_error" picks the server
 * message over the no-internet one; with "should_exit", back leaves the app. Retry returns
 * RESULT_OK with "retry_request".
 */
class ErrorHandlerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_handler)
        // A missing extra counts as false, so the no-internet texts are shown.
        val isServerError = intent.getBooleanExtra("is_server_error", false)
        ActivityCompat.requireViewById<TextView>(this, R.id.tvErrorHandlerTitle).setText(
            if (isServerError) R.string.title_server_error else R.string.title_no_internet
        )
        ActivityCompat.requireViewById<TextView>(this, R.id.tvErrorHandlerMessage).setText(
            if (isServerError) R.string.error_server_unreachable else R.string.error_no_internet
        )
        ActivityCompat.requireViewById<Button>(this, R.id.btnErrorHandlerRetry).setOnClickListener {
            // Back without should_exit finishes with the default RESULT_CANCELED and no extras, so
            // only this path sets the retry flag.
            setResult(RESULT_OK, Intent().putExtra("retry_request", true))
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (intent.getBooleanExtra("should_exit", false)) {
            // This finishes this activity and every activity below it in the task with the same
            // affinity, which leaves the app instead of returning to the caller.
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
}
