package com.dalbetra.banksmart.android.core.domain.interactor.myaccounts

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo
import com.dalbetra.banksmart.android.core.domain.repository.BankAccountsRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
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

    /** The cached accounts with balances; later refreshes arrive on the same stream. */
    fun getBankAccounts(): Observable<List<BankAccountInformation>> = bankAccountsRepo.getBankAccounts()

    /** Fetches the accounts and balances again (BAL) and publishes them to getBankAccounts. */
    fun getCustomerInfoAndRefreshPrimaryAccountBalance(): Observable<List<BankAccountInformation>> =
        bankAccountsRepo.refreshBankAccounts()

    fun getMonthlyTxnInfo(): Observable<TransactionLimitInfo> = bankAccountsRepo.getMonthlyTxnInfo()

    /** The accounts a payment may be debited from. */
    fun getPayableBankList(): Observable<List<BankAccountInformation>> =
        getBankAccounts().take(1).map { accounts -> accounts.filter { it.isTxnEnabled } }

    /** The payable accounts in Nepalese rupees (NPR), for payments made in rupees. */
    fun getNepaleseCurrencyPayableBankList(): Observable<List<BankAccountInformation>> =
        getPayableBankList().map { accounts -> accounts.filter { it.currencyCode.equals("NPR", true) } }

    /** The payable accounts with the primary account ("Y") first. */
    fun getPrimaryPayableBankList(): Observable<List<BankAccountInformation>> =
        getPayableBankList().map { accounts -> accounts.sortedByDescending { it.primary.equals("Y", true) } }

    /** As getPayableBankList, plus the accounts that allow own-account FCY debits. */
    fun getPayableBankListWithAllowOwnDebitTxn(): Observable<List<BankAccountInformation>> =
        getBankAccounts().take(1)
            .map { accounts -> accounts.filter { it.isTxnEnabled || it.isAllowOwnAccountFcyDebitTxn } }

    fun getBankAccountWithoutBalance(): Observable<List<BankAccountInformation>> =
        bankAccountsRepo.accountsWithoutBalance()

    fun bankAccountsWithoutBalance(): Observable<List<BankAccountInformation>> =
        bankAccountsRepo.accountsWithoutBalance()

    fun getAllBankAccountNumber(): Observable<List<String?>> =
        getBankAccounts().take(1).map { accounts -> accounts.map { it.accountNumber } }

    /** Asks the bank for the registered accounts, bypassing the cache. */
    fun verifyIfBankAccountsAvailable(): Observable<List<BankAccountInformation>> =
        bankAccountsRepo.fetchRegisteredBankAccounts()

    /**
     * Re-fetches the balances after a transaction on the given account; the BAL answer carries
     * every account, this one included. Callers do not wait for it.
     */
    @SuppressLint("CheckResult")
    fun refreshParticularAccountBalance(accountNumber: String) {
        bankAccountsRepo.refreshBankAccounts()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.error(it) })
    }

    /** Forgets the cached accounts, e.g. at logout. */
    fun clearData() {
        bankAccountsRepo.clearData()
    }
}
