package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm

import gr.a_2

/**
 * Each invoke() rebuilds the chain for HTMLContentVm::class; qualifier and parameters, possibly
 * null, pass through unchanged.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault9(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(HTMLContentVm::class, qualifier, parameters)
    }
}
