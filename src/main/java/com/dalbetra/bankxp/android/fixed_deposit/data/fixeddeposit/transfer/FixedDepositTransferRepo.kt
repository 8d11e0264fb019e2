package com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.transfer

import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi
import io.reactivex.Observable

/** The fixed-deposit calls that are not tenures: the data asked before the form. */
interface FixedDepositTransferRepo {
    fun fixedDepositInitialData(): Observable<FixedDepositInitialDataApi>
}
