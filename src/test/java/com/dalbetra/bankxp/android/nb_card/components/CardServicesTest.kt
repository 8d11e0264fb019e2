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
import com.dalbetra.banksmart.android.core.router.Router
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
import org.robolectric.shadows.ShadowDialog

/** J61 own-bank card services (NB_CARD_SERVICES): the card pager and the chosen card's details. */
@RunWith(RobolectricTestRunner::class)
class CardServicesTest {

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

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cardServicesShowTheCardsDetails() {
        Jobs.login()
        val screen = open("NB_CARD_SERVICES", Bundle())
        val root = screen.window.decorView
        val shown = Jobs.waitFor { texts(root).firstOrNull { it.contains("Sita Sharma", true) } }
        assertEquals("SITA SHARMA", shown?.uppercase())
    }

    /** Ram holds no card: the server's answer is a success with an empty list. */
    @Test
    fun customerWithoutCardsIsToldSo() {
        Jobs.login("9800000002", "Password@2")
        val screen = open("NB_CARD_SERVICES", Bundle())
        val expected = screen.getString(R.string.info_no_cards_available)
        val message = Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
                ?.takeIf { it == expected }
        }
        assertEquals(expected, message)
    }
}
