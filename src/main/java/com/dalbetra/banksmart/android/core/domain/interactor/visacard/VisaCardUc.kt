/*
 * Turns the repository's VisaCardBank lists into ordered maps sorted by branch name, and forwards
 * card requests. Both map builders flatten the emitted lists, sort them, collect them, and insert
 * into an insertion-ordered map, so iteration follows the sort.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.visacard

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBank
import com.dalbetra.banksmart.android.core.domain.repository.VisaCardRepo

import io.reactivex.Observable

class VisaCardUc(private val visaCardRepo: VisaCardRepo) {
    /**
     * toList waits for the repository stream to complete and merges every emitted list into one,
     * so nothing is emitted before completion.
     */
    fun getBankBranchList(): Observable<Map<String, String>> = visaCardRepo.visaCardBankBranches()
        .flatMap { list -> Observable.fromIterable(list) }
        .sorted { s, s2 -> s.branchName.compareTo(s2.branchName) }
        .toList()
        .toObservable()
        .map {
            // Destructuring uses component1 as the key and component2 as the value, so the map's
            // contents follow VisaCardBank's property order.
            val visaBranchMap: LinkedHashMap<String, String> = linkedMapOf()
            if (it.isNotEmpty()) {
                it.forEach { bank ->
                    val (bankId, bankName) = bank
                    visaBranchMap[bankId] = bankName
                }
            }
            visaBranchMap
        }

    /**
     * Ties on branchName are broken by branchCode. For example, two entries named Central with
     * codes 002 and 001 are inserted 001 first.
     */
    fun getBankBranchListMappedWithBranchCode(): Observable<Map<String, String>> =
        visaCardRepo.visaCardBankBranches()
            .flatMapIterable { list -> list }
            .toList()
            .map { list ->
                list.sortedWith(compareBy<VisaCardBank>({ it.branchName }, { it.branchCode }))
            }
            .toObservable()
            .map {
                // mutableMapOf keeps insertion order. A repeated branchCode keeps its first
                // position but takes the last name.
                val visaBranchMap: MutableMap<String, String> = mutableMapOf()
                it.forEach { bank ->
                    visaBranchMap[bank.branchCode] = bank.branchName
                }
                visaBranchMap
            }


    fun visaCardRequest(requestData: Map<String, Any>): Observable<ApiModel> =
        visaCardRepo.visaCardRequest(requestData)
}
