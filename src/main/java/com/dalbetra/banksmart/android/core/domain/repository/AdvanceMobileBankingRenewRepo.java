/*
 * Contract for mobile banking renewal, where one call lists renewal charges and another sends a
 * renewal request built from a map, both as Observables.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AdvanceMobileBankingRenewRepo {

    Observable<List<RenewChargeModel>> getChargeRenewList();

    Observable<ApiModel> directRenewChargeRequest(Map<String, ? extends Object> request);

}
