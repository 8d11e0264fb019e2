/*
 * Turns the Koin lookup of ResetDeviceVm into a callable, so the lookup happens at call time
 * rather than at construction.
 */
package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The nullable qualifier and parameters go to the lookup unchanged.
 */
class ResetDeviceVmProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Every call repeats the lookup; Koin throws if no definition matches.
     */
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        return callbacks.getKoin().get(ResetDeviceVm::class, qualifier, parameters)
    }
    }
