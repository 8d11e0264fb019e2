package com.dalbetra.banksmart.android.core.domain.interactor.fundtransfer

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteCodeConfig
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Fund transfers. The form data (FormData) takes it with its other use cases; AllChannelBankListUc
 * asks it for the banks an NPS transfer to an account number can reach.
 */
class FundTransferUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /**
     * The banks of an NPS transfer by account number (NPS_BANKS_USING_ACCOUNT_NUMBER), as a pick
     * list: bank name to bank code. A failed answer gives an empty map.
     */
    fun getBankBranchesNPSUsingAccountNumber(): Observable<Map<String, String>> =
        routeProvider.getUrl(RouteCodeConfig.NPS_BANKS_USING_ACCOUNT_NUMBER).take(1)
            .flatMap { endpoint.bankBranchesNPSUsingAccountNumber(it.url).toObservable() }
            .map { api -> if (api.isSuccess) api.banks.associate { it.bankName to it.bankCode } else emptyMap() }
}
