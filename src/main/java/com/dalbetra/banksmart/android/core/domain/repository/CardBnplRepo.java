/*
 * Contract for Bnpl card requests: reading tenures and existing requests, and submitting a
 * transfer built from a map of fields.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.BnplRequestApi;
import com.dalbetra.banksmart.android.core.domain.model.TenureApi;

import io.reactivex.Observable;

import java.util.Map;

public interface CardBnplRepo {

    Observable<TenureApi> getTenureApi();
    Observable<BnplRequestApi> getBnplRequests();
    /**
     * The wildcard value type lets callers pass maps with any value type, for example Map<String,
     * String>.
     */
    Observable<ApiModel> bnplTransfer(Map<String, ? extends Object> data);

    /**
     * The only synchronous member. The others all return Observable.
     */
    void clearData();

}
