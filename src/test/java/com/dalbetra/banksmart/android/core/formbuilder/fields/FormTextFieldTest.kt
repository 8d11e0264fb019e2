/*
 * Logs in, opens REPORT_PROBLEM, types a description and sets the issue date by clicking the first
 * of the current month in the Material date picker. It then submits the form and checks the
 * success dialog. The picker's calendar grid and OK button are found by walking its dialog's view
 * tree with all. The right grid is the one whose adapter holds the day's UTC midnight in
 * milliseconds.
 */
package com.dalbetra.banksmart.android.core.formbuilder.fields

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.settings.complain.afterlogin.ReportProblemActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A form's text fields are drawn by TextInputFieldView. In REPORT_PROBLEM the day of the problem
 * is picked in the date field's calendar (not typed), and the filled form is submitted.
 */
@RunWith(RobolectricTestRunner::class)
class FormTextFieldTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Collects root and every descendant that is an instance of type, depth first with root before
     * its children in index order; a view that is not a ViewGroup adds only itself or nothing.
     */
    private fun <T : View> all(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)!!) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun dateFieldPickedInCalendarAndFormSubmitted() {
        Jobs.login()
        val form = FormSteps.open("REPORT_PROBLEM", ReportProblemActivity::class.java)
        val issueDate = (Jobs.waitFor { form.formFieldViewMap["issueDate"] }!!.view as TextInputLayout).editText!!
        (form.formFieldViewMap.getValue("description").view as TextInputLayout).editText!!.setText("The ATM kept my card")

        issueDate.performClick()
        // The picker is looked up by its fragment tag after the click; if waitFor returns null,
        // the !! fails the test.
        val picker = Jobs.waitFor { form.supportFragmentManager.findFragmentByTag("material_date_picker") as? DialogFragment }!!
        val root = picker.requireDialog().window!!.decorView
        // The first day of the current month is the target, so the day to click lies in the
        // current month.
        val day = LocalDate.now().withDayOfMonth(1)
        // Material's calendar items are UTC midnights in epoch milliseconds, so the local date is
        // converted at offset UTC and not in the device zone.
        val millis = day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        // More than one GridView can be in the tree, so the one chosen is the one whose adapter
        // holds millis.
        val grid = Jobs.waitFor {
            all(root, GridView::class.java).firstOrNull { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == millis } }
        }!!
        val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == millis }
        // getChildAt takes an index among visible children, so the adapter position is shifted by
        // firstVisiblePosition; the item id comes from the adapter.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        // The OK button is matched by its text, ignoring case.
        all(root, Button::class.java).first { it.text.toString().equals("OK", true) }.performClick()
        // The field shows the picked day in the yyyy-MM-dd form that LocalDate.toString gives.
        assertEquals(day.toString(), issueDate.text.toString())

        form.mBinding.btnProceed.performClick()
        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals("Your problem has been reported. The bank will contact you soon.", FormSteps.text(dialog))
    }
}
