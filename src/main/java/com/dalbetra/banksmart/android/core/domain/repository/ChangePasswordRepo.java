package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Password changes: the transaction password and the login password.
 */
public interface ChangePasswordRepo {

    Observable<ApiModel> changeTransactionPassword(Map<String, ? extends Object> requestData);

    Observable<ApiModel> changeLoginPassword(Map<String, ? extends Object> requestData);
}
