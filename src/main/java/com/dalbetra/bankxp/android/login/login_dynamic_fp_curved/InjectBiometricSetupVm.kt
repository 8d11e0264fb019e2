package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectBiometricSetupVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<BiometricSetupVm> {
    /**
     * No result is stored, so each call looks up again; qualifier and parameters are forwarded
     * even when null.
     */
    override fun invoke(): BiometricSetupVm {
        return a_2.a(callbacks).c().d(BiometricSetupVm::class, qualifier, parameters)
    }
}
