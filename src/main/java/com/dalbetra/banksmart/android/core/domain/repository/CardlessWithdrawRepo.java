/*
 * Contract for cardless withdrawal: loading initial data, then withdrawing either directly or
 * through a URL the caller supplies.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CardlessInitialData;

import io.reactivex.Observable;

import java.util.Map;

public interface CardlessWithdrawRepo {

    Observable<CardlessInitialData> cardlessInitialData();

    Observable<ApiModel> withdraw(Map<String, ? extends Object> data);

    /**
     * Takes the same request map as withdraw, but the caller also picks the endpoint through url.
     */
    Observable<ApiModel> withdrawUsingMiddleware(final String url, Map<String, ? extends Object> data);

}
