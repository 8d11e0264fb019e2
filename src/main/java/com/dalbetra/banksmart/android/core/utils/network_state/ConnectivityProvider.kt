package com.dalbetra.banksmart.android.core.utils.network_state

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reports whether the device currently has a network that offers internet access.
 */
class ConnectivityProvider private constructor(private val connectivityManager: ConnectivityManager) {

    enum class NetworkState { CONNECTED, NOT_CONNECTED }

    fun getNetworkState(): NetworkState {
        // activeNetworkInfo works back to the app's minimum API level (21).
        return if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            NetworkState.CONNECTED
        } else {
            NetworkState.NOT_CONNECTED
        }
    }

    companion object {
        fun createProvider(context: Context): ConnectivityProvider =
            ConnectivityProvider(
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
    }
}
