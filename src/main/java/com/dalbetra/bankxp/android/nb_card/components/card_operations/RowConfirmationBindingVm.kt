package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.widget.TextView
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBinding
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm

/**
 * The row a confirmation row binding shows (its layout's title and value views); the binding
 * declares no variable of its own, so the card payment screen's rows are bound through this.
 */
internal var RowConfirmationBinding.vm: RowConfirmationVm?
    get() = root.getTag(R.id.confirmation_title) as? RowConfirmationVm
    set(value) {
        root.setTag(R.id.confirmation_title, value)
        root.findViewById<TextView>(R.id.confirmation_title).text = value?.title
        root.findViewById<TextView>(R.id.confirmation_desc).text = value?.description
    }
