package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

public interface FonepayRewardsRepo {

    /**
     * Unlike the other repositories, this parameter is a JsonObject, not a Map.
     */
    Observable<FonepayRewardsApi> fetchFonepayRewards(JsonObject params);
}
