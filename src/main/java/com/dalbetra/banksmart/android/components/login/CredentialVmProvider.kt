/*
 * Packages a deferred Koin lookup of CredentialVm as a function value, run only when invoked.
 */
package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Holds the component plus the optional qualifier and parameters, all passed straight to the
 * lookup.
 */
class CredentialVmProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Each call queries the container again; an unregistered type makes Koin throw.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        return callbacks.getKoin().get(CredentialVm::class, qualifier, parameters)
    }
    }
