/*
 * Wraps the lookup of ActivationCheckUsernameVm in a no-argument function, so the Koin container
 * is asked for it only when the function is called.
 */
package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stores the nullable qualifier and parameters and passes them to the lookup unchanged.
 */
class ActivationCheckUsernameVmProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Each call runs a new lookup; if Koin has no matching definition it throws.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        return callbacks.getKoin().get(ActivationCheckUsernameVm::class, qualifier, parameters)
    }
    }
