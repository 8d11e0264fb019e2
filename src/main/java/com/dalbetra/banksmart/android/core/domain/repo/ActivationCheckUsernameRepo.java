/*
 * Contract for checking an activation username, with the result returned as an Observable, and for
 * keeping the chosen name through synchronous save and get calls.
 */
package com.dalbetra.banksmart.android.core.domain.repo;

import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi;

import io.reactivex.Observable;

import java.util.Map;

public interface ActivationCheckUsernameRepo {
    Observable<ActivationCheckUsernameApi> checkUsername(Map<String, ? extends Object> map);
    void saveActivationUserName(String value);
    String getActivationUsername();
}
