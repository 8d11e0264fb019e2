/*
 * Foreign exchange rates, requested with string-only parameters and returned as a ForexApi stream.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import io.reactivex.Observable

interface ExchangeRateRepo {

    fun getExchangeRate(params: Map<String, String>): Observable<ForexApi>
}
