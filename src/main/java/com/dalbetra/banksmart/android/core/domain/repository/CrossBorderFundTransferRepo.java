package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation;
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi;
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi;
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi;
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi;

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

public interface CrossBorderFundTransferRepo {

    /**
     * Synchronous and returns nothing, unlike the other members.
     */
    void clearData();

    l_2<VpaInquiryApi> p2pVpaInquiry();

    /**
     * The url comes first, then the request fields.
     */
    l_2<ApiModel> p2pCreateVpaRequest(String url, Map<String, ? extends Object> data);

    l_2<CrossBorderApi> getCrossBorderCountryList();

    /**
     * The caller passes the url for relationships and purposes, unlike the country list, which
     * takes none.
     */
    l_2<CrossBorderApi> getCrossBorderRelationship(String url);

    l_2<CrossBorderApi> getCrossBorderPurposeList(String url);

    l_2<ApiModel> crossBorderFundTransfer(Map<String, ? extends Object> data);

    l_2<List<BankAccountInformation>> p2pVpaAccountInquiry();

    l_2<ConsentListApi> getCrossBorderConsentList(Map<String, ? extends Object> data);

    l_2<ConsentListApi> checkCrossBorderConsentStatus(Map<String, ? extends Object> data);

    l_2<ApiModel> crossBorderQrConsentRequest(Map<String, ? extends Object> data);

    /**
     * requestMethod is a plain string chosen by the caller, and the data map follows it.
     */
    l_2<BookPaymentDetailsApi> bookPayment(final String requestMethod, Map<String, ? extends Object> data);

}
