package com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The banks reachable through Fonepay (FONEPAY_BANK_LIST), as a pick list: bank name to bank code.
 * A failed answer gives an empty map. The first non-empty list is kept for the session; clearData
 * forgets it.
 */
class FonepayBankListUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    private var banks: Map<String, String>? = null

    fun execute(): Observable<Map<String, String>> {
        banks?.let { return Observable.just(it) }
        return routeProvider.getUrl(RouteCodeConfig.FONEPAY_BANK_LIST).take(1)
            .flatMap { endpoint.getBankList(it.url) }
            .map { api -> if (api.isSuccess) api.banks.associate { it.bankName to it.bankCode } else emptyMap() }
            .doOnNext { if (it.isNotEmpty()) banks = it }
    }

    fun clearData() {
        banks = null
    }
}
