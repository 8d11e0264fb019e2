/*
 * Wraps the FoneTag repository, passing most calls straight through while caching link details in
 * a BehaviorSubject and keeping a next-login flag in memory. The first foneTagLinkDetails call
 * creates the subject and starts a background fetch. Later callers receive the same subject, which
 * replays its latest value. clearData drops both the cache and the flag, so the next details call
 * fetches again.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.fonetag

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi
import com.dalbetra.banksmart.android.core.domain.repository.FoneTagRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class FoneTagUc(
        private val fonetagRepo: FoneTagRepo
) {
    /**
     * Null until the first details request and again after clearData. Once set, this class only
     * sends it values, never an error or completion.
     */
    var foneTagLinkDetailApi: BehaviorSubject<FoneTagLinkDetailApi>? = null
    private var checkNextLoginFlag: Boolean = false

    fun clearData() {
        checkNextLoginFlag = false
        foneTagLinkDetailApi = null
        fonetagRepo.clearData()
    }

    fun foneTagLinkDetails(requestData: Map<String, Any>): Observable<FoneTagLinkDetailApi> {
        if (foneTagLinkDetailApi == null) {
            foneTagLinkDetailApi = BehaviorSubject.create()
            refreshFoneTagLinkDetails(requestData)
        }
        return foneTagLinkDetailApi!!
    }

    @SuppressLint("CheckResult")
    fun refreshFoneTagLinkDetails(requestData: Map<String, Any>) {
        // Captured before subscribing, so the result goes to the subject that was current at call
        // time. If clearData runs in between, the late result reaches the old subject. If no
        // subject exists, the result is dropped.
        val subject = foneTagLinkDetailApi
        fonetagRepo.foneTagLinkDetails(requestData)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subject?.onNext(it)
                }, {
                    Logger.error(it)
                    // A failed fetch emits an empty details object instead of an error, which
                    // keeps the subject open for later refreshes.
                    subject?.onNext(FoneTagLinkDetailApi())
                })
    }

    fun foneTagAllServices(): Observable<FoneTagAllServicesApi> {
        return fonetagRepo.foneTagAllServices()
    }

    fun foneTagCheckNextLoginFlag(checkNextLoginFlag: Boolean) {
        this.checkNextLoginFlag = checkNextLoginFlag
    }

    fun foneTagConfirmRequest(requestData: Map<String, Any>): Observable<FoneTagLinkRequestApi> {
        return fonetagRepo.foneTagConfirmRequest(requestData)
    }

    fun foneTagGetNextLoginFlag(): Boolean {
        return checkNextLoginFlag
    }

    fun foneTagLinkRequest(requestData: Map<String, Any>): Observable<FoneTagLinkRequestApi> {
        return fonetagRepo.foneTagLinkRequest(requestData)
    }

    fun foneTagStatus(requestData: Map<String, Any>): Observable<FoneTagStatusApi> {
        return fonetagRepo.foneTagStatus(requestData)
    }

    fun foneTagUnlinkRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return fonetagRepo.foneTagUnlinkRequest(requestData)
                .map {
                    if (it.isSuccess) {
                        // A successful unlink reloads link details with an empty request map and
                        // pushes the new state to current subscribers. The refresh runs as a side
                        // effect each time this map step sees a success.
                        refreshFoneTagLinkDetails(requestData = emptyMap())
                    }

                    it
                }
    }
}
