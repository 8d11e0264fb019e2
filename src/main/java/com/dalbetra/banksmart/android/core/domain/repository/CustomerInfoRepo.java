/*
 * Contract for customer data: profile, fee, feature, demat and credit-score queries, plus stored
 * values such as customer info, token, login credentials and a credit card payment code. The save
 * methods are synchronous void calls, while the matching reads come back as Observables. Storing a
 * value therefore returns at once, but reading it needs a subscription.
 */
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

import io.reactivex.Observable;

import java.util.Map;

public interface CustomerInfoRepo {

    void clearData();

    Observable<ApiModel> userVerify();

    Observable<CustomerProfileDetailApi> customerProfileDetail();

    Observable<CustomerTxnFeeApi> customerTxnFees();

    Observable<LoginApi> getCustomerInfo();

    /**
     * Takes the same LoginApi type that getCustomerInfo emits.
     */
    void saveCustomerInfo(LoginApi loginApi);

    Observable<String> getUserName();

    Observable<FeatureListApi> getCustomerFeatures(Map<String, ? extends Object> object);

    Observable<FeatureListApi> getCustomerFeatureUpdate(Map<String, ? extends Object> object);

    Observable<DematDetailsResponse> getDematDetail();

    Observable<DematDetail> getParticularDematDetails(Map<String, ? extends Object> object);

    Observable<String> getToken();

    void saveToken(String token);

    Observable<ApiModel> getCreditScore();

    Observable<ApiModel> getCreditScoreHistory();

    /**
     * Credentials are a map of string keys to string values, the same map type getLoginCredentials
     * emits.
     */
    void saveLoginCredentials(Map<String, String> credentials);

    Observable<Map<String, String>> getLoginCredentials();

    void saveCreditCardPaymentCode(String creditCardPaymentCode);

    Observable<String> getCreditCardPaymentCode();

    Observable<UserData> getUserData();

    /**
     * Both this method and getUserData take no arguments and emit UserData; the signatures give no
     * other difference.
     */
    Observable<UserData> refreshUserData();

    Observable<ProfileDetailApi> fetchProfileDetails();

    Observable<ProfileDetailApi> fetchAllCombinedProfileDetails();
}
