/*
 * Each call turns a route code into its first url through RouteProvider, then calls Endpoint once.
 * Endpoint calls that answer with a Single are turned into Observables, so every method returns
 * one. The merchantsApi field is the only state: getMerchants fills it and clearData empties it.
 */
package com.dalbetra.banksmart.android.core.data.payment

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategoryApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.model.MerchantsApi
import com.dalbetra.banksmart.android.core.domain.model.Payment
import com.dalbetra.banksmart.android.core.domain.repository.PaymentRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Merchants (MERCHANT, kept after the first good answer until clearData), the top-up merchants
 * (TOPUP_DATA, in the same merchant groups), the Fonepay hub's categories and its page for one.
 */
class PaymentRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : PaymentRepo {

    /**
     * Set only from a successful MERCHANT answer. While it is set, getMerchants answers without a
     * network call.
     */
    private var merchantsApi: MerchantsApi? = null

    /**
     * The chosen category goes with the request, and the answer is passed on as it comes.
     */
    override fun getFonepayUserToken(phoneNo: String, categoryId: FonepayCategory): Observable<FonepayUserTokenApi> =
        routeProvider.getUrl("FONEPAY_USER_TOKEN").take(1).flatMap { endpoint.fonepayUserToken(it.url, categoryId) }

    override fun clearData() {
        merchantsApi = null
    }

    /**
     * The kept value is checked when getMerchants is called, not on subscribe. An Observable
     * obtained before a fetch completes therefore still goes to the network. A failed answer is
     * still emitted but not kept.
     */
    override fun getMerchants(): Observable<MerchantsApi> =
        merchantsApi?.let { Observable.just(it) } ?: routeProvider.getUrl("MERCHANT").take(1)
            .flatMap { endpoint.getMerchantsApi(it.url).toObservable() }
            .doOnNext { if (it.isSuccess) merchantsApi = it }

    /**
     * The same token call as getFonepayUserToken, over the FONEPAY_PUBLIC_USER_TOKEN route.
     */
    override fun getFonepayPublicUserToken(mobileNo: String, fonepayCategory: FonepayCategory): Observable<FonepayUserTokenApi> =
        routeProvider.getUrl("FONEPAY_PUBLIC_USER_TOKEN").take(1).flatMap { endpoint.fonepayUserToken(it.url, fonepayCategory) }

    override fun getFonepayCategories(): Observable<FonepayCategoryApi> =
        routeProvider.getUrl("FONEPAY_CATEGORIES").take(1).flatMap { endpoint.getFonepayCategories(it.url).toObservable() }

    /** QM: the commit's Payment carries no field, so only the call's outcome reaches the caller. */
    override fun getFonepayQuickPayment(): Observable<Payment> =
        routeProvider.getUrl("QM").take(1).flatMap { endpoint.apiCallGet(it.url) }.map { Payment() }

    /**
     * Uses the TOPUP_DATA route with the merchants call and flattens the groups into one list in
     * group order. For example, groups of 2 and 3 merchants give 5. isSuccess is not checked and
     * nothing is kept.
     */
    override fun getTopupMerchants(): Observable<List<Merchant>> =
        routeProvider.getUrl("TOPUP_DATA").take(1)
            .flatMap { endpoint.getMerchantsApi(it.url).toObservable() }
            .map { api -> api.merchantGroups.flatMap { it.merchants } }
}
