package com.dalbetra.bankxp.android.accounts.vm.accounts

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's bank accounts with their balances (BAL), for the my-accounts grid. Credit cards
 * are left out: they have their own card pages.
 */
class AccountsVm(private val bankAccountUc: BankAccountUc) : BaseVm() {

    /** The accounts other than credit cards; null until they first arrive. */
    val accounts = MutableLiveData<List<BankAccountInformation>>()

    /** Asks the bank for the balances again; the new ones reach accounts when fetched. */
    fun refreshBankAccounts() {
        bankAccountUc.refresh()
    }

    /** Publishes the accounts other than credit cards to accounts, now and after each refresh. */
    fun fetchAllAccountWithoutCreditCardWithAccountBalance() {
        disposables.add(bankAccountUc.getBankAccounts()
            .map { list -> list.filterNot { it.accountTypeCode.equals(BaseMenuConfig.CREDIT_CARD, true) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accounts.value = it }, { Logger.error(it) })
        )
    }
}
