package com.dalbetra.banksmart.android.core.data.ministatement

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.domain.repository.BankAccountsRepo
import com.dalbetra.banksmart.android.core.domain.repository.MiniStatementRepo
import com.dalbetra.banksmart.android.core.model.TabItemCustom
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The recent transactions (MS) of each of the customer's accounts, in the order of the accounts;
 * each page's tab shows the account type over the account number. The last answer is kept and
 * replayed; a refresh publishes the new one to every subscriber.
 */
class MiniStatementRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider,
    private val bankAccountsRepo: BankAccountsRepo
) : MiniStatementRepo {

    private var miniStatements = BehaviorSubject.create<List<MiniStatementApi>>()

    override fun clearData() {
        miniStatements.onComplete()
        miniStatements = BehaviorSubject.create()
    }

    override fun getMiniStatements(): Observable<List<MiniStatementApi>> {
        val statements = miniStatements
        return if (statements.hasValue()) statements.hide()
        else fetch().flatMap { statements.hide() }
    }

    override fun refreshMiniStatement(): Observable<ApiModel> =
        fetch().map { ApiModel().apply { isSuccess = true } }

    private fun fetch(): Observable<List<MiniStatementApi>> {
        val statements = miniStatements
        return routeProvider.getUrl("MS").take(1).flatMap { route ->
            bankAccountsRepo.getBankAccounts().take(1)
                .flatMapIterable { it }
                .concatMap { account ->
                    endpoint.miniStatement(route.url, mapOf("accountNumber" to account.accountNumber))
                        .map { it.apply { tabItemCustom = TabItemCustom(account.accountType, account.accountNumber) } }
                }
                .toList().toObservable()
        }.doOnNext { statements.onNext(it) }
    }
}
