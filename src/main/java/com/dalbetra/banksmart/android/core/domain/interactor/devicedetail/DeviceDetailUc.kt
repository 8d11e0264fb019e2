package com.dalbetra.banksmart.android.core.domain.interactor.devicedetail

import com.dalbetra.banksmart.android.core.helper.DeviceHelper
import io.reactivex.Single

/**
 * The device identifier the server expects as "loginDeviceId".
 */
class DeviceDetailUc(private val deviceHelper: DeviceHelper) {

    val deviceId: Single<String>
        get() = Single.fromCallable { deviceHelper.deviceIdString }
}
