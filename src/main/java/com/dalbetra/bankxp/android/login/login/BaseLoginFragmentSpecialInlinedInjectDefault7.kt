/*
 * Resolves InitialDataVm through Koin on demand, wrapped as a () -> Any? function whose lookup
 * inputs are fixed at construction.
 */
package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BaseLoginFragmentSpecialInlinedInjectDefault7(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    /**
     * The parameters lambda is passed to Koin unevaluated, and Koin uses it when it builds an
     * instance.
     */
    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(InitialDataVm::class, qualifier, parameters)
    }
}
