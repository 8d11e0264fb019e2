package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

import okhttp3.ResponseBody;

public interface UserDataRepo {

    /**
     * fetchFile takes no arguments and returns the raw Response<ResponseBody> that SaveFileRepo accepts.
     */
    Observable<Response<ResponseBody>> fetchFile();

    Observable<ApiModel> resendEmailVerification(Map<String, ? extends Object> params);

    Observable<ApiModel> changeEmailAddress(Map<String, ? extends Object> params);

}
