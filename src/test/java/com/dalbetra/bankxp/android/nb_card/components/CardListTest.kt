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

/** J60 card list (CARD_LIST), opened by its key as the dashboard menu does. */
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
}
