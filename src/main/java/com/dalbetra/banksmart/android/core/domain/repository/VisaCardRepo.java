package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBank;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Visa card requests and the branches a card can be collected from.
 */
public interface VisaCardRepo {

    Observable<List<VisaCardBank>> visaCardBankBranches();

    Observable<ApiModel> visaCardRequest(Map<String, ? extends Object> requestData);
}
