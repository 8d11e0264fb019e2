package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.walkthrough.WalkthroughVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke() repeats the Koin lookup for WalkthroughVm::class; nullable qualifier and
 * parameters pass straight through.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault6(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(WalkthroughVm::class, qualifier, parameters)
    }
}
