/*
 * Feeds the card-activation username and password, read from the container activity, into the
 * inherited biometric setup, then moves the container on to its next fragment.
 */
package com.dalbetra.banksmart.android.components.activation.card

import android.os.Handler
import android.os.Looper
import com.dalbetra.banksmart.android.components.activation.account.BiometricSetupFragment

class CardActivationCredentialsFragment : BiometricSetupFragment() {
    companion object {
        fun createInstance(): CardActivationCredentialsFragment {
            return CardActivationCredentialsFragment()
        }
    }

    override fun saveLoginCredentials() {
        val password = (requireActivity() as NabilCardActivationContainerActivity).password
        val username = (requireActivity() as NabilCardActivationContainerActivity).username
        this.mUsername = username
        this.mPassword = password
        loginVm.storeLoginCredentials(username, password)
    }

    override fun proceed() {
        // Advances after 400 ms. isAdded is checked because requireActivity throws if the fragment
        // was detached during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) (requireActivity() as NabilCardActivationContainerActivity).loadFragment()
        }, 400)
    }
}
