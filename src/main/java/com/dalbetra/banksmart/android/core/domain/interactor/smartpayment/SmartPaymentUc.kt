package com.dalbetra.banksmart.android.core.domain.interactor.smartpayment

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.SmartPaymentApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The customer's saved (smart) payments (route FAVP), kept for the screens that show them.
 */
class SmartPaymentUc(private val endpoint: Endpoint, private val routeProvider: RouteProvider) {

    var smartPayments: BehaviorSubject<SmartPaymentApi> = BehaviorSubject.create()
        private set

    /**
     * Re-fetches after a transaction; callers do not wait for it. Errors are logged and leave the
     * kept answer as it was.
     */
    @SuppressLint("CheckResult")
    fun refresh() {
        val subject = smartPayments
        routeProvider.getUrl("FAVP").take(1)
            .flatMap { endpoint.getSmartPaymentApi(it.url) }
            .subscribeOn(Schedulers.io())
            .subscribe({ subject.onNext(it) }, { Logger.error(it) })
    }

    /** Forgets the kept answer (logout). */
    fun clearData() {
        smartPayments = BehaviorSubject.create()
    }
}
