package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import io.reactivex.Observable

/**
 * Account and loan statements for a date range; the last answer of each is kept for getStatement
 * and getLoanStatement.
 */
interface FullStatementRepo {
    fun refreshStatement(data: Map<String, String>): Observable<FullStatementApi>
    fun refreshLoanStatement(data: Map<String, String>): Observable<FullStatementApi>
    fun getStatement(): Observable<FullStatementApi>
    fun getLoanStatement(): Observable<FullStatementApi>
    fun sendInEmail(data: Map<String, Any>): Observable<ApiModel>
    fun clearData()
}
