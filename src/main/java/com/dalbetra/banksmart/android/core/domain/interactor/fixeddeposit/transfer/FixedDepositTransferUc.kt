package com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.transfer

import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.domain.repository.FixedDepositTransferRepo
import io.reactivex.Observable

/**
 * Fixed-deposit transfers. ClearDataUc calls clearData on logout; the data is kept by FixedDepositTransferRepo.
 */
class FixedDepositTransferUc(private val fixedDepositTransferRepo: FixedDepositTransferRepo) {

    fun clearData() = fixedDepositTransferRepo.clearData()

    /** The deposit types to pick from: code -> name. */
    fun fixedDepositTypes(): Observable<Map<String, String>> =
        fixedDepositTransferRepo.fixedDepositTypes().map { it.requestTypeMap }

    /** The deposit types with the scheme codes that have tenures and, per scheme code, its tenures. */
    fun fixedDepositTypesWithTenureId(): Observable<FixedDepositRequestTypeApi> =
        fixedDepositTransferRepo.fixedDepositTypesWithId()

    /** How the interest is paid out: value -> label. */
    fun fixedDepositInterestTypes(): Observable<Map<String, String>> =
        fixedDepositTransferRepo.fixedDepositInterestTypes().map { types -> types.associate { it.value to it.label } }

    /** The schemes of the scheme inquiry: scheme code -> name. */
    fun fixedDepositSchemeInquiryMap(): Observable<Map<String, String>> =
        fixedDepositTransferRepo.fixedDepositSchemeInquiry().map { api -> api.schemes.associate { it.value to it.label } }

    /** The bank's branches a deposit can be opened at: branch code -> name. */
    val bankBranchList: Observable<Map<String, String>>
        get() = fixedDepositTransferRepo.bankBranches().map { branches -> branches.associate { it.branchCode to it.branchName } }
}
