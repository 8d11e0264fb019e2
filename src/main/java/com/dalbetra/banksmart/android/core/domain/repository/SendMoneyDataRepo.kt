package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.SendMoneyTypesApi
import io.reactivex.Observable

/** The send-money types the server offers (SEND_MONEY_TYPES). */
interface SendMoneyDataRepo {

    fun sendMoneyTypes(): Observable<SendMoneyTypesApi>
}
