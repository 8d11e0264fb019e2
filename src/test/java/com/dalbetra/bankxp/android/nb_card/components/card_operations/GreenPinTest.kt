/*
 * Logs in as 9800000170 before each test, routes NB_CARD_GREEN_PIN with a card's id and masked
 * number, and builds NbCardGreenPinActivity from the intent the router started. It fills the new
 * green PIN and checks the message proceedAndPay returns for transaction PIN "7070".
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
 * A card's green PIN, routed with the card as the card services' action grid does; Sarita's
 * own credit card (PartNbCard).
 */
@RunWith(RobolectricTestRunner::class)
class GreenPinTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000170", "Password@70")
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun greenPinIsSetForTheCard() {
        val app = RuntimeEnvironment.getApplication()
        val card = Bundle().apply {
            putString("cardId", "11117070")
            putString("cardNumber", "4111XXXXXXXX7070")
        }
        // The card fields come from this bundle, which the started intent carries.
        Router.getInstance(app, card).route("NB_CARD_GREEN_PIN")
        val screen = Robolectric.buildActivity(NbCardGreenPinActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // Only greenPin is typed; the card is already set by the routed bundle.
        FormSteps.fill(screen, mapOf("greenPin" to "2468"))
        assertEquals("The green PIN of card 4111XXXXXXXX7070 has been set.", FormSteps.proceedAndPay(screen, "7070"))
    }
}
