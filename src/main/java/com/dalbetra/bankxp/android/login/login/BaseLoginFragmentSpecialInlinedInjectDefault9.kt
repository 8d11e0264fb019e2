/*
 * Provides HTMLContentVm from the Koin container of the given ComponentCallbacks, as a function
 * that runs the lookup only when called.
 */
package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Stores only the lookup inputs and keeps no reference to the resolved instance.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault9(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(HTMLContentVm::class, qualifier, parameters)
    }
}
