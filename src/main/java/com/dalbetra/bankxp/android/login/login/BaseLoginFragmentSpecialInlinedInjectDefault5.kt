package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm

import gr.a_2

/**
 * invoke() rebuilds the chain for BankInfoVm::class each time, passing qualifier and parameters
 * unchanged.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault5(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(BankInfoVm::class, qualifier, parameters)
    }
}
