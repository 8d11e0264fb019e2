/*
 * Checks that CLIENT_LIABILITY_REPORT lists the default customer's loan with its amount, rate and
 * expiry. A customer with no loans instead sees the no-data view, and the list is hidden. A
 * recursive helper flattens every TextView's text under a view into a list, so each assertion
 * compares plain strings.
 */
package com.dalbetra.bankxp.android.digital_banking.clr

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.digital_banking.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** CLIENT_LIABILITY_REPORT lists the customer's loans; a customer without loans sees the empty view, which says so. */
@RunWith(RobolectricTestRunner::class)
class ClientLiabilityReportTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Jobs.settle runs while Koin is active; stopKoin then clears the global context.
        Jobs.settle()
        stopKoin()
    }

    /**
     * Texts come depth-first, in child order, so the list follows the layout order of the
     * TextViews.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loansAreListedWithLimitRateAndExpiry() {
        Jobs.login()
        val report = FormSteps.open("CLIENT_LIABILITY_REPORT", ClientLiabilityReportActivity::class.java)
        val list = report.findViewById<ViewGroup>(R.id.recyclerview)
        // The wait ends once the loan number has been bound, so the other values of that row are
        // checked afterwards.
        val shown = Jobs.waitFor { texts(list).takeIf { it.contains("0011900000001") } }!!
        assertTrue(shown.toString(), shown.containsAll(listOf("Home Loan", "NPR 2,500,000.00", "9.75 %", "Apr 15, 2039")))
    }

    @Test
    fun customerWithoutLoansSeesTheEmptyView() {
        // Logs in as a customer who has no loans, so the report falls back to its empty view.
        Jobs.login("9800000002", "Password@2")
        val report = FormSteps.open("CLIENT_LIABILITY_REPORT", ClientLiabilityReportActivity::class.java)
        val empty = report.findViewById<View>(R.id.llNoDataFound)
        // The wait's result is ignored; the assertion after it reports the visibility if the wait
        // timed out.
        Jobs.waitFor { empty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, empty.visibility)
        // The comparison is exact and in order, so the no-data view must hold exactly these two
        // texts.
        assertEquals(listOf("No records found", "You have no loan with the bank."), texts(empty))
        assertEquals(View.GONE, report.findViewById<View>(R.id.recyclerview).visibility)
    }
}
