/*
 * Declares the contract for deposit frequencies, details, link checks, transaction history and
 * link or unlink requests. All but clearData return RxJava Observables.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.InvoiceApi;
import com.dalbetra.banksmart.android.core.domain.model.LabelCode;
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SsfRepo {
    void clearData();

    /**
     * Frequencies come back as a LabelCode list.
     */
    Observable<List<LabelCode>> getSsfDepositFrequency();

    Observable<SsfDetailApi> getSsfDetails();

    Observable<ApiModel> ssfLinkCheckRequest(Map<String, ? extends Object> params);

    Observable<InvoiceApi> ssfTxnHistory(Map<String, ? extends Object> params);

    /**
     * Takes a requestName string before the params, unlike ssfLinkCheckRequest, and returns only
     * an ApiModel.
     */
    Observable<ApiModel> ssfLinkUnlinkRequest(String requestName, Map<String, ? extends Object> params);
}
