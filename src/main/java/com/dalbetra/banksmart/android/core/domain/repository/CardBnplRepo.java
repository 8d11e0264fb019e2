package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.BnplRequestApi;
import com.dalbetra.banksmart.android.core.domain.model.TenureApi;

import io.reactivex.l_2;

import java.util.Map;

public interface CardBnplRepo {

    l_2<TenureApi> getTenureApi();
    l_2<BnplRequestApi> getBnplRequests();
    l_2<ApiModel> bnplTransfer(Map<String, ? extends Object> data);

    /**
     * The only synchronous member. The others all return l_2.
     */
    void clearData();

}
