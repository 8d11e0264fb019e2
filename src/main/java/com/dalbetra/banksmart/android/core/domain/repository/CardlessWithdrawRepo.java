package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CardlessInitialData;

import io.reactivex.l_2;

import java.util.Map;

public interface CardlessWithdrawRepo {

    l_2<CardlessInitialData> cardlessInitialData();

    l_2<ApiModel> withdraw(Map<String, ? extends Object> data);

    /**
     * The url comes first, then the data. withdraw takes only the data.
     */
    l_2<ApiModel> withdrawUsingMiddleware(final String url, Map<String, ? extends Object> data);

}
