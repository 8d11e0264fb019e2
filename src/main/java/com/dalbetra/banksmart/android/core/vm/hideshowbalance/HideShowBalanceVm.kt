package com.dalbetra.banksmart.android.core.vm.hideshowbalance

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The user's choice to show or hide balances, kept in the app preferences so every balance screen
 * shares it. Until the user chooses, balances are hidden when the configuration hides balance
 * data. Observing screens add this view model to their lifecycle; it re-reads the choice on start.
 */
class HideShowBalanceVm(private val preferences: SharedPreferences) : BaseVm(), DefaultLifecycleObserver {

    val showBalance = MutableLiveData<Boolean>()

    override fun onStart(owner: LifecycleOwner) {
        showBalance.value = preferences.getBoolean(KEY_SHOW_BALANCE, !ApplicationConfiguration.isHideBalanceData())
    }

    /** Flips the choice and stores it. */
    fun changeBalanceShowHideStatus() {
        val show = !(showBalance.value ?: false)
        preferences.edit().putBoolean(KEY_SHOW_BALANCE, show).apply()
        showBalance.value = show
    }

    companion object {
        private const val KEY_SHOW_BALANCE = "showBalance"
    }
}
