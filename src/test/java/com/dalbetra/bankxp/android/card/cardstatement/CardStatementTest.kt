/*
 * Routes CREDIT_CARD_STATEMENT with a card identifier and currency, builds the started screen and
 * checks that the default range leaves out an older transaction, which the 15 Days filter then
 * brings in. The shown helper lays out the RecyclerView on each poll so its rows are bound. It
 * returns the collected texts only once the wanted text appears, which lets each check wait for
 * the data. Setup logs in; teardown settles jobs and stops Koin.
 */
package com.dalbetra.bankxp.android.card.cardstatement

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card statement (CREDIT_CARD_STATEMENT) for Sita's debit card, 7 days, then the 15-day filter. */
@RunWith(RobolectricTestRunner::class)
class CardStatementTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000001", "Password@1")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Collects the text of every TextView under v, depth first and in child order; any other leaf
     * view adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(list: RecyclerView, particular: String): List<String>? = Jobs.waitFor {
        // A RecyclerView only creates rows that fit its bounds, so it gets a fixed 1080 by 4000
        // box on every poll to bind the rows that have arrived since the last one.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Null until particular appears, which keeps waitFor polling; the whole text list is
        // returned so callers can check what else is there.
        texts(list).takeIf { it.contains(particular) }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun fifteenDayFilterAddsOlderTransactions() {
        val params = hashMapOf("cardIdentifier" to "42421234", "currencyCode" to "NPR")
        Router.getInstance(app, Bundle().apply { putSerializable("data", params) }).route("CREDIT_CARD_STATEMENT")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardStatements)
        // 5 days ago: the salary; 12 days ago: the telephone payment, outside the first 7 days.
        assertFalse(shown(list, "Salary for the month")!!.contains("Payment to Nepal Telecom"))
        val filter = screen.findViewById<ViewGroup>(R.id.caStatementFilterContainer)
        // The filter option is found by its visible label among the container's touchable views,
        // not by id.
        val fifteen = filter.touchables.first { it is TextView && it.text.toString() == "15 Days" }
        fifteen.performClick()
        // The !! fails the test if the older row never shows within waitFor.
        shown(list, "Payment to Nepal Telecom")!!
    }
}
