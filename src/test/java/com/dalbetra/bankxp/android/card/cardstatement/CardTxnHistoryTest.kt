/*
 * Routes CREDIT_CARD_TXN_HISTORY with card, currency and account number, builds the started screen
 * and checks its title and the first range of rows. The RecyclerView is laid out inside the wait
 * and its texts are collected until the expected description shows. After that the test checks how
 * a credit is signed and formatted and that an older transaction is absent. Setup logs in;
 * teardown settles jobs and stops Koin.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card services grid's CREDIT_CARD_TXN_HISTORY, for Sita's debit card (on her saving account). */
@RunWith(RobolectricTestRunner::class)
class CardTxnHistoryTest {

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
     * Collects the text of every TextView under v, depth first; other leaf views contribute
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun lastSevenDaysOfTheCardAreShownByDay() {
        // Unlike the statement route, this one also carries accountNumber; the map travels as a
        // Serializable under data.
        val params = hashMapOf("cardIdentifier" to "42421234", "currencyCode" to "NPR", "accountNumber" to "0010100000001")
        Router.getInstance(app, Bundle().apply { putSerializable("data", params) }).route("CREDIT_CARD_TXN_HISTORY")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // The title is set from the route, so it is checked right after setup, without waiting.
        assertEquals("Transaction History", screen.findViewById<TextView>(R.id.pageTitle).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rvCardStatements)
        val shown = Jobs.waitFor {
            // Forces measure and layout on each poll so rows bound after data arrives become
            // readable; null keeps waitFor polling until the salary row is there.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            texts(list).takeIf { it.contains("Salary for the month") }
        }!!
        // The salary came 5 days ago (a credit); the telephone payment 12 days ago is outside the first range.
        assertEquals(true, shown.any { it.startsWith("+ ") && it.contains("45,000.00") })
        assertFalse(shown.contains("Payment to Nepal Telecom"))
    }
}
