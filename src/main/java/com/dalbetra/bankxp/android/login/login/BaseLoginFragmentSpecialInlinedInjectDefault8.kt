package com.dalbetra.bankxp.android.login.login

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * invoke() repeats the Koin lookup for BookPaymentVm::class on every call; null arguments are
 * forwarded unchanged.
 */
class BaseLoginFragmentSpecialInlinedInjectDefault8(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoin().get(BookPaymentVm::class, qualifier, parameters)
    }
}
