package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import io.reactivex.l_2;

import java.util.Map;

import rt.u_2;

import yr.f0_2;

public interface UserDataRepo {

    /**
     * fetchFile takes no arguments and returns the raw u_2<f0_2> that SaveFileRepo accepts.
     */
    l_2<u_2<f0_2>> fetchFile();

    l_2<ApiModel> resendEmailVerification(Map<String, ? extends Object> params);

    l_2<ApiModel> changeEmailAddress(Map<String, ? extends Object> params);

}
