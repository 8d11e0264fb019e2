package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Nothing is cached here; each invoke() repeats the Koin lookup for BiometricSetupVm::class,
 * forwarding qualifier and parameters.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault4(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(BiometricSetupVm::class, qualifier, parameters)
    }
}
