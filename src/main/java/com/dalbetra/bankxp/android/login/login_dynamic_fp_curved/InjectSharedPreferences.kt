/*
 * Fetches SharedPreferences from Koin rather than from a Context, wrapped as a Function0 so the
 * lookup is deferred until invoke and can back a lazy property.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectSharedPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPreferences> {
    /**
     * Which preferences instance comes back depends on the Koin definition matched by type and
     * qualifier; without one, Koin throws.
     */
    override fun invoke(): SharedPreferences {
        return callbacks.getKoin().get(SharedPreferences::class, qualifier, parameters)
    }
}
