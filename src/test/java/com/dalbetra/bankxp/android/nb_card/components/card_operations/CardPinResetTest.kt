/*
 * Logs in as 9800000220 before each test, routes NB_RESET_PIN_CARD with a card's id and masked
 * number, and builds NbCardResetPinActivity from the intent the router started. The test checks
 * the message proceedAndPay returns for PIN "2020". Teardown settles Jobs before stopping Koin.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.os.Bundle
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A card's PIN reset (NB_RESET_PIN_CARD, the one-card forms of the card services' grid),
 * routed with the card as the grid does; Anita's own credit card, locked by wrong PINs (PartNbCard).
 */
@RunWith(RobolectricTestRunner::class)
class CardPinResetTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000220", "Password@220")
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun lockedPinIsReset() {
        val app = RuntimeEnvironment.getApplication()
        val card = Bundle().apply {
            putString("cardId", "11112020")
            putString("cardNumber", "4111XXXXXXXX2020")
        }
        // The card bundle goes with the route, and the screen reads the card from the started
        // intent.
        Router.getInstance(app, card).route("NB_RESET_PIN_CARD")
        val screen = Robolectric.buildActivity(NbCardResetPinActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // The proceed step runs only after the form has a view for its cardId field.
        Jobs.waitFor { screen.formFieldViewMap["cardId"] }
        assertEquals("The PIN of card 4111XXXXXXXX2020 has been reset. You may use the card's PIN again.",
            FormSteps.proceedAndPay(screen, "2020"))
    }
}
