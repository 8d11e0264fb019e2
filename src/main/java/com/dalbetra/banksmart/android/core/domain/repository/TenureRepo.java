package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.TenureApi;

import io.reactivex.Observable;

import java.util.Map;

public interface TenureRepo {

    /**
     * These two return a TenureApi directly rather than wrapped in an Observable, so the value is available
     * as soon as the call returns.
     */
    TenureApi saveCreditCardTenureApi();

    TenureApi saveTenureApi();

    void clearData();

    Observable<TenureApi> getTenureApi();

    /**
     * The V3 lookup takes accountType separately from params.
     */
    Observable<TenureApi> getTenureV3Api(Map<String, ? extends Object> params, String accountType);

    Observable<TenureApi> getTenureApi(String type);

    Observable<TenureApi> creditCardEmiTenure();

    Observable<TenureApi> getDoubleFixedDepositTenures();
}
