package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the NeaBillDetails route: the customer the bill is for, the amount due and the bill's
 * rows (label and value) as the payer confirms them.
 */
class NeaBillDetailsApi : ApiModel() {
    val customerName: String = ""
    val totalDueAmount: String = ""
    val billDetails: List<LabelValue> = emptyList()
}
