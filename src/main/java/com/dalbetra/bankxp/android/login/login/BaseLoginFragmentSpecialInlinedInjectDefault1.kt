/*
 * Resolves ResetDeviceVm from the Koin container reachable through the given ComponentCallbacks,
 * wrapped as a no-argument function so the lookup happens only when it is invoked.
 */
package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.bankxp.android.login.resetdevice.ResetDeviceVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Implements the function type () -> Any?, so callers must cast the result back to ResetDeviceVm.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault1(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(ResetDeviceVm::class, qualifier, parameters)
    }
}
