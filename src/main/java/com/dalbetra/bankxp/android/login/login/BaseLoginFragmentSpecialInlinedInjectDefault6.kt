package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm

import gr.a_2

/**
 * Each invoke() repeats the ws.a_2 chain for WalkthroughVm::class; nullable qualifier and
 * parameters pass straight through.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault6(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(WalkthroughVm::class, qualifier, parameters)
    }
}
