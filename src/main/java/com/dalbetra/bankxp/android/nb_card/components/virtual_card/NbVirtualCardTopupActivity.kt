package com.dalbetra.bankxp.android.nb_card.components.virtual_card

import com.dalbetra.banksmart.android.core.domain.model.DynamicConfig
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardRequestActivity
import org.koin.android.ext.android.inject

/**
 * Topping up a virtual card (NB_VIRTUAL_CARD_TOPUP): the amount in dollars, within the bank's dollar
 * card limits (DOLLAR_CARD_MIN_AMOUNT, DOLLAR_CARD_MAX_AMOUNT of the initial data), and the account
 * it is taken from; booked for the card and then loaded on it.
 */
class NbVirtualCardTopupActivity : NbCardRequestActivity(
    "NB_VIRTUAL_CARD_TOPUP", "BOOK_VIRTUAL_CARD_TOPUP", "VIRTUAL_CARD_TOPUP", R.string.nb_card_title_virtual_card_topup
) {

    private val initialDataVm: InitialDataVm by inject()

    override fun setFormFields(data: Map<String, Any>) {
        initialDataVm.getInitialData().observe(this) { initialData ->
            val min = initialData.getDynamicConfigData(DynamicConfig.DOLLAR_CARD_MIN_AMOUNT).toString()
            val max = initialData.getDynamicConfigData(DynamicConfig.DOLLAR_CARD_MAX_AMOUNT).toString()
            super.setFormFields(data + mapOf(
                "minAmount" to min, "maxAmount" to max, "infoText" to getString(R.string.nb_vc_topup_info_limits, min, max)
            ))
        }
    }
}
