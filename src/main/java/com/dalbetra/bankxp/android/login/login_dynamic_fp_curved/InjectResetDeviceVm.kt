package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectResetDeviceVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<ResetDeviceVm> {
    /**
     * Repeats the lookup on every call and keeps no result; qualifier and parameters pass through,
     * even when null.
     */
    override fun invoke(): ResetDeviceVm {
        return a_2.a(callbacks).c().d(ResetDeviceVm::class, qualifier, parameters)
    }
}
