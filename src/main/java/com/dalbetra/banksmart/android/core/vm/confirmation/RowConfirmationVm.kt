package com.dalbetra.banksmart.android.core.vm.confirmation

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel

/** One confirmation row as row_confirmation shows it: its title, then its value. */
class RowConfirmationVm(private val confirmationModel: ConfirmationModel) {

    val title: String
        get() = confirmationModel.title

    val description: String
        get() = confirmationModel.description
}
