package com.dalbetra.banksmart.android.core.vm.chargeslab

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.IbftCharge
import com.dalbetra.banksmart.android.core.utils.AppResources

/**
 * One row of the charge slab list: the amount range and its charge. The open top slab (no
 * toAmount) reads "above fromAmount".
 */
class RowChargeSlabVm(private val ibftCharge: IbftCharge) {

    val amountRange: String
        get() = if (ibftCharge.toAmount.isEmpty()) AppResources.resources.getString(R.string.misc9_charge_slab_above, ibftCharge.fromAmount)
        else "${ibftCharge.fromAmount} - ${ibftCharge.toAmount}"

    val charge: String
        get() = ibftCharge.charge
}
