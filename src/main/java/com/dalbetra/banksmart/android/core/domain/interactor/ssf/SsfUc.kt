/*
 * Serves SSF data: a deposit-frequency code-to-label map, transaction history grouped by date,
 * link checks, and link or unlink requests. Details are cached in a BehaviorSubject that is
 * created on first request and filled by a background fetch. A successful link or unlink clears
 * booking ids and fetches the details again. clearData drops the cache, so the next getSsfDetails
 * creates a new subject and fetches again.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.ssf

import android.annotation.SuppressLint

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistory
import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistoryGroup
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi
import com.dalbetra.banksmart.android.core.domain.repository.SsfRepo
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.banksmart.android.core.utils.Logger

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class SsfUc(
    private val ssfRepo: SsfRepo,
    private val apiInterceptorService: ApiInterceptorService
) {

    /**
     * Stays null until getSsfDetails runs, and again after clearData. While it is null, refresh
     * results are discarded.
     */
    private var ssfDetailApi: BehaviorSubject<SsfDetailApi>? = null

    fun clearData() {
        ssfRepo.clearData()
        ssfDetailApi = null
    }

    fun getSsfDepositFrequency(): Observable<Map<String, String>> {
        return ssfRepo.getSsfDepositFrequency()
            .flatMap { codes ->
                mutableMapOf<String, String>().apply {
                    // An empty code list gives an empty map. If codes repeat, the last label is
                    // kept.
                    if (codes.isNotEmpty()) {
                        codes.forEach { code ->
                            val label = code.label
                            this[code.code] = label
                        }
                    }
                }.let { Observable.just(it) }
            }
    }

    fun getSsfDetails(): Observable<SsfDetailApi> {
        // Only the first call creates the subject and starts a fetch. Later callers get the same
        // subject and receive the latest value as soon as they subscribe.
        if (ssfDetailApi == null) {
            ssfDetailApi = BehaviorSubject.create()
            refreshSsfDetails()
        }
        return ssfDetailApi!!
    }

    @SuppressLint("CheckResult")
    fun refreshSsfDetails() {
        // Runs on the io scheduler and is not disposed. The result goes to whichever subject
        // ssfDetailApi holds when it arrives.
        ssfRepo.getSsfDetails()
            .subscribeOn(Schedulers.io())
            .subscribe({
                ssfDetailApi?.onNext(it)
            }, {
                Logger.error(it)
                // Errors are turned into an empty SsfDetailApi rather than onError, because
                // onError would end the subject and stop any later refresh from reaching
                // subscribers.
                ssfDetailApi?.onNext(SsfDetailApi())
            })
    }

    @SuppressLint("CheckResult")
    fun ssfTxnHistory(dateData: Map<String, Any?>): Observable<List<InvoiceHistoryGroup>> {
        return ssfRepo.ssfTxnHistory(dateData)
            .map { response ->
                val groupedData = arrayListOf<InvoiceHistoryGroup>()
                // A failed response, or a successful one with no history, gives an empty list.
                if (response.isSuccess && response.invoiceHistory.isNotEmpty()) {
                    // A linked set keeps dates in the order they first appear, so groups follow
                    // the response order. Each group then collects every item whose converted date
                    // matches, ignoring case.
                    val uniqueDateList = linkedSetOf<String>()
                    val invoiceHistoryList = response.invoiceHistory
                    //element grouping with date
                    invoiceHistoryList.forEach {
                        uniqueDateList.add(DateUtils.convertDate(it.transactionDate))
                    }

                    uniqueDateList.forEach { date ->
                        val histories = mutableListOf<InvoiceHistory>()
                        invoiceHistoryList.forEach { invoiceHistories ->
                            if ((DateUtils.convertDate(invoiceHistories.transactionDate))
                                    .equals(date, true)
                            ) {
                                histories.add(invoiceHistories)
                            }
                        }
                        groupedData.add(
                            InvoiceHistoryGroup(date, histories)
                        )
                    }
                }
                groupedData
            }
    }

    fun ssfLinkCheckRequest(data: Map<String, Any?>): Observable<ApiModel> {
        return ssfRepo.ssfLinkCheckRequest(data)
    }

    fun ssfLinkUnlinkRequest(routeCode: String, data: Map<String, Any?>): Observable<ApiModel> {
        return ssfRepo.ssfLinkUnlinkRequest(routeCode, data)
            .map {
                // The side effects run inside map, once for each successful emission, and only
                // when the response has isSuccess set.
                if (it.isSuccess) {
                    apiInterceptorService.clearBookingIds()
                    refreshSsfDetails()
                }
                it
            }
    }
}
