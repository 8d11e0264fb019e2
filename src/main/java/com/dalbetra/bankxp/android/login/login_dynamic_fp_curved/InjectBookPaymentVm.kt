/*
 * Lets a BookPaymentVm be obtained lazily: the object stores what Koin needs and performs the
 * lookup through the callbacks each time it is invoked.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectBookPaymentVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BookPaymentVm> {
    /**
     * Resolution happens here, not at construction, so the Koin container must already hold a
     * matching definition when this is first called, or Koin throws.
     */
    override fun invoke(): BookPaymentVm {
        return callbacks.getKoin().get(BookPaymentVm::class, qualifier, parameters)
    }
}
