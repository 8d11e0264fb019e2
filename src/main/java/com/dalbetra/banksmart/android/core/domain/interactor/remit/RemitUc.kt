/*
 * Turns remittance reference data from RemitRepo into sorted maps for pickers, keeps a per-bank
 * branch lookup, and passes payment and collector requests through. Most lookup methods run the
 * same chain: fetch a list, often swap a repository error for an empty list, flatten it to single
 * items, sort them by a display field, gather them back into a list and build a map with
 * associate. Kotlin's associate returns a LinkedHashMap, so the map keeps the sorted order.
 * remitBankBranches fills branchListMap, which getBranchMap reads, so it must emit a non-empty
 * list first. remitPayment and collectorTxnConfirmation run their side effects only when the
 * ApiModel reports success.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.remit

import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.EditRemitType
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.PaymentPurposes
import com.dalbetra.banksmart.android.core.domain.model.RemitBank
import com.dalbetra.banksmart.android.core.domain.model.RemitBranch
import com.dalbetra.banksmart.android.core.domain.model.RemitPurpose
import com.dalbetra.banksmart.android.core.domain.repository.RemitRepo
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import io.reactivex.Observable

/**
 * The only mutable state is branchListMap. Every other method builds a new Observable chain each
 * time it is called.
 */
class RemitUc(
    private val remitRepo: RemitRepo,
    private val bankAccountUc: BankAccountUc,
    private val miniStatementUc: MiniStatementUc,
    private val apiInterceptorService: ApiInterceptorService
) {

    /**
     * Each beneficiary type string becomes both key and value. The !! throws a
     * NullPointerException if the repository emits null, and with no error fallback that error
     * reaches the subscriber.
     */
    fun beneficiaryTypeMap(): Observable<Map<String, String>> {
        return remitRepo.beneficiaryTypes()
            .map { response ->
                return@map response!!.associate {
                    Pair(it, it)
                }
            }
    }

    fun getRemitOccupationLabelValue(): Observable<Map<String, String>> {

        // Keyed by purpose text with id as the value. For example, [("Teacher","3"),
        // ("Doctor","7")] sorts to Doctor, Teacher and gives {"Doctor":"7", "Teacher":"3"}. If a
        // purpose repeats, the later item overwrites the earlier one.
        return remitRepo.getRemitOccupation()
            .onErrorReturn { emptyList<RemitPurpose>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.purpose.compareTo(t2.purpose) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.purpose, it.id)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun getRemitPurpose(): Observable<Map<String, String>> {
        // Uses the same repository call and chain as getRemitPurposeLabelValue, but the purpose
        // text is both key and value, so the ids are dropped.
        return remitRepo.getRemitPurpose()
            .onErrorReturn { emptyList<RemitPurpose>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.purpose.compareTo(t2.purpose) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.purpose, it.purpose)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun getRemitPurposeLabelValue(): Observable<Map<String, String>> {
        // Gives a map from purpose text to id. A failed fetch yields an empty map instead of an
        // error.
        return remitRepo.getRemitPurpose()
            .onErrorReturn { emptyList<RemitPurpose>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.purpose.compareTo(t2.purpose) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.purpose, it.id)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun getRemitRelationshipFromApi(): Observable<Map<String, String>> {
        // Sorted by label but keyed by value. The map iterates in label order, and if values
        // repeat, the last label wins.
        return remitRepo.getRemitRelationshipFromApi()
            .onErrorReturn { emptyList<LabelValue>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.label.compareTo(t2.label) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.value, it.label)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun getRemitRelationshipLabelValue(): Observable<Map<String, String>> {
        // The items have the RemitPurpose shape, so the map runs from purpose text to id and is
        // sorted by purpose.
        return remitRepo.getRemitRelationship()
            .onErrorReturn { emptyList<RemitPurpose>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.purpose.compareTo(t2.purpose) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.purpose, it.id)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun getRemitRelationshipType(): Observable<Map<String, String>> {
        // Built the same way as getRemitRelationshipFromApi: sorted by label, keyed by value, and
        // the last label wins when values repeat.
        return remitRepo.getRemitRelationshipType()
            .onErrorReturn { emptyList<LabelValue>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.label.compareTo(t2.label) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.value, it.label)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun getRemitSubPartner(): Observable<Map<String, String>> {
        // This chain has no onErrorReturn, so a repository error reaches the subscriber. The map
        // runs from subPartnerId to name and iterates in name order.
        return remitRepo.getRemitSubPartner()
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.name.compareTo(t2.name) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.subPartnerId, it.name)
                    }
                } else {
                    mapOf()
                }
            }
    }

    // Branches of each bank, filled by remitBankBranches()
    private var branchListMap: MutableMap<String, Map<String, String>>? = null

    /**
     * Emits the banks sorted by bankName, each with its branches sorted by branchName. As a side
     * effect it replaces branchListMap. An empty or failed fetch leaves branchListMap as it was,
     * which is null if no earlier call filled it.
     */
    fun remitBankBranches(): Observable<List<RemitBank>> {
        return remitRepo.remitBankBranches()
            .onErrorReturn { emptyList<RemitBank>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.bankName.compareTo(t2.bankName) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    val remitBankList = response.map {
                        val branchList: MutableList<RemitBranch> =
                            it.branches.toMutableList()
                        // Sorts a copy of each bank's branches by branchName. The repository's
                        // list is not reordered.
                        branchList.sortWith(
                            Comparator<RemitBranch> { lhs, rhs ->
                                lhs.branchName.compareTo(rhs.branchName)
                            })
                        // Returns from the inner map lambda, not the outer Observable map, so each
                        // bank becomes a copy that holds its sorted branches.
                        return@map it.copy(branches = branchList)
                    }
                    // A fresh map replaces the old one, so banks missing from this response no
                    // longer resolve in getBranchMap.
                    branchListMap = mutableMapOf()
                    response.forEach {
                        // Reads from response rather than remitBankList, so each inner map follows
                        // the repository's branch order. Its pairs run from branchCode to
                        // branchName. If a bank name repeats, the later bank replaces the earlier
                        // entry.
                        branchListMap!![it.bankName] = it.branches.associate { re ->
                            Pair(re.branchCode, re.branchName)
                        }
                    }
                    remitBankList
                } else {
                    return@map emptyList<RemitBank>()
                }
            }
    }

    fun getBranchMap(bankName: String): Map<String, String> {
        // Throws a NullPointerException if remitBankBranches has not yet emitted a non-empty list,
        // or if bankName is not a key. For example, after bank "A" arrives with branch
        // ("001","Main"), getBranchMap("A") returns {"001":"Main"}.
        return branchListMap!![bankName]!!
    }

    fun remitDistricts(): Observable<Map<String, String>> {
        // There is no error fallback here. District names serve as both key and value, in
        // alphabetical order.
        return remitRepo.remitDistrict()
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.districtName.compareTo(t2.districtName) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.districtName, it.districtName)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun remitLocation(): Observable<Map<String, String>> {
        // Gives a map from locationCode to locationName, iterating by name. A repository error
        // reaches the subscriber.
        return remitRepo.remitLocation()
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.locationName.compareTo(t2.locationName) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.locationCode, it.locationName)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun remitPayment(requestData: Map<String, Any>): Observable<ApiModel> {
        return remitRepo.remitPayment(requestData)
            .map {
                // The refreshes run when the result is emitted and only on success. Failed
                // responses and stream errors skip them. The ApiModel passes through unchanged
                // either way.
                if (it.isSuccess) {
                    bankAccountUc.refresh()
                    miniStatementUc.refresh()
                }
                return@map it
            }
    }

    fun remitPurpose(): Observable<Map<String, String>> {
        // Uses the separate remitRepo.remitPurpose call, which returns PaymentPurposes. The
        // purpose text is both key and value, and an error yields an empty map.
        return remitRepo.remitPurpose()
            .onErrorReturn { emptyList<PaymentPurposes>() }
            .flatMap { response -> Observable.fromIterable(response) }
            .sorted { t1, t2 -> t1.purpose.compareTo(t2.purpose) }
            .toList()
            .toObservable()
            .map { response ->
                return@map if (response.isNotEmpty()) {
                    response.associate {
                        Pair(it.purpose, it.purpose)
                    }
                } else {
                    mapOf()
                }
            }
    }

    fun collectorTxnConfirmation(requestData: Map<String, Any?>): Observable<ApiModel> {
        return remitRepo.collectorTxnConfirmation(requestData)
            .map {
                if (it.isSuccess) {
                    // Booking ids are cleared only after a confirmation succeeds. A failed
                    // confirmation keeps them.
                    apiInterceptorService.clearBookingIds()
                }
                it
            }
    }

    fun collectorTxnVerification(requestData: Map<String, Any?>): Observable<ApiModel> {
        // Passes the request straight to the repository, with no mapping and no error handling.
        return remitRepo.collectorTxnVerification(requestData)
    }

    fun getEditRemitTypesList(): Observable<List<EditRemitType>> {
        // Unwraps amendmentTypes from the repository response and emits the list without sorting
        // it.
        return remitRepo.getEditRemitTypes()
            .map { it.amendmentTypes }
    }

    fun remitEditCollector(requestData: Map<String, Any?>): Observable<ApiModel> {
        // Passes the request through directly. Unlike remitPayment, it triggers no refresh.
        return remitRepo.remitEditCollector(requestData)
    }
}
