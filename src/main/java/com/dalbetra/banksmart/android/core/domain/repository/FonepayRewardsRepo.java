package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi;
import com.google.gson.n_2;

import io.reactivex.l_2;

public interface FonepayRewardsRepo {

    /**
     * Unlike the other repositories, this parameter is an n_2, not a Map.
     */
    l_2<FonepayRewardsApi> fetchFonepayRewards(n_2 params);
}
