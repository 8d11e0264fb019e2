package com.dalbetra.bankxp.android.nb_card.components

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardAddActivity
import com.dalbetra.banksmart.android.jobs.Jobs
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
 * J60 card list (CARD_LIST), opened by its key as the dashboard menu does; a tap on a card opens the
 * bank's own card services (J61) at that card; its add button opens the card addition (J62).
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

    /** Routes [key] as the menus do and starts the screen the router asked for. */
    @Suppress("UNCHECKED_CAST")
    private fun open(key: String, data: Bundle? = null): Activity {
        Router.getInstance(app, data).route(key)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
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

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Kiran's second card, his credit card (PartNbCard): its services show its limit and what it owes. */
    @Test
    fun tapOnACardOpensItsCardServices() {
        Jobs.login("9800000501", "Password@501")
        val list = open("CARD_LIST").findViewById<ListView>(R.id.nb_card_list)
        Jobs.waitFor { list.adapter?.takeIf { it.count == 2 } }!!
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val next = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        @Suppress("UNCHECKED_CAST")
        val services = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        val root = services.window.decorView
        val shown = Jobs.waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            texts(root).takeIf { "NPR 8000.00" in it }
        } ?: error(texts(root).toString())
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
