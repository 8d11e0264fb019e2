package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.NeaBillDetailsApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Electricity (NEA) bills: the counters (code and name; offline ones code, name and the name
 * shown), a bill's inquiry and its payment, online or offline.
 */
public interface NeaRepo {

    Observable<ApiModel> billPayment(Map<String, ? extends Object> requestData);

    Observable<List<Pair<String, String>>> neaCounters();

    Observable<List<Triple<String, String, String>>> neaOfflineCounters();

    Observable<NeaBillDetailsApi> billInquiry(Map<String, ? extends Object> requestData);

    Observable<ApiModel> neaOfflinePayment(Map<String, ? extends Object> requestData);
}
