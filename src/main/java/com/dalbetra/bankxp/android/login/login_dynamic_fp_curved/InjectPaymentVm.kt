/*
 * Turns a PaymentVm lookup into a Function0, so a caller can defer it; invoke asks Koin via the
 * callbacks with the stored qualifier and parameters.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.PaymentVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectPaymentVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PaymentVm> {
    /**
     * The parameters are passed to Koin on each call; whether the result is reused depends on the
     * definition, and a missing one makes Koin throw.
     */
    override fun invoke(): PaymentVm {
        return callbacks.getKoin().get(PaymentVm::class, qualifier, parameters)
    }
}
