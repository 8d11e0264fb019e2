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

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

public interface FixedDepositTransferRepo {

    /**
     * Synchronous and returns nothing.
     */
    void clearData();

    l_2<List<BranchDetail>> getFDBranches();

    l_2<List<VisaCardBank>> bankBranches();

    l_2<ApiModel> fixedDepositTransfer(Map<String, ? extends Object> data);

    l_2<ApiModel> doubleFixedDepositRequest(Map<String, ? extends Object> data);

    l_2<TenureApi> fixedDepositTenureDetails(Map<String, ? extends Object> data);

    l_2<List<LabelValue>> fixedDepositInterestTypes();

    /**
     * Argument order is data first, then url, the reverse of the url-first methods in the other
     * repositories.
     */
    l_2<ApiModel> genericRealTimeFixedDepositTransfer(final Map<String, ? extends Object> data, final String url);

    l_2<FixedDepositInitialDataApi> fixedDepositTransferInitialData();

    /**
     * Synchronous: takes a deposit type string and returns a String directly.
     */
    String depositType(String depositType);

    l_2<List<InterestPaymentInformation>> fixedDepositTransferPaymentType();

    l_2<FixedDepositSchemeInquiryApi> fixedDepositSchemeInquiry();

    /**
     * fixedDepositTypes and fixedDepositTypesWithId share a result type, so only the names tell
     * them apart.
     */
    l_2<FixedDepositRequestTypeApi> fixedDepositTypes();

    l_2<FixedDepositRequestTypeApi> fixedDepositTypesWithId();
    
}
