package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.bankxp.android.login.login.LoginVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectLoginVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<LoginVm> {
    /**
     * Keeps no instance, so every call repeats the lookup; qualifier and parameters may be null.
     */
    override fun invoke(): LoginVm {
        return a_2.a(callbacks).c().d(LoginVm::class, qualifier, parameters)
    }
}
