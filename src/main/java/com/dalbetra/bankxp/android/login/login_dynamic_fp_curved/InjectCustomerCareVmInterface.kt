/*
 * Resolves the CustomerCareVmInterface contract, not a concrete class, through a Function0, so
 * whichever implementation Koin binds to that interface and qualifier is what callers get.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.contract.CustomerCareVmInterface

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectCustomerCareVmInterface(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CustomerCareVmInterface> {
    /**
     * The lookup key is the interface type with the qualifier; Koin throws when no definition is
     * registered under it, and the parameters reach the chosen definition.
     */
    override fun invoke(): CustomerCareVmInterface {
        return callbacks.getKoin().get(CustomerCareVmInterface::class, qualifier, parameters)
    }
}
