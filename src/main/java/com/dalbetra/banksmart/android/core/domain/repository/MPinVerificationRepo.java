package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Checks the customer's MPIN with the server.
 */
public interface MPinVerificationRepo {

    Observable<ApiModel> verifyMPin(Map<String, ? extends Object> requestData);
}
