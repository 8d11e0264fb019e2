/*
 * Turns each SMS Retriever broadcast into at most one listener call: the code on success,
 * onOTPTimeOut on timeout, onOTPReceivedError otherwise. The listener is swapped with
 * setOTPListener; while it is null, results are dropped.
 */
package com.dalbetra.banksmart.android.core.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the OTP in the message (the first run of exactly
 * otpLength digits) to the listener.
 */
class SMSReceiver(private val otpLength: Int) : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
        fun onOTPReceivedError(error: String)
    }

    private var otpListener: OTPReceiveListener? = null

    fun setOTPListener(listener: OTPReceiveListener?) {
        otpListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // Broadcasts of another action, or without extras or a Status, end here with no callback.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // A missing message text counts as empty and so goes to the error callback.
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // The lookarounds keep a match off longer digit runs: with otpLength 6, a message
                // holding 12345678 and later 482913 gives 482913.
                val otp = Regex("(?<!\\d)\\d{$otpLength}(?!\\d)").find(message)?.value
                if (otp != null) {
                    otpListener?.onOTPReceived(otp)
                } else {
                    otpListener?.onOTPReceivedError("No OTP found in the message")
                }
            }
            CommonStatusCodes.TIMEOUT -> otpListener?.onOTPTimeOut()
            else -> otpListener?.onOTPReceivedError(status.statusMessage ?: "SMS retrieval failed")
        }
    }
}
