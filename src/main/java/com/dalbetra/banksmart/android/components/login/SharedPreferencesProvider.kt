package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.l_2

class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val extras: jt.a_2?,
    private val parameters: gr.a_2?
) : l_2(0), gr.a_2 {
    /**
     * Looks up SharedPreferences on every call, using the nullable extras and parameters as given.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        val s = ws.a_2.a(callbacks)
        return s.c().d(SharedPreferences::class, extras, parameters)
    }
    }
