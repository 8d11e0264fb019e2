package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectCredentialVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<CredentialVm> {
    /**
     * Each invoke repeats the lookup rather than reusing an earlier result; null qualifier and
     * parameters are passed as is.
     */
    override fun invoke(): CredentialVm {
        return a_2.a(callbacks).c().d(CredentialVm::class, qualifier, parameters)
    }
}
