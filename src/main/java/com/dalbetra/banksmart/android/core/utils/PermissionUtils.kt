/*
 * Checks and requests runtime permissions. Every check goes through granted, which compares
 * ContextCompat.checkSelfPermission against PERMISSION_GRANTED. The storage and notification
 * checks return true without asking on the API levels that need no grant. The requests only start
 * the system prompt: the answer comes later to the activity's onRequestPermissionsResult with the
 * matching request code.
 */
package com.dalbetra.banksmart.android.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests. The request codes are the ones the screens' own
 * onRequestPermissionsResult handlers look for: 3 for storage and 11 for location.
 */
object PermissionUtils {
    /**
     * These values must stay equal to the codes the screens' result handlers compare against, and
     * differ from each other.
     */
    private const val EXTERNAL_STORAGE_REQUEST_CODE = 3
    private const val LOCATION_REQUEST_CODE = 11

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasCallPhonePermission(context: Context) = granted(context, Manifest.permission.CALL_PHONE)

    fun hasSendSmsPermission(context: Context) = granted(context, Manifest.permission.SEND_SMS)

    fun hasReadPhoneStatePermission(context: Context) =
        granted(context, Manifest.permission.READ_PHONE_STATE)

    /**
     * True only when both permissions are granted.
     */
    fun hasCameraAndPhoneStatePermission(context: Context) =
        granted(context, Manifest.permission.CAMERA) && hasReadPhoneStatePermission(context)

    /**
     * Either grant is enough, so a user who allowed only approximate location counts as having
     * location permission.
     */
    fun hasLocationPermission(context: Context) =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Notifications need a runtime grant only from Android 13 (API 33) on.
     */
    fun hasPostNotificationPermission(context: Context) =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || granted(context, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * From Android 10 (API 29) on, an app writes its downloads without a storage grant.
     */
    fun hasExternalStorageWritePermission(context: Context) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Asking for WRITE_EXTERNAL_STORAGE is only needed below API 29, where
     * hasExternalStorageWritePermission can return false.
     */
    fun requestExternalStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            EXTERNAL_STORAGE_REQUEST_CODE
        )
    }

    /**
     * Asking for both lets the user choose approximate location on the platform versions that
     * offer the choice.
     */
    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_REQUEST_CODE
        )
    }
}
