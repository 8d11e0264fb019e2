/*
 * Wraps a BaseMenuConfig lookup in a Function0, so resolution waits until first invoke; each call
 * goes through the Koin instance reached from the callbacks.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectBaseMenuConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BaseMenuConfig> {
    /**
     * A null qualifier selects the unqualified definition; a missing definition makes Koin throw
     * instead of returning null, and the stored parameters are handed to it.
     */
    override fun invoke(): BaseMenuConfig {
        return callbacks.getKoin().get(BaseMenuConfig::class, qualifier, parameters)
    }
}
