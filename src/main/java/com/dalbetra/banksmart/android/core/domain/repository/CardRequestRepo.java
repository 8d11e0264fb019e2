package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CardBlockType;
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi;
import com.dalbetra.banksmart.android.core.domain.model.CardType;
import com.dalbetra.banksmart.android.core.domain.model.Option;

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

public interface CardRequestRepo {

    /**
     * Unlike the other methods, this returns CardRequestApi directly, without a wrapper.
     */
    CardRequestApi cardRequestApi();

    l_2<List<CardBlockType>> cardBlockTypes();

    /**
     * Returns CardRequestApi wrapped, unlike cardRequestApi above, so the two are not
     * interchangeable.
     */
    l_2<CardRequestApi> cardTypeWithRenewable();

    l_2<List<CardType>> cardTypes();

    l_2<List<CardType>> skyClubCardTypes();

    l_2<List<CardType>> cardTypesWithCode();

    /**
     * Same result type as cardTypeWithRenewable, but this one takes request fields as a map.
     */
    l_2<CardRequestApi> getCardTypes(Map<String, ? extends Object> data);

    l_2<List<Option>> deliveryMode();

    l_2<ApiModel> cardRenew(Map<String, ? extends Object> data);

    l_2<ApiModel> cardRequest(Map<String, ? extends Object> data);

    l_2<ApiModel> atmCardCapture(Map<String, ? extends Object> data);

    l_2<ApiModel> cardRepinRequest(Map<String, ? extends Object> data);

    l_2<ApiModel> blockCardRequest(Map<String, ? extends Object> data);

    l_2<ApiModel> cardBlockWithTypeRequest(Map<String, ? extends Object> data);

    l_2<ApiModel> cardBlockThroughMiddle(Map<String, ? extends Object> data);

    l_2<ApiModel> virtualCardRequest(Map<String, ? extends Object> data);

}
