package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val extras: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Looks up SharedPreferences on every call, using the nullable extras and parameters as given.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        val s = callbacks.getKoin()
        return s.get(SharedPreferences::class, extras, parameters)
    }
    }
