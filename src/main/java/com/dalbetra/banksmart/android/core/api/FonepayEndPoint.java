/*
 * Retrofit interface for one JSON GET. The full address is passed per call through @Url, here the
 * parameter named requestBody, and the result is a merchant list wrapped in an Observable.
 */
package com.dalbetra.banksmart.android.core.api;

import com.dalbetra.banksmart.android.core.domain.model.QuickMerchant;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface FonepayEndPoint {
    @Headers({
            "Content-Type: application/json"
    })
    @GET
    Observable<List<QuickMerchant>> getQuickMerchants(@Url String requestBody);
}
