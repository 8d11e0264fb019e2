package com.dalbetra.banksmart.android.core.domain.interactor.connectips

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

/**
 * Connect IPS (interbank) data for the payment screens. The booking view model takes it but does
 * not call it yet; AllChannelBankListUc reads its bank list. Members come with their callers.
 */
class ConnectIpsUc {

    private val endpoint by KoinJavaComponent.inject<Endpoint>(Endpoint::class.java)
    private val routeProvider by KoinJavaComponent.inject<RouteProvider>(RouteProvider::class.java)

    /**
     * The banks reachable through ConnectIPS (CIPS_BANK_LIST), as a pick list: bank name to bank
     * id. A failed answer gives an empty map.
     */
    val connectIpsBankMap: Observable<Map<String, String>>
        get() = routeProvider.getUrl(RouteCodeConfig.CONNECT_IPS_BANK_BRANCHES).take(1)
            .flatMap { endpoint.getBankBranchesListConnectIps(it.url) }
            .map { api -> if (api.isSuccess) api.banks.associate { it.bankName to it.bankId } else emptyMap() }

    /** Keeps no Connect IPS data yet, so logout's ClearDataUc has nothing to forget here. */
    fun clearData() {
    }
}
