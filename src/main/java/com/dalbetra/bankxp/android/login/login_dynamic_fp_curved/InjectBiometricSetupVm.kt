/*
 * Defers getting a BiometricSetupVm until invoke, by holding the callbacks, qualifier and
 * parameters and asking Koin only when called, as a lazy initializer would.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.settings.BiometricSetupVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectBiometricSetupVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BiometricSetupVm> {
    /**
     * Every call repeats the lookup, and the stored parameters reach the definition each time;
     * Koin throws when nothing matches the type and qualifier.
     */
    override fun invoke(): BiometricSetupVm {
        return callbacks.getKoin().get(BiometricSetupVm::class, qualifier, parameters)
    }
}
