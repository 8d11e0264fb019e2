/*
 * Supplies a BankInfoVm as a no-argument function, so it can be passed to lazy; each call looks it
 * up in Koin with the stored qualifier and parameters.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the container bound to the given callbacks.
class InjectBankInfoVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BankInfoVm> {
    /**
     * Koin throws if no matching definition exists, and whether repeated calls share one instance
     * depends on how that definition is declared.
     */
    override fun invoke(): BankInfoVm {
        return callbacks.getKoin().get(BankInfoVm::class, qualifier, parameters)
    }
}
