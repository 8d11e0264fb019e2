package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.contract.CustomerCareVmInterface

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectCustomerCareVmInterface(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<CustomerCareVmInterface> {
    /**
     * Resolves by the interface type, not a concrete class; repeated on each call, with nullable
     * arguments forwarded unchanged.
     */
    override fun invoke(): CustomerCareVmInterface {
        return a_2.a(callbacks).c().d(CustomerCareVmInterface::class, qualifier, parameters)
    }
}
