package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import io.reactivex.Observable

interface MiniStatementRepo {

    /** Fetches the mini statement (MS) again and replaces the cached one. */
    fun refreshMiniStatement(): Observable<ApiModel>
}
