/*
 * Fetches account and loan statements through their route codes and keeps each successful answer
 * in its own field. getStatement and getLoanStatement read those fields back without any request,
 * so the refresh calls must run first for them to return data. The email request goes through the
 * generic apiCall, and nothing from it is kept.
 */
package com.dalbetra.banksmart.android.core.data.fullstatement

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.banksmart.android.core.domain.repository.FullStatementRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * FS (account statement), LOAN_STATEMENT and STATEMENT_DOWNLOAD_IN_EMAIL. A successful statement
 * answer is kept until clearData; without one, getStatement and getLoanStatement give an empty,
 * unsuccessful answer.
 */
class FullStatementRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : FullStatementRepo {

    @Volatile
    private var statement: FullStatementApi? = null

    @Volatile
    private var loanStatement: FullStatementApi? = null

    /**
     * An unsuccessful answer reaches the caller but leaves the previous statement in place;
     * refreshLoanStatement works the same way.
     */
    override fun refreshStatement(data: Map<String, String>): Observable<FullStatementApi> =
        routeProvider.getUrl("FS").take(1)
            .flatMap { endpoint.getFullStatement(it.url, data) }
            .doOnNext { if (it.isSuccess) statement = it }

    override fun refreshLoanStatement(data: Map<String, String>): Observable<FullStatementApi> =
        routeProvider.getUrl("LOAN_STATEMENT").take(1)
            .flatMap { endpoint.getLoanStatement(it.url, data) }
            .doOnNext { if (it.isSuccess) loanStatement = it }

    /**
     * The field is read when this is called, not at subscription, so the Observable carries the
     * statement held at that moment.
     */
    override fun getStatement(): Observable<FullStatementApi> =
        Observable.just(statement ?: FullStatementApi())

    override fun getLoanStatement(): Observable<FullStatementApi> =
        Observable.just(loanStatement ?: FullStatementApi())

    override fun sendInEmail(data: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("STATEMENT_DOWNLOAD_IN_EMAIL").take(1)
            .flatMap { endpoint.apiCall(it.url, data) }

    override fun clearData() {
        statement = null
        loanStatement = null
    }
}
