/*
 * Declares the contract for listing, adding, removing and toggling linked accounts, with every
 * call except clearData returning an RxJava Observable.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi;
import com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi;

import io.reactivex.Observable;

import java.util.Map;

public interface LinkedAccountRepo {
    void clearData();

    /**
     * Shares the LinkedAccountApi result type with getLinkedAccountApi below.
     */
    Observable<LinkedAccountApi> refreshLinkedAccounts();

    Observable<LinkedAccountApi> getLinkedAccountApi();

    Observable<ApiModel> addLinkedAccount(Map<String, ? extends Object> params);

    /**
     * Takes Map<String, String>, not a wildcard map, so a Map<String, Object> built for
     * addLinkedAccount cannot be passed here.
     */
    Observable<ApiModel> removeLinkedAccount(Map<String, String> params);

    Observable<ThirdPartyAccountListApi> linkedAccountEnableDisableInformationList();

    Observable<ThirdPartyAccountListApi> linkAvailableAccountList();

    /**
     * The account number is passed apart from the params map.
     */
    Observable<ApiModel> linkedAccountEnableDisableRequest(String accountNumber, Map<String, ? extends Object> params);


}
