package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectLocationUc(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<LocationUc> {
    /**
     * Every invoke repeats the lookup; this class stores no instance, and null arguments are
     * forwarded unchanged.
     */
    override fun invoke(): LocationUc {
        return a_2.a(callbacks).c().d(LocationUc::class, qualifier, parameters)
    }
}
