/*
 * Obtains a LoginVm from Koin only when invoked, keeping the callbacks, qualifier and parameters
 * until then, so it can serve as a lazy initializer.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.bankxp.android.login.login.LoginVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectLoginVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LoginVm> {
    /**
     * Each call repeats the Koin lookup; with no LoginVm definition matching the qualifier, Koin
     * throws instead of returning null.
     */
    override fun invoke(): LoginVm {
        return callbacks.getKoin().get(LoginVm::class, qualifier, parameters)
    }
}
