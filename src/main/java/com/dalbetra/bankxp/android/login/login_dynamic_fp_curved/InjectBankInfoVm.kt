package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.content.ComponentCallbacks

import com.dalbetra.banksmart.android.core.vm.bankinfo.BankInfoVm

import ws.a_2

// Resolves the dependency from the container bound to the given callbacks.
class InjectBankInfoVm(
    private val callbacks: ComponentCallbacks,
    private val qualifier: jt.a_2?,
    private val parameters: Function0<*>?
) : Function0<BankInfoVm> {
    /**
     * Looks up on every invoke and holds no result; the nullable qualifier and parameters pass
     * straight through.
     */
    override fun invoke(): BankInfoVm {
        return a_2.a(callbacks).c().d(BankInfoVm::class, qualifier, parameters)
    }
}
