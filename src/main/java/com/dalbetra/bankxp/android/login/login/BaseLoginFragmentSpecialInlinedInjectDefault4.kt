package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm

import gr.a_2

/**
 * Nothing is cached here; each invoke() repeats the ws.a_2 chain for BiometricSetupVm::class,
 * forwarding qualifier and parameters.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault4(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(BiometricSetupVm::class, qualifier, parameters)
    }
}
