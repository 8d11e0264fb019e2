package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.PaymentVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectPaymentVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<PaymentVm> {
    /**
     * Holds no instance, so each call repeats the lookup; qualifier and parameters may be null.
     */
    override fun invoke(): PaymentVm {
        return a_2.a(callbacks).c().d(PaymentVm::class, qualifier, parameters)
    }
}
