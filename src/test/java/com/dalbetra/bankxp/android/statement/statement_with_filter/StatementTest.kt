package com.dalbetra.bankxp.android.statement.statement_with_filter

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.statement.R
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Account statement (STVIEW): the first account's transactions by day, seven days or a chosen range; a range
 * still lists its rows after नेपाली is chosen on the language page.
 */
@RunWith(RobolectricTestRunner::class)
class StatementTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        ApplicationConfiguration.setEnableLocalization(false)
        ApplicationConfiguration.setLocale("en")
        Jobs.settle()
        stopKoin()
    }

    /** Logs Sita in, opens STVIEW as the dashboard does, and waits for the first (seven-day) answer. */
    private fun openStatement(): StatementWithFilterActivity {
        Jobs.login()
        Router.getInstance(app).route("STVIEW")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StatementWithFilterActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(StatementWithFilterActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvStatements)
        Jobs.waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } }
        return screen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    /** The filter sheet the funnel opens: its from, to and search buttons. */
    private fun openFilter(screen: StatementWithFilterActivity): Pair<DateFilterDialog, List<Button>> {
        screen.findViewById<View>(R.id.rlFilter).performClick()
        idle()
        val fragment = screen.supportFragmentManager.fragments.first { it is StatementWithFilterFragment }
        val sheet = fragment.childFragmentManager.findFragmentByTag(DateFilterDialog::class.java.name) as DateFilterDialog
        return sheet to all(sheet.requireView(), Button::class.java)
    }

    /** Taps [day] in the calendar the [button] opened, then OK. */
    private fun pick(sheet: DateFilterDialog, button: Button, day: LocalDate) {
        button.performClick()
        idle()
        val picker = sheet.childFragmentManager.findFragmentByTag(MaterialDatePicker::class.java.name) as DialogFragment
        val root = picker.requireDialog().window!!.decorView
        val millis = day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        // The calendar opens on this month: an earlier day's month is paged back to.
        val grid = Jobs.waitFor {
            all(root, GridView::class.java).firstOrNull { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == millis } }
                ?: null.also { root.findViewById<View>(com.google.android.material.R.id.month_navigation_previous).performClick() }
        }!!
        val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == millis }
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        all(root, Button::class.java).first { it.text.toString().equals("OK", true) }.performClick()
        idle()
    }

    /** The seven days end today, so the closing balance is the saving account's balance now. */
    @Test
    fun statementShowsTheWeeksTransactionsAndBalance() {
        val balance = "%.2f".format(FormSteps.balances().getValue("0010100000001"))
        val screen = openStatement()
        assertTrue(screen.findViewById<RecyclerView>(R.id.rvStatements).adapter!!.itemCount > 0)
        // The rows show without the "No statements found" notice above them.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvEmpty).visibility)
        val closing = screen.findViewById<TextView>(R.id.tvClosing).text.toString()
        assertTrue("$closing / $balance", closing.replace(",", "").contains(balance))
    }

    /** Sita's saving account has nothing between its payments of twelve and five days ago. */
    @Test
    fun rangeWithoutTransactionsShowsTheEmptyNotice() {
        val screen = openStatement()
        val (sheet, buttons) = openFilter(screen)
        pick(sheet, buttons[0], LocalDate.now().minusDays(11))
        pick(sheet, buttons[1], LocalDate.now().minusDays(6))
        buttons[2].performClick()
        val empty = screen.findViewById<View>(R.id.tvEmpty)
        assertEquals(true, Jobs.waitFor { (empty.visibility == View.VISIBLE).takeIf { it } })
    }

    @Test
    fun startAfterEndIsRefused() {
        val screen = openStatement()
        val (sheet, buttons) = openFilter(screen)
        pick(sheet, buttons[1], LocalDate.now().minusDays(10))
        buttons[2].performClick()
        idle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(screen.getString(R.string.stmt_filter_invalid_range), message)
    }

    /** From thirteen days back Sita's saving account lists its payment of twelve days ago. */
    @Test
    fun rangeListsItsRowsAfterNepaliIsChosen() {
        ApplicationConfiguration.setEnableLocalization(true)
        val language = Screens.open("CHANGE_LANGUAGE")
        Jobs.waitFor { Screens.shown(language.window.decorView, "नेपाली") }!!.performClick()
        val screen = openStatement()
        val (sheet, buttons) = openFilter(screen)
        pick(sheet, buttons[0], LocalDate.now().minusDays(13))
        buttons[2].performClick()
        // Days are listed newest first: the payment's day is the last row.
        val rows = screen.findViewById<RecyclerView>(R.id.rvStatements)
        assertTrue(Jobs.waitFor {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            all(screen.window.decorView, TextView::class.java).any { it.text.contains("Payment to Nepal Telecom") }.takeIf { it }
        } == true)
    }
}
