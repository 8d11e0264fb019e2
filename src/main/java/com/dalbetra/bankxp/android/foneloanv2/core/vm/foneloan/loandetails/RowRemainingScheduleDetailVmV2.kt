package com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loandetails

import androidx.lifecycle.MutableLiveData

/**
 * One remaining EMI of a loan (row_remaining_emi_v2). The row shows its status as a chip: the
 * active chip when the status is ACTIVE (any case), the warning chip otherwise.
 */
class RowRemainingScheduleDetailVmV2(status: String?) {

    val status = MutableLiveData<String>(status)
}
