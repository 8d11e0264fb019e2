/*
 * Picks the source of a bank list from the service code and returns a stream of string-to-string
 * maps from one of three interactors. Matching ignores case.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.fonepaybank

import com.dalbetra.banksmart.android.core.domain.interactor.connectips.ConnectIpsUc
import com.dalbetra.banksmart.android.core.domain.interactor.fundtransfer.FundTransferUc
import io.reactivex.Observable

class AllChannelBankListUc(
        private val fonepayBankListUc: FonepayBankListUc,
        private val connectIpsUc: ConnectIpsUc,
        private val fundTransferUc: FundTransferUc
) {
    fun execute(data: Map<String, Any>): Observable<Map<String, String>> {
        // A missing key becomes the string "null" here. It matches neither code, so the fonepay
        // list is returned.
        val serviceCode = data["serviceCode"].toString()
        return when {
            serviceCode.equals("CONNECT_IPS", true) -> connectIpsUc.connectIpsBankMap
            serviceCode.equals("NPS_TRANSFER", true) -> fundTransferUc.getBankBranchesNPSUsingAccountNumber()
            else -> fonepayBankListUc.execute()
        }
    }
}
