/*
 * Supplies a LoginVm from the Koin container of the given ComponentCallbacks, as a function that
 * runs the lookup only when called and returns Any?.
 */
package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * invoke() repeats the Koin lookup for LoginVm::class; nothing is stored between calls.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // Whether two calls return the same LoginVm depends on how its Koin definition is
        // declared, not on this class.
        return componentCallbacks.getKoin().get(LoginVm::class, qualifier, parameters)
    }
}
