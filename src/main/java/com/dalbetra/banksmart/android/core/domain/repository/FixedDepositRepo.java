package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.FDRenewalApi;
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts;

import io.reactivex.l_2;

import java.util.Map;

public interface FixedDepositRepo {

    l_2<MyAccounts> getFixedDepositInformation();

    l_2<FDRenewalApi> getFdRenewalStatus(Map<String, ? extends Object> data);

    l_2<ApiModel> fdRenewalRequest(Map<String, ? extends Object> data);

    /**
     * Despite the name, this takes request data and returns an ApiModel, not a url string.
     */
    l_2<ApiModel> lafdUrl(Map<String, ? extends Object> data);

}
