/*
 * Passes NEA bill inquiry, payment and counter requests to the repository. Counter tuples are
 * sorted and folded into insertion-ordered maps keyed by their first element. A successful bill
 * payment also refreshes the account and mini-statement use cases.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.nea

import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.NeaBillDetailsApi
import com.dalbetra.banksmart.android.core.domain.repository.NeaRepo

import io.reactivex.Observable

class NeaUc(
    private val neaRepo: NeaRepo,
    private val bankAccountUc: BankAccountUc,
    private val miniStatementUc: MiniStatementUc
) {

    /**
     * The refreshes run inside map only when isSuccess is true. The ApiModel passes on unchanged,
     * and a failed response triggers no refresh.
     */
    fun billPayment(requestData: Map<String, Any>): Observable<ApiModel> {
        return neaRepo.billPayment(requestData)
                .map { apiModel: ApiModel ->
                    if (apiModel.isSuccess) {
                        bankAccountUc.refresh()
                        miniStatementUc.refresh()
                    }
                    apiModel
                }
    }

    /**
     * toList waits for the repository stream to complete, so pairs from every emitted list end up
     * in one map. mutableMapOf keeps insertion order, so entries iterate by ascending second
     * value: [("A","Zeta"),("B","Alpha")] gives {B=Alpha, A=Zeta}. A repeated key keeps its first
     * position but takes the later value.
     */
    fun neaCounters(): Observable<Map<String, String>> {
        return neaRepo.neaCounters()
                .flatMap { Observable.fromIterable(it) }
                .sorted { t1, t2 ->
                    t1.second.compareTo(t2.second)
                }
                .toList()
                .toObservable()
                .flatMap { list ->
                    val map = mutableMapOf<String, String>()
                    if (list.isNotEmpty()) {
                        for ((key, value) in list)
                            map[key] = value
                    }
                    Observable.just(map)
                }
    }

    /**
     * This works like neaCounters, but for triples. They are sorted by the third element and
     * mapped first to third, and the second element is dropped.
     */
    fun neaOfflineCounters(): Observable<Map<String, String>> {
        return neaRepo.neaOfflineCounters()
                .flatMap { Observable.fromIterable(it) }
                .sorted { t1, t2 ->
                    t1.third.compareTo(t2.third)
                }
                .toList()
                .toObservable()
                .flatMap { list ->
                    val map = mutableMapOf<String, String>()
                    if (list.isNotEmpty()) {
                        for ((key, _, value) in list) {
                            map[key] = value
                        }
                    }
                    Observable.just(map)
                }
    }

    fun billInquiry(requestData: Map<String, Any>): Observable<NeaBillDetailsApi> {
        return neaRepo.billInquiry(requestData)
    }

    fun neaOfflinePayment(requestData: Map<String, Any>): Observable<ApiModel> {
        return neaRepo.neaOfflinePayment(requestData)
    }
}
