/*
 * Contract for quick account activation: validating input, opening the account and resending an
 * OTP, each delivered through an Observable.
 */
package com.dalbetra.banksmart.android.core.domain.repo;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi;

import io.reactivex.Observable;

import java.util.Map;

public interface QuickAccountActivationRepo {

    Observable<CustomerAccountSetupApi> validateQuickAccount(Map<String, ? extends Object> map);

    Observable<ApiModel> quickAccountOpen(Map<String, ? extends Object> map);

    /**
     * Takes no arguments, so the data the resend needs is not supplied by the caller.
     */
    Observable<CustomerAccountSetupApi> resendOTP();

}
