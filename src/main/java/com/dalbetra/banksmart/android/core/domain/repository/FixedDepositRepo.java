/*
 * Contract for fixed deposits: reading deposit information as MyAccounts, checking and requesting
 * renewal, and an lafdUrl call, all as Observables, with every call except the first taking a map
 * of request data.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.FDRenewalApi;
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts;

import io.reactivex.Observable;

import java.util.Map;

public interface FixedDepositRepo {

    Observable<MyAccounts> getFixedDepositInformation();

    Observable<FDRenewalApi> getFdRenewalStatus(Map<String, ? extends Object> data);

    Observable<ApiModel> fdRenewalRequest(Map<String, ? extends Object> data);

    Observable<ApiModel> lafdUrl(Map<String, ? extends Object> data);

}
