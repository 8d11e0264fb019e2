package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.os.Build
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

/**
 * True on the device models the app config lists under smsVerificationNewDevices (compared
 * ignoring case). On those, the SMS text is handed to the messaging app as EXTRA_TEXT instead of
 * "sms_body".
 */
fun Context.smsVerificationNewDevice(): Boolean =
    ApplicationConfiguration.getSmsVerificationNewDevices().any { it.equals(Build.MODEL, ignoreCase = true) }

@JvmName("smsVerificationNewDeviceOf")
fun smsVerificationNewDevice(context: Context): Boolean = context.smsVerificationNewDevice()
