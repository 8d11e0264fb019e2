/*
 * Robolectric tests that log in a test customer and reach the saved and scheduled transfers list
 * three ways: from the send-money hub's valueSix view, from the dashboard's view-all button, and
 * from a global search for "Scheduled". Each path ends in an Intent that TransferSteps.listed
 * turns into the list's row texts once two rows are shown. The expected rows are built from
 * LocalDate.now(), so the expected next dates move with the clock. Before each test Jobs.server is
 * read, and after it Jobs.settle and stopKoin run, so every test starts without the previous
 * test's Koin context.
 */
package com.dalbetra.bankxp.android.fund_transfer.schedule

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dashboard.DashboardFragment
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.TransferSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The send-money hub's saved and scheduled transfers (MY_SAVED_SCHEDULE_TRANSFERS) list Sita's schedules; so
 * do the dashboard's view-all button (SAVED_SCHEDULE_TRANSFER) and the Scheduled Transfer service found by search
 * (SP_FT).
 */
@RunWith(RobolectricTestRunner::class)
class SavedScheduleTransfersTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // stopKoin clears the global Koin context so the next test can start its own; settle runs
        // first, while that context still exists.
        stopKoin()
    }

    @Test
    fun hubListsTheScheduledTransfers() {
        val (page, hub) = TransferSteps.hub("9800000001", "Password@1")
        hub.mBinding.valueSix.performClick()
        // Row 0 is the monthly transfer, next due today plus 12 days, so the expected text is
        // rebuilt on each run rather than fixed.
        assertEquals("Ram Thapa (0020100000001)\nNPR 5,000.00, Monthly, next on ${LocalDate.now().plusDays(12)}",
            TransferSteps.listed<SavedScheduleTransfersFragment>(Jobs.nextStarted(page)!!, 2)[0])
    }

    /**
     * Walks the fragment tree depth-first: each fragment comes before every fragment in its child
     * manager, so DashboardFragment is found even when it is nested inside another fragment.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The scheduled transfers page [intent] opens: its second row once both are shown. */
    private fun listed(intent: Intent): String = TransferSteps.listed<SavedScheduleTransfersFragment>(intent, 2)[1]

    @Test
    fun dashboardViewAllAndSearchListTheScheduledTransfers() {
        TransferSteps.login("9800000001", "Password@1")
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        // Polls until the dashboard fragment is attached rather than assuming it is there as soon
        // as setup returns.
        val dashboard = Jobs.waitFor { fragments(home.supportFragmentManager).filterIsInstance<DashboardFragment>().firstOrNull() }!!
        dashboard.requireView().findViewById<View>(com.dalbetra.nabilmbank.R.id.btnViewAllFavAcc).performClick()
        val weekly = "Gita Rai (7770100000123)\nNPR 500.00, Weekly, next on ${LocalDate.now().plusDays(3)}"
        assertEquals(weekly, listed(Jobs.waitFor {
            // Drains the activities the home has started, stopping when nextStartedActivity gives
            // null, and keeps the first whose data bundle has FRAGMENT_CODE
            // SAVED_SCHEDULE_TRANSFER; other started screens are skipped, and a null result makes
            // waitFor poll again.
            generateSequence { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
                .firstOrNull { it.getBundleExtra("data")?.getString("FRAGMENT_CODE") == "SAVED_SCHEDULE_TRANSFER" }
        }!!))

        val search = Screens.open("GLOBAL_SEARCH")
        TransferSteps.search(search, "Scheduled")
        // The match may be a text view inside the row; climbing parents to the first view with a
        // click listener taps the row itself.
        Screens.waitShown(search, "Scheduled Transfer")!!.let { row ->
            generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        // Search opens the same list as the dashboard, so the same weekly second row is expected.
        assertEquals(weekly, listed(Jobs.nextStarted(search)!!))
    }
}
