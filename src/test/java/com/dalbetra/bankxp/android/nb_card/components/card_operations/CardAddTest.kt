package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** One of the bank's cards added to mobile banking (NB_ADD_CARD); Bishnu's debit card, not added yet (PartNbCard). */
@RunWith(RobolectricTestRunner::class)
class CardAddTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000221", "Password@221")
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    private fun add(expiry: String): String? {
        val screen = FormSteps.open("NB_ADD_CARD", NbCardAddActivity::class.java)
        FormSteps.fill(screen, mapOf("cardNumber" to "4111111111112121", "expiryDate" to expiry))
        return FormSteps.proceedAndPay(screen, "2121")
    }

    @Test
    fun cardIsAdded() {
        assertEquals("Card 4111XXXXXXXX2121 has been added to mobile banking.", add("09/30"))
    }

    /** The expiry must be the card's: the booking is refused before the PIN. */
    @Test
    fun wrongExpiryIsRefused() {
        assertEquals("The card number or expiry date is not correct.", add("10/30"))
    }
}
