package com.dalbetra.banksmart.android.core.domain.repo;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi;

import io.reactivex.l_2;

import java.util.Map;

public interface QuickAccountActivationRepo {

    /**
     * The wildcard value type accepts both Map<String, String> and Map<String, Object> arguments.
     */
    l_2<CustomerAccountSetupApi> validateQuickAccount(Map<String, ? extends Object> map);

    l_2<ApiModel> quickAccountOpen(Map<String, ? extends Object> map);

    l_2<CustomerAccountSetupApi> resendOTP();

}
