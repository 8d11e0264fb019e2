package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi;

import io.reactivex.l_2;

import java.util.Map;

public interface NetTradingAssetRepo {
    l_2<NetTradingInquiryApi> getNetTradingInquiryApi();

    /**
     * Adding an asset yields a generic ApiModel, not a NetTradingInquiryApi.
     */
    l_2<ApiModel> netTradingAssetAdd(Map<String, ? extends Object> params);
}
