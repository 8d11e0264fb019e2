/*
 * Defers resolving CredentialVm through Koin until invoke() runs, using the container reachable
 * from the supplied ComponentCallbacks.
 */
package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BaseLoginFragmentSpecialInlinedInjectDefault3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    /**
     * A null qualifier selects the unqualified definition; if Koin finds no matching definition,
     * get throws rather than returning null.
     */
    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(CredentialVm::class, qualifier, parameters)
    }
}
