package com.dalbetra.banksmart.android.core.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat

/**
 * Identifies this installation to the server: the device id sent as x-device-id and in every
 * request body, and the app's version code sent as x-device-version.
 */
class DeviceHelper(private val context: Context) {

    /** Settings.Secure.ANDROID_ID: stable for this app on this device until a factory reset. */
    val deviceIdString: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val versionCode: String
        get() = try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            ).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
}
