package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the IpsCharges route (CIPS_CHARGE): the interbank transfer charge slabs, lowest
 * first; an absent list stays empty.
 */
class IpsChargesApi : ApiModel() {
    val chargeList: List<IbftCharge> = emptyList()
}
