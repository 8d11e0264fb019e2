package com.dalbetra.banksmart.android.core.domain.interactor.myaccounts

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.repository.BankAccountsRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.schedulers.Schedulers

class BankAccountUc(private val bankAccountsRepo: BankAccountsRepo) {

    /**
     * Re-fetches the balances of the cached bank accounts (BAL) after a transaction; callers do not
     * wait for it. Errors are logged and leave the cached accounts as they were.
     */
    @SuppressLint("CheckResult")
    fun refresh() {
        bankAccountsRepo.refreshBankAccounts()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.error(it) })
    }
}
