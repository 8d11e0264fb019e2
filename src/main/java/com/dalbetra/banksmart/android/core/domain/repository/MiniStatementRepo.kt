package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import io.reactivex.Observable

interface MiniStatementRepo {

    /** Fetches the mini statement (MS) again and replaces the cached one. */
    fun refreshMiniStatement(): Observable<ApiModel>

    /** The cached mini statements, one per account; later refreshes arrive on the same stream. */
    fun getMiniStatements(): Observable<List<MiniStatementApi>>

    fun clearData()
}
