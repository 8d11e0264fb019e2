/*
 * Each call returns an RxJava Observable, and the wildcard maps accept Kotlin maps of any value
 * type.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniBillInquiryDetailsApi;
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniCounter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Water (Khanepani) bills: the counters, a bill's inquiry and its payment.
 */
public interface KhanepaniRepo {

    /**
     * The counters arrive as one list and need no input.
     */
    Observable<List<KhanepaniCounter>> getCounters();

    /**
     * The inquiry returns its own KhanepaniBillInquiryDetailsApi, whereas the payment gets the
     * plain ApiModel.
     */
    Observable<KhanepaniBillInquiryDetailsApi> billInquiry(Map<String, ? extends Object> data);

    Observable<ApiModel> billPayment(Map<String, ? extends Object> data);
}
