/*
 * Declares the asynchronous data contract behind the KYC screens: lookups of form options, the
 * customer's stored information and status, saves of that information in three separate parts, two
 * raw file downloads and a final forward call. Every member returns an RxJava Observable, so
 * nothing is fetched until a caller subscribes.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.DocumentSample;
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus;
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi;
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions;
import com.dalbetra.banksmart.android.core.domain.model.kyc.Relation;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

import okhttp3.ResponseBody;

public interface KycRepo {

    /**
     * Six of the option lookups return the same KycFormOptions type; only family relations and
     * document samples have their own models.
     */
    Observable<KycFormOptions> getSalutations();

    Observable<KycFormOptions> getGender();

    Observable<KycFormOptions> getMaritalStatus();

    Observable<KycFormOptions> getOccupations();

    Observable<KycFormOptions> getKycDocumentType();

    Observable<Relation> getFamilyRelation();

    Observable<DocumentSample> getDocumentSample();

    Observable<KycFormOptions> getNationality();

    Observable<KycCustomerApi> getCustomerInformation();

    /**
     * Both status calls return CustomerStatus and take no arguments.
     */
    Observable<CustomerStatus> getCheckKycRegistrationStatus();

    Observable<CustomerStatus> getCustomerStatus();

    /**
     * Each save takes a wildcard-valued map, so implementations can read entries but cannot add
     * any, and each returns only an ApiModel result.
     */
    Observable<ApiModel> saveCustomerInformation(Map<String, ? extends Object> params);

    Observable<ApiModel> saveCustomerAddress(Map<String, ? extends Object> params);

    Observable<ApiModel> saveCustomerDocument(Map<String, ? extends Object> params);

    /**
     * Both downloads return the raw Response<ResponseBody> instead of a parsed model. SaveFileRepo.storeFile
     * and saveFile accept that same type.
     */
    Observable<Response<ResponseBody>> downloadKycDocument(Map<String, ? extends Object> params);

    Observable<Response<ResponseBody>> downloadSampleDocument(Map<String, ? extends Object> params);

    /**
     * Takes no params, unlike the three saves.
     */
    Observable<ApiModel> forwardKyc();
}
