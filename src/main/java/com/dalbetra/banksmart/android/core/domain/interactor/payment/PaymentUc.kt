package com.dalbetra.banksmart.android.core.domain.interactor.payment

import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.repository.PaymentRepo
import io.reactivex.Observable

/**
 * Payments. ClearDataUc calls clearData on logout; the data is kept by PaymentRepo.
 */
class PaymentUc(private val paymentRepo: PaymentRepo) {

    /** The mobile top-up merchants, with their input fields and payable limits. */
    val topupMerchants: Observable<List<Merchant>>
        get() = paymentRepo.getTopupMerchants()

    fun clearData() = paymentRepo.clearData()
}
