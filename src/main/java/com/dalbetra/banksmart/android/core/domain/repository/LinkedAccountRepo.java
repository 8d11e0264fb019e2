package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi;
import com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi;

import io.reactivex.l_2;

import java.util.Map;

public interface LinkedAccountRepo {
    void clearData();

    l_2<LinkedAccountApi> refreshLinkedAccounts();

    l_2<LinkedAccountApi> getLinkedAccountApi();

    l_2<ApiModel> addLinkedAccount(Map<String, ? extends Object> params);

    /**
     * Only this method requires Map<String, String>. A map with non-String values, which
     * addLinkedAccount accepts, will not compile here.
     */
    l_2<ApiModel> removeLinkedAccount(Map<String, String> params);

    l_2<ThirdPartyAccountListApi> linkedAccountEnableDisableInformationList();

    l_2<ThirdPartyAccountListApi> linkAvailableAccountList();

    /**
     * The account number is a separate argument, not an entry in params.
     */
    l_2<ApiModel> linkedAccountEnableDisableRequest(String accountNumber, Map<String, ? extends Object> params);


}
