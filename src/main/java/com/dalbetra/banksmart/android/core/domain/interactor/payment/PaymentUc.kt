package com.dalbetra.banksmart.android.core.domain.interactor.payment

import com.dalbetra.banksmart.android.core.domain.repository.PaymentRepo

/**
 * Payments. ClearDataUc calls clearData on logout; the data is kept by PaymentRepo.
 */
class PaymentUc(private val paymentRepo: PaymentRepo) {

    fun clearData() = paymentRepo.clearData()
}
