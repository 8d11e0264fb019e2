package com.dalbetra.banksmart.android.core.domain.interactor.advance_renew

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModel
import com.dalbetra.banksmart.android.core.domain.repository.AdvanceMobileBankingRenewRepo
import io.reactivex.Observable

/** Renewing mobile banking in advance: the charge list and the direct renewal, straight from the repository. */
class AdvanceMobileBankingRenewUc(private val advanceMobileBankingRenewRepo: AdvanceMobileBankingRenewRepo) {

    fun chargeRenewList(): Observable<List<RenewChargeModel>> = advanceMobileBankingRenewRepo.chargeRenewList

    fun directRenewChargeRequest(data: Map<String, Any?>): Observable<ApiModel> =
        advanceMobileBankingRenewRepo.directRenewChargeRequest(data)
}
