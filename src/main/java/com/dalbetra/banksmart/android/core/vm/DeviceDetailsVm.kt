package com.dalbetra.banksmart.android.core.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData

/** Details of this device that screens size their content by (the screen width in pixels). */
class DeviceDetailsVm(private val context: Context) : BaseVm() {

    val deviceWidth = MutableLiveData<Int>()

    fun getDeviceWidth() {
        deviceWidth.value = context.resources.displayMetrics.widthPixels
    }
}
