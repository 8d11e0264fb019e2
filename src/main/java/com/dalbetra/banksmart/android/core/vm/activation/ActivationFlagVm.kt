package com.dalbetra.banksmart.android.core.vm.activation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.config.Preferences
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The "activationFlag" preference: set once the user has finished activation on this device.
 */
class ActivationFlagVm(private val sharedPreferences: SharedPreferences) : BaseVm() {

    val activationFlag = MutableLiveData<Boolean>()

    fun setActivationFlag() {
        sharedPreferences.edit().putBoolean(Preferences.ACTIVATION_FLAG, true).apply()
    }

    fun checkActivationStatus() {
        activationFlag.value = sharedPreferences.getBoolean(Preferences.ACTIVATION_FLAG, false)
    }
}
