/*
 * Contract for fixed deposit transfers: branch and bank lists, tenure, interest and payment-type
 * lookups, scheme inquiry, deposit types, initial data and several transfer requests. Every member
 * returns an Observable except clearData and depositType.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail;
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi;
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi;
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositSchemeInquiryApi;
import com.dalbetra.banksmart.android.core.domain.model.InterestPaymentInformation;
import com.dalbetra.banksmart.android.core.domain.model.LabelValue;
import com.dalbetra.banksmart.android.core.domain.model.TenureApi;
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBank;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface FixedDepositTransferRepo {

    void clearData();

    Observable<List<BranchDetail>> getFDBranches();

    Observable<List<VisaCardBank>> bankBranches();

    Observable<ApiModel> fixedDepositTransfer(Map<String, ? extends Object> data);

    Observable<ApiModel> doubleFixedDepositRequest(Map<String, ? extends Object> data);

    Observable<TenureApi> fixedDepositTenureDetails(Map<String, ? extends Object> data);

    Observable<List<LabelValue>> fixedDepositInterestTypes();

    /**
     * Note the parameter order: data comes before url here, the reverse of the url-first calls in
     * the other repositories.
     */
    Observable<ApiModel> genericRealTimeFixedDepositTransfer(final Map<String, ? extends Object> data, final String url);

    Observable<FixedDepositInitialDataApi> fixedDepositTransferInitialData();

    /**
     * Synchronous: it takes a deposit-type string and returns a string directly, with no
     * Observable.
     */
    String depositType(String depositType);

    Observable<List<InterestPaymentInformation>> fixedDepositTransferPaymentType();

    Observable<FixedDepositSchemeInquiryApi> fixedDepositSchemeInquiry();

    Observable<FixedDepositRequestTypeApi> fixedDepositTypes();

    /**
     * Emits the same FixedDepositRequestTypeApi type as fixedDepositTypes above.
     */
    Observable<FixedDepositRequestTypeApi> fixedDepositTypesWithId();
    
}
