package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectBookPaymentVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<BookPaymentVm> {
    /**
     * Nothing is cached here, so each invoke looks up again; the nullable qualifier and parameters
     * are forwarded unchanged.
     */
    override fun invoke(): BookPaymentVm {
        return a_2.a(callbacks).c().d(BookPaymentVm::class, qualifier, parameters)
    }
}
