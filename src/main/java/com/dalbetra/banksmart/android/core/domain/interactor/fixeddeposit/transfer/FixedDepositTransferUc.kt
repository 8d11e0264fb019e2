package com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.transfer

import com.dalbetra.banksmart.android.core.domain.repository.FixedDepositTransferRepo

/**
 * Fixed-deposit transfers. ClearDataUc calls clearData on logout; the data is kept by FixedDepositTransferRepo.
 */
class FixedDepositTransferUc(private val fixedDepositTransferRepo: FixedDepositTransferRepo) {

    fun clearData() = fixedDepositTransferRepo.clearData()
}
