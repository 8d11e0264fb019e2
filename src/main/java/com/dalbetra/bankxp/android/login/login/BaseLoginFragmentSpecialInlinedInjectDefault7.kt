package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm

import gr.a_2

/**
 * Nothing is kept between calls; every invoke() rebuilds the chain for InitialDataVm::class from
 * componentCallbacks.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault7(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(InitialDataVm::class, qualifier, parameters)
    }
}
