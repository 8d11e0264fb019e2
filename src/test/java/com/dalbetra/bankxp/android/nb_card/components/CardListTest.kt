package com.dalbetra.bankxp.android.nb_card.components

import android.app.Application
import android.view.View
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardAddActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.cards.CardScreens.lay
import com.dalbetra.bankxp.android.card.cards.CardScreens.open
import com.dalbetra.bankxp.android.card.cards.CardScreens.startNext
import com.dalbetra.bankxp.android.card.cards.CardScreens.texts
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Card list (CARD_LIST), opened by its key as the dashboard menu does; a tap on a card opens the
 * bank's own card services at that card; its add button opens the card addition.
 */
@RunWith(RobolectricTestRunner::class)
class CardListTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun cardListShowsTheCustomersCards() {
        Jobs.login()
        val screen = open("CARD_LIST")
        val list = screen.findViewById<ListView>(R.id.nb_card_list)
        val row = Jobs.waitFor { list.adapter?.takeIf { it.count > 0 }?.getItem(0) as String? }
        assertNotNull(row)
        assertTrue(row!!, row.contains("DEBIT") && row.contains("1234"))
    }

    /** Kiran's second card, his credit card (PartNbCard): its services show its limit and what it owes. */
    @Test
    fun tapOnACardOpensItsCardServices() {
        Jobs.login("9800000501", "Password@501")
        val list = open("CARD_LIST").findViewById<ListView>(R.id.nb_card_list)
        Jobs.waitFor { list.adapter?.takeIf { it.count == 2 } }!!
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val root = startNext().window.decorView
        val shown = Jobs.waitFor { lay(root); texts(root).takeIf { "NPR 8000.00" in it } } ?: error(texts(root).toString())
        assertTrue(shown.toString(), shown.containsAll(listOf("4111XXXXXXXX0501", "Total Due", "NPR 100000.00", "NPR 92000.00")))
    }

    /** The add button (NEPS_ADD_CARD) opens the card addition: Suresh's debit card, not added yet (PartNbCard). */
    @Test
    fun addButtonAddsACard() {
        Jobs.login("9800001703", "Password@1703")
        val shown = ApplicationConfiguration.enableAddCardInCardList
        ApplicationConfiguration.enableAddCardInCardList = true // as the bank configures it
        try {
            open("CARD_LIST").findViewById<View>(R.id.nb_card_list_add).performClick()
        } finally {
            ApplicationConfiguration.enableAddCardInCardList = shown
        }
        val next = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        val form = Robolectric.buildActivity(NbCardAddActivity::class.java, next).setup().get()
        while (shadowOf(form).nextStartedActivityForResult != null) Unit // the list's own start is no PIN screen
        FormSteps.fill(form, mapOf("cardNumber" to "4111000000001703", "expiryDate" to "08/30"))
        assertEquals("Card 4111XXXXXXXX1703 has been added to mobile banking.", FormSteps.proceedAndPay(form, "1703"))
    }
}
