/*
 * Logs in, routes CCMS_V2_CARD_STATEMENT with a card identifier and currency map, and builds the
 * started screen. After checking the screen's title text, the test lays out the statement
 * RecyclerView inside Jobs.waitFor until a known withdrawal row appears. It then checks that a
 * recent purchase is present and that an older deposit is absent. texts flattens every TextView in
 * the tree depth first.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The debit card statement (CCMS_V2_CARD_STATEMENT) of Ramesh's card, last 7 days (PartCards). */
@RunWith(RobolectricTestRunner::class)
class CcmsCardStatementTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000055", "Password@55")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun lastSevenDaysOfTheCardAreShown() {
        val params = hashMapOf("cardIdentifier" to "22225555", "currencyCode" to "NPR")
        // The parameters go under data as a Serializable HashMap, the same shape the
        // retirement-fund statement route takes.
        Router.getInstance(app, Bundle().apply { putSerializable("data", params) }).route("CCMS_V2_CARD_STATEMENT")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // The title is searched in the whole window, including the toolbar, before the list has
        // any rows.
        assertTrue("Card Statement" in texts(screen.window.decorView))
        val list = screen.findViewById<RecyclerView>(R.id.rvCardStatements)
        val shown = Jobs.waitFor {
            // Measuring and laying out on each attempt lets rows bound after the data arrives show
            // up. The 4000-pixel height lets several rows bind at once.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            texts(list).takeIf { it.contains("ATM withdrawal New Road") }
        }!!
        // The withdrawal row ending the wait does not guarantee the other rows are bound. The
        // purchase is checked separately, with all shown texts printed on failure.
        assertTrue(shown.toString(), "POS purchase Bhatbhateni" in shown)
        // 20 days ago: outside the first 7 days
        assertTrue(shown.toString(), "Opening deposit" !in shown)
    }
}
