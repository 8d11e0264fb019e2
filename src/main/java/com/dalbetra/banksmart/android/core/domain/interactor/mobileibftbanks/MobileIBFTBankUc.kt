package com.dalbetra.banksmart.android.core.domain.interactor.mobileibftbanks

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

/**
 * Banks reachable by mobile-number interbank transfer. The form data (FormData) takes it with its
 * other use cases; the mobile-number transfer form lists its banks.
 */
class MobileIBFTBankUc {

    private val endpoint by KoinJavaComponent.inject<Endpoint>(Endpoint::class.java)
    private val routeProvider by KoinJavaComponent.inject<RouteProvider>(RouteProvider::class.java)

    /**
     * The banks of a transfer to a mobile number (FTMIBFTBANKS), as a pick list: bank name to bank
     * code. A failed answer gives an empty map.
     */
    val banks: Observable<Map<String, String>>
        get() = routeProvider.getUrl(RouteCodeConfig.FUND_TRANSFER_MOBILE_IBFT_BANKS).take(1)
            .flatMap { endpoint.getBankList(it.url) }
            .map { api -> if (api.isSuccess) api.banks.associate { it.bankName to it.bankCode } else emptyMap() }
}
