/*
 * Reads the customer's accounts and related figures over RouteProvider route codes, each time
 * taking only the first Route and making one Endpoint call with its url. getBankAccounts and
 * refreshBankAccounts share the bankAccounts subject. The first getBankAccounts fetches, pushes
 * the answer into the subject and then keeps following it, so later refreshes reach the same
 * subscribers. clearData completes that subject and starts a new one, so old subscribers finish
 * and the next getBankAccounts fetches again. The other methods keep nothing.
 */
package com.dalbetra.banksmart.android.core.data.myaccounts

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo
import com.dalbetra.banksmart.android.core.domain.repository.BankAccountsRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The customer's bank accounts with balances (BAL). The last answer is kept and replayed to every
 * subscriber of getBankAccounts; a refresh publishes the new answer to them too.
 */
class BankAccountsRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BankAccountsRepo {

    /**
     * Replaced by clearData, so each method copies it to a local first. A fetch that ends after
     * clearData pushes into the old, completed subject, not the new one.
     */
    private var bankAccounts = BehaviorSubject.create<List<BankAccountInformation>>()

    override fun clearData() {
        bankAccounts.onComplete()
        bankAccounts = BehaviorSubject.create()
    }

    /**
     * A failed answer becomes an IllegalStateException error rather than an empty list. A
     * successful answer with no list gives an empty one.
     */
    override fun fetchRegisteredBankAccounts(): Observable<List<BankAccountInformation>> =
        routeProvider.getUrl("BAL").take(1)
            .flatMap { endpoint.bankAccounts(it.url) }
            .map { response ->
                if (!response.isSuccess) throw IllegalStateException("Bank accounts could not be obtained.")
                response.bankAccounts.orEmpty()
            }

    /**
     * With no kept value, the fetch runs and its item is swapped for the subject via flatMap.
     * doOnNext has already pushed that item, so the caller gets it replayed and then follows later
     * refreshes. If the fetch fails, the error reaches the caller and nothing is kept.
     */
    override fun getBankAccounts(): Observable<List<BankAccountInformation>> {
        val accounts = bankAccounts
        return if (accounts.hasValue()) accounts.hide()
        else refreshBankAccounts().flatMap { accounts.hide() }
    }

    override fun refreshBankAccounts(): Observable<List<BankAccountInformation>> {
        val accounts = bankAccounts
        return fetchRegisteredBankAccounts().doOnNext { accounts.onNext(it) }
    }

    /**
     * isSuccess is not looked at here. A missing list gives an empty one, and nothing is kept.
     */
    override fun accountsWithoutBalance(): Observable<List<BankAccountInformation>> =
        routeProvider.getUrl("BANK_ACCOUNTS_WITHOUT_BALANCE").take(1)
            .flatMap { endpoint.bankAccounts(it.url) }
            .map { it.bankAccounts.orEmpty() }

    override fun fetchCustomizationAccountBalance(): Observable<MyAccounts> =
        routeProvider.getUrl("CUSTOMIZATION_ACCOUNT_BALANCE").take(1)
            .flatMap { endpoint.myAccounts(it.url) }

    /**
     * url is used as given, with no route lookup.
     */
    override fun particularAccountBalance(url: String): Observable<MyAccounts> = endpoint.myAccounts(url)

    override fun getMonthlyTxnInfo(): Observable<TransactionLimitInfo> =
        routeProvider.getUrl("WALLET_MONTHLY_TXN_LIMIT_INFO").take(1)
            .flatMap { endpoint.monthlyTxnInfo(it.url) }
}
