/*
 * Passes top-up requests straight to TopupRepo. The only change is in topupRegexes, which narrows
 * the repository's topup data stream to its mobileTopups list.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.topup

import com.dalbetra.banksmart.android.core.domain.model.PaymentCharge
import com.dalbetra.banksmart.android.core.domain.model.TopupData
import com.dalbetra.banksmart.android.core.domain.model.TopupRegex
import com.dalbetra.banksmart.android.core.domain.repository.TopupRepo

import io.reactivex.Observable

class TopupUc(private val topupRepo: TopupRepo) {

    /**
     * Emits one list for each TopupData the repository emits.
     */
    fun topupRegexes(): Observable<List<TopupRegex>> = topupRepo.topupData()
        .map(TopupData::mobileTopups)

    fun clearData() {
        topupRepo.clearData()
    }

    fun paymentCharge(data: Map<String, Any>): Observable<PaymentCharge> = topupRepo.paymentCharge(data)

    fun topupData(): Observable<TopupData> = topupRepo.topupData()
}
