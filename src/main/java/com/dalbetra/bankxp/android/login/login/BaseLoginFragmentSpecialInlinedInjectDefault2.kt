package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import gr.a_2

/**
 * invoke() repeats the ws.a_2 chain for LoginVm::class; nothing is stored between calls.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(LoginVm::class, qualifier, parameters)
    }
}
