/*
 * Passes exchange-rate requests straight to ExchangeRateRepo, with no caching, mapping or checks
 * of its own.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.exchange_rate

import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.domain.repository.ExchangeRateRepo
import io.reactivex.Observable

class ExchangeRateUc(private val exchangeRateRepo: ExchangeRateRepo) {

    /**
     * The params map goes to the repository unchanged.
     */
    fun getExchangeRate(params: Map<String, String>): Observable<ForexApi> =
        exchangeRateRepo.getExchangeRate(params)
}
