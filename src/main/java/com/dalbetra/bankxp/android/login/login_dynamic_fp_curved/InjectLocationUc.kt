/*
 * Gives lazy access to a LocationUc; invoke fetches it from the Koin container linked to the
 * callbacks, using the optional qualifier and parameters kept from construction.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectLocationUc(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LocationUc> {
    /**
     * Koin decides whether this is a shared or new LocationUc; a missing definition for this type
     * and qualifier makes the call throw.
     */
    override fun invoke(): LocationUc {
        return callbacks.getKoin().get(LocationUc::class, qualifier, parameters)
    }
}
