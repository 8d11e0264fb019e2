/*
 * Turns repository data for water-bill counters, inquiries and payments into streams for callers.
 * Counters come back as a code-to-value map ordered by that value, and inquiry passes straight
 * through. A successful payment triggers refresh of account and mini-statement data before its
 * result is handed on.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.khanepani

import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniBillInquiryDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniCounter
import com.dalbetra.banksmart.android.core.domain.repository.KhanepaniRepo
import io.reactivex.Observable

class KhanepaniUc(
    private val khanepaniRepo: KhanepaniRepo, private val bankAccountUc: BankAccountUc,
    private val miniStatementUc: MiniStatementUc
) {

    // Counters sorted by their third field, then mapped from code to that field
    fun khanepaniCounters(): Observable<Map<String, String>> {
        // Each emitted list is flattened, sorted and collected again, so one map results per
        // repository emission. The third field is a String compared as text, so "100" sorts before
        // "20".
        return khanepaniRepo.counters
            .flatMap { list ->
                Observable.fromIterable(
                    list
                )
            }
            .sorted({ (_,_, basePrice), (_,_, basePrice2) ->
                basePrice.compareTo(basePrice2)
            })
            .toList()
            .toObservable()
            .map(fun(list: List<KhanepaniCounter>): MutableMap<String, String> {
                // mutableMapOf keeps insertion order, so iterating the map follows the sorted
                // order. With duplicate codes, the later, higher-sorted value overwrites the
                // earlier one.
                val map = mutableMapOf<String, String>()
                list.takeIf { it.isNotEmpty() }?.forEach { (code, _, basePrice) -> map[code] = basePrice }
                return map
            })
    }

    fun billInquiry(data: Map<String, Any>): Observable<KhanepaniBillInquiryDetailsApi> {
        return khanepaniRepo.billInquiry(data)
    }

    fun billPayment(data: Map<String, Any>): Observable<ApiModel> {
        return khanepaniRepo.billPayment(data)
            .map {
                // The refreshes run only when this stream is subscribed and the result succeeds; a
                // failed result is returned unchanged.
                if (it.isSuccess) {
                    bankAccountUc.refresh()
                    miniStatementUc.refresh()
                }
                it
            }
    }

}
