package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm

import gr.a_2

/**
 * Null qualifier and parameters are forwarded as is; every invoke() rebuilds the chain for
 * CredentialVm::class.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(CredentialVm::class, qualifier, parameters)
    }
}
