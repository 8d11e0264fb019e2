package com.dalbetra.bankxp.android.foneloanv2.core.domain.repository

import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentSettlementApiV2
import io.reactivex.Observable

/** Settling a Foneloan before its maturity. */
interface PrepaymentRepoV2 {
    /** [data] holds txnPassword and loanNumber. */
    fun prePaymentSettlement(data: Map<String, Any>): Observable<PrepaymentSettlementApiV2>
}
