/*
 * Declares the payment contract: user-token lookups, merchant and category lists, a quick-payment
 * fetch and the top-up merchant list. All but clearData return RxJava Observables.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory;
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategoryApi;
import com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi;
import com.dalbetra.banksmart.android.core.domain.model.Merchant;
import com.dalbetra.banksmart.android.core.domain.model.MerchantsApi;
import com.dalbetra.banksmart.android.core.domain.model.Payment;

import io.reactivex.Observable;

import java.util.List;

public interface PaymentRepo {


    /**
     * Takes a phone number and a category, the same argument types as getFonepayPublicUserToken,
     * and both return FonepayUserTokenApi.
     */
    Observable<FonepayUserTokenApi> getFonepayUserToken(String phoneNo, FonepayCategory categoryId);

    /**
     * The only member that returns nothing instead of an Observable.
     */
    void clearData();

    Observable<MerchantsApi> getMerchants();

    Observable<FonepayUserTokenApi> getFonepayPublicUserToken(String mobileNo, FonepayCategory fonepayCategory);

    /**
     * Returns the categories as a FonepayCategoryApi, while the token calls take a single
     * FonepayCategory.
     */
    Observable<FonepayCategoryApi> getFonepayCategories();

    Observable<Payment> getFonepayQuickPayment();

    /** The mobile top-up merchants (TOPUP_DATA) with their input fields and payable limits. */
    Observable<List<Merchant>> getTopupMerchants();
}
