package com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.tenure

import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.repository.TenureRepo
import io.reactivex.Observable

/** Fixed-deposit tenures (FIXED_DEPOSIT_TENURE): durations with their amount limits and rates. */
class TenureUc(private val tenureRepo: TenureRepo) {

    /** The last successful tenure answer; throws if none was fetched yet. */
    fun saveTenureApi(): TenureApi = tenureRepo.saveTenureApi()

    fun getTenureApi(): Observable<TenureApi> = tenureRepo.getTenureApi()

    fun getTenureApi(accountNumber: String): Observable<TenureApi> = tenureRepo.getTenureApi(accountNumber)

    fun getTenureV3Api(requestData: Map<String, Any>, routeCode: String): Observable<TenureApi> =
        tenureRepo.getTenureV3Api(requestData, routeCode)

    /** Credit card EMI tenures (CREDIT_CARD_EMI_TENURE); the repository keeps the last successful answer. */
    fun creditCardEmiTenure(): Observable<TenureApi> = tenureRepo.creditCardEmiTenure()

    /** The last successful credit card EMI tenure answer; throws if none was fetched yet. */
    fun saveCreditCardEmiTenure(): TenureApi = tenureRepo.saveCreditCardTenureApi()

    fun clearData() = tenureRepo.clearData()
}
