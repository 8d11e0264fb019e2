/*
 * Forwards net trading inquiry and add requests to the repository unchanged. The inquiry is read
 * from a repository property, so each call gets whatever Observable that property returns.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.nettradingasset

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi
import com.dalbetra.banksmart.android.core.domain.repository.NetTradingAssetRepo

import io.reactivex.Observable

class NetTradingAssetUc(
    private val netTradingAssetRepo: NetTradingAssetRepo
) {

    fun getNetTradingInquiryApi(): Observable<NetTradingInquiryApi> {
        return netTradingAssetRepo.netTradingInquiryApi
    }

    fun netTradingAssetAdd(data: Map<String, Any>): Observable<ApiModel>{
        return netTradingAssetRepo.netTradingAssetAdd(data)
    }
}
