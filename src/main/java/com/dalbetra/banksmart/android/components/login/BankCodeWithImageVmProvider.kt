package com.dalbetra.banksmart.android.components.login

import android.content.ComponentCallbacks
import com.dalbetra.banksmart.android.components.vm.BankCodeWithImageVm
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Deferred lookup of BankCodeWithImageVm; nullable qualifier and parameters are handed to the
 * lookup as given.
 */
class BankCodeWithImageVmProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolves the instance for the given class, qualifier and parameters
        return callbacks.getKoin().get(BankCodeWithImageVm::class, qualifier, parameters)
    }
    }
