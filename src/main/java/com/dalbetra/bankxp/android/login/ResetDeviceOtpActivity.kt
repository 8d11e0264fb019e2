package com.dalbetra.bankxp.android.login

/**
 * The device-reset code screen. BaseApplication registers ValidateUserOtpActivity for
 * RESET_DEVICE_OTP; the SMS verification link opens the same screen under this name.
 */
typealias ResetDeviceOtpActivity = ValidateUserOtpActivity
