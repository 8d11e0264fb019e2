/*
 * Shows the progress layout and keeps the message in a field, so setMessage works whether it is
 * called before or after the dialog is created.
 */
package com.dalbetra.banksmart.android.core.helper

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dalbetra.banksmart.android.core.R

/**
 * Modal progress spinner with a one-line message, shown while a request runs.
 */
class CustomProgressDialog(context: Context) : AppCompatDialog(context) {
    private var message: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_progress)
        applyMessage()
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        applyMessage()
    }

    private fun applyMessage() {
        // Before onCreate the layout is absent and findViewById gives null, so only the field is
        // set; onCreate applies it later.
        findViewById<TextView>(R.id.tvCustomProgressMessage)?.text = message
    }
}
