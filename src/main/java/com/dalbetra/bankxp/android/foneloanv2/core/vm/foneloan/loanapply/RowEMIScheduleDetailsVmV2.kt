package com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply

import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMILoanScheduleDetailsV2

/**
 * One instalment row of an EMI schedule (row_emi_details_child_v2). The screens write the row's
 * texts themselves; the row keeps the instalment it shows.
 */
class RowEMIScheduleDetailsVmV2(val emi: EMILoanScheduleDetailsV2)
