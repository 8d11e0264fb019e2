package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.FeatureListApi;
import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi;
import com.dalbetra.banksmart.android.core.domain.model.CustomerTxnFeeApi;
import com.dalbetra.banksmart.android.core.domain.model.DematDetail;
import com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse;
import com.dalbetra.banksmart.android.core.domain.model.LoginApi;
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi;
import com.dalbetra.banksmart.android.core.domain.model.UserData;

import io.reactivex.l_2;

import java.util.Map;

public interface CustomerInfoRepo {

    void clearData();

    l_2<ApiModel> userVerify();

    l_2<CustomerProfileDetailApi> customerProfileDetail();

    l_2<CustomerTxnFeeApi> customerTxnFees();

    l_2<LoginApi> getCustomerInfo();

    /**
     * The save methods return nothing, while their getters return the wrapped type, so reads and
     * writes differ in shape.
     */
    void saveCustomerInfo(LoginApi loginApi);

    l_2<String> getUserName();

    l_2<FeatureListApi> getCustomerFeatures(Map<String, ? extends Object> object);

    l_2<FeatureListApi> getCustomerFeatureUpdate(Map<String, ? extends Object> object);

    l_2<DematDetailsResponse> getDematDetail();

    l_2<DematDetail> getParticularDematDetails(Map<String, ? extends Object> object);

    l_2<String> getToken();

    void saveToken(String token);

    l_2<ApiModel> getCreditScore();

    l_2<ApiModel> getCreditScoreHistory();

    /**
     * Takes Map<String, String>, not the wildcard map used elsewhere, so every credential value
     * must already be a string.
     */
    void saveLoginCredentials(Map<String, String> credentials);

    /**
     * Returns the same Map<String, String> shape that saveLoginCredentials takes.
     */
    l_2<Map<String, String>> getLoginCredentials();

    void saveCreditCardPaymentCode(String creditCardPaymentCode);

    l_2<String> getCreditCardPaymentCode();

    l_2<UserData> getUserData();

    l_2<UserData> refreshUserData();

    l_2<ProfileDetailApi> fetchProfileDetails();

    l_2<ProfileDetailApi> fetchAllCombinedProfileDetails();
}
