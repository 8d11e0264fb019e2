/*
 * Wraps a Koin lookup of BankInfoVm in a no-argument function, so the view model is resolved only
 * when the function is called.
 */
package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BaseLoginFragmentSpecialInlinedInjectDefault5(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // The typed result is widened to Any?, so the caller casts it back to BankInfoVm.
        return componentCallbacks.getKoin().get(BankInfoVm::class, qualifier, parameters)
    }
}
