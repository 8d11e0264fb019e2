/*
 * Logs in before each test, routes RETIREMENT_FUND_STATEMENT with an account parameter map in the
 * router's bundle, and builds whichever activity the router started. Inside Jobs.waitFor, the
 * statement RecyclerView is measured and laid out again until its flattened texts include a
 * contribution row. The test then counts those rows and looks for an unsigned 240,000.00. texts
 * walks the view tree depth first and collects each TextView's text in child order.
 */
package com.dalbetra.banksmart.android.appcore.components.retirement_fund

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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** RETIREMENT_FUND_STATEMENT for Sita's provident fund: the last 365 days by day, with the balance. */
@RunWith(RobolectricTestRunner::class)
class RetirementFundStatementTest {

    /**
     * Each read of this getter asks Robolectric for the current test's application instead of
     * keeping one.
     */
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
     * Recursion stops at TextViews and at leaf views of other types, which add nothing. Buttons
     * and EditTexts extend TextView, so their texts are collected too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun lastYearOfContributionsWithBalance() {
        val params = hashMapOf("accountNumber" to "RF0010000001", "accountType" to "RF", "currencyCode" to "NPR")
        // hashMapOf yields a HashMap, which putSerializable accepts. The read-only Map type from
        // mapOf would not compile there.
        Router.getInstance(app, Bundle().apply { putSerializable("data", params) }).route("RETIREMENT_FUND_STATEMENT")
        val intent = shadowOf(app).nextStartedActivity
        // The class is resolved from the intent's component name, so the test does not fix which
        // activity handles the code.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvStatementGroups)
        val shown = Jobs.waitFor {
            // Layout runs inside the wait, so rows bound after the data arrives are seen on a
            // later attempt. The 6000-pixel height lets many rows bind at once.
            list.measure(0, 0); list.layout(0, 0, 1080, 6000)
            texts(list).takeIf { it.contains("Monthly contribution") }
        }!!
        // Three monthly contributions in the last year; the latest leaves the fund at 240,000.00.
        assertEquals(3, shown.count { it == "Monthly contribution" })
        // The startsWith("+") exclusion means a credit line such as +240,000.00 cannot satisfy the
        // check; only unsigned text can.
        assertEquals(true, shown.any { it.contains("240,000.00") && !it.startsWith("+") })
    }
}
