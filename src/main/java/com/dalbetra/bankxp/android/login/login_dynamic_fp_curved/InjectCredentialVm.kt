/*
 * Hands out a CredentialVm through a Function0; invoke queries the Koin container behind the
 * callbacks with the stored qualifier and parameters, so it suits lazy.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectCredentialVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CredentialVm> {
    /**
     * Returns whatever Koin's definition yields, a shared or a fresh instance by its declaration;
     * Koin throws if no matching definition exists.
     */
    override fun invoke(): CredentialVm {
        return callbacks.getKoin().get(CredentialVm::class, qualifier, parameters)
    }
}
