package com.dalbetra.banksmart.android.core.domain.interactor.nettradingasset

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi
import com.dalbetra.banksmart.android.core.domain.repository.NetTradingAssetRepo

import io.reactivex.l_2

/**
 * Each call passes straight through to the repository, with no mapping or refresh here.
 */
class NetTradingAssetUc(
    private val netTradingAssetRepo: NetTradingAssetRepo
) {

    fun getNetTradingInquiryApi(): l_2<NetTradingInquiryApi> {
        return netTradingAssetRepo.netTradingInquiryApi
    }

    fun netTradingAssetAdd(data: Map<String, Any>): l_2<ApiModel>{
        return netTradingAssetRepo.netTradingAssetAdd(data)
    }
}
