/*
 * Declares one parameterless inquiry and one add call that takes a params map, both returned as
 * RxJava Observables.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi;

import io.reactivex.Observable;

import java.util.Map;

public interface NetTradingAssetRepo {
    Observable<NetTradingInquiryApi> getNetTradingInquiryApi();

    Observable<ApiModel> netTradingAssetAdd(Map<String, ? extends Object> params);
}
