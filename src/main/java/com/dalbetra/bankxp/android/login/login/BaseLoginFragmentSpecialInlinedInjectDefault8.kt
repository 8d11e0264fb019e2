package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm

import gr.a_2

/**
 * invoke() repeats the ws.a_2 chain for BookPaymentVm::class on every call; null arguments are
 * forwarded unchanged.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault8(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: a_2?
) : a_2 {

    override fun invoke(): Any? {
        return ws.a_2.a(componentCallbacks).c().d(BookPaymentVm::class, qualifier, parameters)
    }
}
