package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.PaymentCharge;
import com.dalbetra.banksmart.android.core.domain.model.TopupData;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Top-up data (operators' number patterns) and the charge of a top-up; clearData drops what is kept.
 */
public interface TopupRepo {

    Observable<TopupData> topupData();

    void clearData();

    Observable<PaymentCharge> paymentCharge(Map<String, ? extends Object> data);
}
