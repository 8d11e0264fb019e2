package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectSharedPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<SharedPreferences> {
    /**
     * Keyed only by type, so a qualifier is needed to pick one of several preference files.
     */
    override fun invoke(): SharedPreferences {
        return a_2.a(callbacks).c().d(SharedPreferences::class, qualifier, parameters)
    }
}
