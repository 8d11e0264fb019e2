package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Builds WalkthroughVm on demand; qualifier and parameters may be null and are forwarded unchanged.
 */
class WalkthroughVmProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        return callbacks.getKoin().get(WalkthroughVm::class, qualifier, parameters)
    }
    }
