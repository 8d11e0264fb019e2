package com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel

/** One row of the EMI payment confirmation (row_foneloan_confirmation_v2): its title and value. */
class RowFoneloanConfirmationVmV2(private val confirmationModel: ConfirmationModel) {

    val title: String
        get() = confirmationModel.title

    val description: String
        get() = confirmationModel.description
}
