package com.dalbetra.bankxp.android.nb_card.components.virtual_card

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import org.koin.android.ext.android.inject

/**
 * A virtual card's details (NB_VIRTUAL_CARD_DETAILS, from the card services' grid with the card's
 * cardId): the card's full details (NbCardVm.getVirtualCardDetails, the same rows its exported
 * details carry) in a message; OK closes the screen, as a refusal does.
 */
class NbVirtualCardDetailsActivity : AppCompatActivity() {

    private val nbCardVm: NbCardVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(nbCardVm)
        nbCardVm.virtualCardDetailsApiSuccess.observe(this) { details ->
            val rows = listOf(
                "Card Holder Name" to details.cardHolderName,
                "Card Number" to details.cardNumber,
                "Card Scheme" to details.cardScheme,
                "Card Expiry Date" to details.cardExpiryDate,
                "CVV" to details.cvv
            )
            NotificationUtils.successDialogActivityFinish(this, rows.joinToString("\n") { "${it.first}: ${it.second}" })
        }
        nbCardVm.failure.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        nbCardVm.getVirtualCardDetails(intent.getBundleExtra("data")?.getString("cardId").orEmpty())
    }
}
