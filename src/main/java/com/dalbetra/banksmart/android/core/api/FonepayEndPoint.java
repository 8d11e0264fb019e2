package com.dalbetra.banksmart.android.core.api;

import com.dalbetra.banksmart.android.core.domain.model.QuickMerchant;

import io.reactivex.l_2;

import java.util.List;

import ut.f_2;
import ut.k_2;
import ut.y_2;

public interface FonepayEndPoint {
    @k_2({
            "Content-Type: application/json"
    })
    @f_2
    l_2<List<QuickMerchant>> getQuickMerchants(@y_2 String requestBody);
}
