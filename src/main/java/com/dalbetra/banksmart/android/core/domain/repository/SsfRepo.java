package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.InvoiceApi;
import com.dalbetra.banksmart.android.core.domain.model.LabelCode;
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi;

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

public interface SsfRepo {
    void clearData();

    l_2<List<LabelCode>> getSsfDepositFrequency();

    l_2<SsfDetailApi> getSsfDetails();

    l_2<ApiModel> ssfLinkCheckRequest(Map<String, ? extends Object> params);

    /**
     * History comes back as InvoiceApi, not a list.
     */
    l_2<InvoiceApi> ssfTxnHistory(Map<String, ? extends Object> params);

    /**
     * One method serves both link and unlink, and requestName travels outside params.
     */
    l_2<ApiModel> ssfLinkUnlinkRequest(String requestName, Map<String, ? extends Object> params);
}
