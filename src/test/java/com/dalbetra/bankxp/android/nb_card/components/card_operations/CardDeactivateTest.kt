/*
 * Logs in as 9800000171 before each test, routes NB_DEACTIVATE_CARD with a card's id and masked
 * number, and builds NbCardDeactivateActivity from the intent the router started. The test checks
 * the message FormSteps.proceedAndPay returns for PIN "1717". Teardown settles Jobs before
 * stopping Koin.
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

/** An active card deactivated from the card services' grid code; Nabin's own credit card (PartNbCard). */
@RunWith(RobolectricTestRunner::class)
class CardDeactivateTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000171", "Password@171")
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun activeCardIsDeactivated() {
        val app = RuntimeEnvironment.getApplication()
        val card = Bundle().apply {
            putString("cardId", "11111717")
            putString("cardNumber", "4111XXXXXXXX1717")
        }
        // The bundle handed to the router is what the started intent carries, so the screen finds
        // the card there.
        Router.getInstance(app, card).route("NB_DEACTIVATE_CARD")
        // The intent is built with the fixed class, not with the class the intent names.
        val screen = Robolectric.buildActivity(NbCardDeactivateActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals("Card 4111XXXXXXXX1717 has been deactivated.", FormSteps.proceedAndPay(screen, "1717"))
    }
}
