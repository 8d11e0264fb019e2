/*
 * Contract for cross-border transfers and P2P VPA handling. It covers VPA inquiry and creation;
 * country, relationship and purpose lookups; consent listing and status checks; QR consent; the
 * transfer itself; and payment booking. Every member returns an Observable except clearData.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation;
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi;
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi;
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi;
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CrossBorderFundTransferRepo {

    void clearData();

    Observable<VpaInquiryApi> p2pVpaInquiry();

    Observable<ApiModel> p2pCreateVpaRequest(String url, Map<String, ? extends Object> data);

    Observable<CrossBorderApi> getCrossBorderCountryList();

    /**
     * This call and the purpose list take the URL from the caller, while the country list takes no
     * arguments.
     */
    Observable<CrossBorderApi> getCrossBorderRelationship(String url);

    Observable<CrossBorderApi> getCrossBorderPurposeList(String url);

    Observable<ApiModel> crossBorderFundTransfer(Map<String, ? extends Object> data);

    Observable<List<BankAccountInformation>> p2pVpaAccountInquiry();

    Observable<ConsentListApi> getCrossBorderConsentList(Map<String, ? extends Object> data);

    /**
     * Emits the same ConsentListApi type as getCrossBorderConsentList and also takes a request
     * map.
     */
    Observable<ConsentListApi> checkCrossBorderConsentStatus(Map<String, ? extends Object> data);

    Observable<ApiModel> crossBorderQrConsentRequest(Map<String, ? extends Object> data);

    /**
     * requestMethod is a plain string chosen by the caller and sent along with the data map.
     */
    Observable<BookPaymentDetailsApi> bookPayment(final String requestMethod, Map<String, ? extends Object> data);

}
