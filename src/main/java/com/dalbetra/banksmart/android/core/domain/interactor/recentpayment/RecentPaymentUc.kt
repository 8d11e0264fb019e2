package com.dalbetra.banksmart.android.core.domain.interactor.recentpayment

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.RecentPaymentApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The customer's recent payments (route RECENT_PAYMENT), kept for the screens that show them.
 */
class RecentPaymentUc(private val endpoint: Endpoint, private val routeProvider: RouteProvider) {

    var recentPayments: BehaviorSubject<RecentPaymentApi> = BehaviorSubject.create()
        private set

    /**
     * Re-fetches after a transaction; callers do not wait for it. Errors are logged and leave the
     * kept answer as it was.
     */
    @SuppressLint("CheckResult")
    fun refresh() {
        val subject = recentPayments
        routeProvider.getUrl("RECENT_PAYMENT").take(1)
            .flatMap { endpoint.recentPayment(it.url) }
            .subscribeOn(Schedulers.io())
            .subscribe({ subject.onNext(it) }, { Logger.error(it) })
    }

    /** Forgets the kept answer (logout). */
    fun clearData() {
        recentPayments = BehaviorSubject.create()
    }
}
