package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.AccountBlockReason
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import io.reactivex.Observable

interface AccountNameRepo {

    /** The holder's name of the account in data (ACCH_INFO). */
    fun getAccountName(data: Map<String, Any>): Observable<ApiModel>

    /** The holder's name of the card in data (CARDH_INFO). */
    fun getCardHolderName(data: Map<String, Any>): Observable<ApiModel>

    /** Blocks the account in data (ACCOUNT_BLOCK). */
    fun accountBlock(data: Map<String, Any>): Observable<ApiModel>

    /** The reasons a customer may give for blocking an account; a non-empty list is kept. */
    fun accountBlockReasons(): Observable<List<AccountBlockReason>>
}
