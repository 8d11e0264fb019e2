package com.dalbetra.banksmart.android.core.service

/**
 * The device state ApiInterceptorService sends as JSON in each request's "deviceDetail", so the
 * server can refuse rooted devices or debugging setups.
 */
data class DeviceDetails(
    val isRooted: Boolean,
    val developerOptionEnabled: Boolean,
    val alwaysFinishActivitiesEnabled: Boolean,
    val manufacturer: String,
    val model: String,
    val apiLevel: Int,
    val androidVersion: String,
    val versionName: String = "",
    val versionCode: String = ""
)
