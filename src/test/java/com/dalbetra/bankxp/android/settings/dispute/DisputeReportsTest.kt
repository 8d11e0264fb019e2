/*
 * Checks the dispute report list against its date filter for one logged-in customer. Routing
 * DISPUTE_REPORTS starts the screen. The list and its range label should show thirty days back to
 * today for both transactions and reports, with only two of the three known reports. The filter
 * sheet shows the same four dates. Moving the transaction start to forty-five days back and
 * applying should add the report on the older transaction.
 */
package com.dalbetra.bankxp.android.settings.dispute

import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.databinding.FragmentDisputeReportsBottomSheetsBinding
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
 * DISPUTE_REPORTS after login lists the reports of the last 30 days of transactions and reports
 * (the maxDispute*DaysInterval defaults the filter sheet shows); a wider transaction range applied in
 * the sheet brings in the report on an older transaction.
 */
@RunWith(RobolectricTestRunner::class)
class DisputeReportsTest {

    /**
     * Jobs.server is read before each test only for its effect; the value is not kept.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // Clears the global Koin context the app started, so the next test does not find one still
        // running.
        stopKoin()
    }

    /**
     * Gives one string per adapter item. With no adapter yet the count is 0, so this is an empty
     * list, which the wait below treats as not loaded.
     */
    private fun rows(list: ListView): List<String> =
        (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it).toString() }

    @Test
    fun reportsFilteredByDate() {
        Jobs.login("9800000250", "Password@250")
        val app = RuntimeEnvironment.getApplication()
        // The Router starts the activity through the application, and Robolectric does not run it.
        // The next started intent is taken from the shadow application and built up to resumed
        // with setup.
        Router.getInstance(app).route("DISPUTE_REPORTS")
        val screen = Robolectric.buildActivity(DisputeReportsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<ListView>(R.id.dispute_reports_list)
        val today = DateUtils.getFormattedDate("yyyy-MM-dd", 0)
        val monthAgo = DateUtils.getFormattedDate("yyyy-MM-dd", -30)
        // The block gives null until the first rows arrive, so waitFor keeps waiting until then.
        Jobs.waitFor { rows(list).takeIf { it.isNotEmpty() } }
        // Each description maps to whether some row contains it. Only the older cash withdrawal
        // report is missing.
        assertEquals(listOf(false, true, true), listOf("Cash not dispensed", "Charged twice for the bill",
            "Receiver did not get the money").map { d -> rows(list).any { it.contains(d) } })
        assertEquals("Transactions $monthAgo to $today, reported $monthAgo to $today",
            screen.findViewById<TextView>(R.id.dispute_reports_range).text.toString())

        screen.findViewById<TextView>(R.id.dispute_reports_filter).performClick()
        // The sheet fragment is added after the click, so waitFor runs until its view exists.
        val sheet = Jobs.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<DisputeReportsBottomSheetFragment>().firstOrNull()?.view
        }!!
        val binding = DataBindingUtil.getBinding<FragmentDisputeReportsBottomSheetsBinding>(sheet)!!
        // The sheet's dates arrive after its view, so the test waits for the first one to be
        // filled.
        Jobs.waitFor { binding.txnFilterFromValue.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(listOf(monthAgo, today, monthAgo, today), listOf(binding.txnFilterFromValue, binding.txnFilterToValue,
            binding.reportFilterFromValue, binding.reportFilterToValue).map { it.text.toString() })

        // The user picks a transaction start 45 days back (the picker writes the day into the range).
        binding.vm!!.txnFromDate.value = DateUtils.getFormattedDate("yyyy-MM-dd", -45)
        binding.applyBtn.performClick()
        Jobs.waitFor { rows(list).takeIf { it.size == 3 } }
        // Three rows means the widened transaction range brought in the report the default range
        // left out.
        assertEquals(3, rows(list).size)
        assertEquals(true, rows(list).any { it.contains("Cash not dispensed") })
    }
}
