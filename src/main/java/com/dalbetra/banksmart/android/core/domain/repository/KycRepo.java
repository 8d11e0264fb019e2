package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.DocumentSample;
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus;
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi;
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions;
import com.dalbetra.banksmart.android.core.domain.model.kyc.Relation;

import io.reactivex.l_2;

import java.util.Map;

import rt.u_2;

import yr.f0_2;

public interface KycRepo {

    l_2<KycFormOptions> getSalutations();

    l_2<KycFormOptions> getGender();

    l_2<KycFormOptions> getMaritalStatus();

    l_2<KycFormOptions> getOccupations();

    l_2<KycFormOptions> getKycDocumentType();

    l_2<Relation> getFamilyRelation();

    l_2<DocumentSample> getDocumentSample();

    l_2<KycFormOptions> getNationality();

    l_2<KycCustomerApi> getCustomerInformation();

    /**
     * The registration check and getCustomerStatus share the CustomerStatus result type.
     */
    l_2<CustomerStatus> getCheckKycRegistrationStatus();

    l_2<CustomerStatus> getCustomerStatus();

    l_2<ApiModel> saveCustomerInformation(Map<String, ? extends Object> params);

    l_2<ApiModel> saveCustomerAddress(Map<String, ? extends Object> params);

    l_2<ApiModel> saveCustomerDocument(Map<String, ? extends Object> params);

    /**
     * Both downloads return the raw u_2<f0_2> instead of a parsed model. SaveFileRepo.storeFile
     * and saveFile accept that same type.
     */
    l_2<u_2<f0_2>> downloadKycDocument(Map<String, ? extends Object> params);

    l_2<u_2<f0_2>> downloadSampleDocument(Map<String, ? extends Object> params);

    /**
     * forwardKyc takes no parameters, unlike the three save calls.
     */
    l_2<ApiModel> forwardKyc();
}
