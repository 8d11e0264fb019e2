package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.TenureApi;

import io.reactivex.l_2;

import java.util.Map;

public interface TenureRepo {

    /**
     * These two return a TenureApi directly rather than wrapped in l_2, so the value is available
     * as soon as the call returns.
     */
    TenureApi saveCreditCardTenureApi();

    TenureApi saveTenureApi();

    void clearData();

    l_2<TenureApi> getTenureApi();

    /**
     * The V3 lookup takes accountType separately from params.
     */
    l_2<TenureApi> getTenureV3Api(Map<String, ? extends Object> params, String accountType);

    l_2<TenureApi> getTenureApi(String type);

    l_2<TenureApi> creditCardEmiTenure();

    l_2<TenureApi> getDoubleFixedDepositTenures();
}
