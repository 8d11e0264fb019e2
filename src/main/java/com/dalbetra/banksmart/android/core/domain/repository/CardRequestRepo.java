/*
 * Contract for debit card services: listing block types, card types and delivery modes, and
 * sending renew, request, capture, repin, block and virtual-card requests built from maps. Each
 * request emits an ApiModel through an Observable, while the lookups emit lists or a
 * CardRequestApi.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CardBlockType;
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi;
import com.dalbetra.banksmart.android.core.domain.model.CardType;
import com.dalbetra.banksmart.android.core.domain.model.Option;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CardRequestRepo {

    /**
     * The only synchronous member here, returning a CardRequestApi directly rather than through an
     * Observable.
     */
    CardRequestApi cardRequestApi();

    Observable<List<CardBlockType>> cardBlockTypes();

    Observable<CardRequestApi> cardTypeWithRenewable();

    Observable<List<CardType>> cardTypes();

    Observable<List<CardType>> skyClubCardTypes();

    Observable<List<CardType>> cardTypesWithCode();

    /**
     * Unlike cardTypes and its siblings, this takes request data and emits the whole
     * CardRequestApi rather than a bare list.
     */
    Observable<CardRequestApi> getCardTypes(Map<String, ? extends Object> data);

    Observable<List<Option>> deliveryMode();

    Observable<ApiModel> cardRenew(Map<String, ? extends Object> data);

    Observable<ApiModel> cardRequest(Map<String, ? extends Object> data);

    Observable<ApiModel> atmCardCapture(Map<String, ? extends Object> data);

    Observable<ApiModel> cardRepinRequest(Map<String, ? extends Object> data);

    Observable<ApiModel> blockCardRequest(Map<String, ? extends Object> data);

    Observable<ApiModel> cardBlockWithTypeRequest(Map<String, ? extends Object> data);

    Observable<ApiModel> cardBlockThroughMiddle(Map<String, ? extends Object> data);

    Observable<ApiModel> virtualCardRequest(Map<String, ? extends Object> data);

}
