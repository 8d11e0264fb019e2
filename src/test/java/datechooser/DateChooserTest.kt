/*
 * Tests PresetAccountDateChooserFragment, shown as a dialog over a bare activity after login. The
 * first test writes dates straight into dateVm and presses apply twice. With a future end date it
 * expects a toast and no request parameters. With a past end date it expects a map of the two ISO
 * dates and the first spinner account. The second test runs in the New York time zone, opens the
 * calendar from the from button and confirms it unchanged. It then expects the same day back and
 * restores the default zone in finally.
 */
package datechooser

import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.TimeZone

/**
 * The date chooser (as the statement screen opens it, preset to an account) offers the customer's
 * accounts, refuses a future date and returns fromDate, toDate and accountNumber.
 */
@RunWith(RobolectricTestRunner::class)
class DateChooserTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // Clears the global Koin context so the next test starts without one.
        stopKoin()
    }

    @Test
    fun returnsRangeAndAccountButRefusesFutureDates() {
        Jobs.login()
        // A plain AppCompatActivity is enough as host because the chooser shows itself through the
        // host's fragment manager.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chooser = PresetAccountDateChooserFragment()
        chooser.show(host.supportFragmentManager, "date")
        // Waits until the account spinner has at least one entry; its first entry is the account
        // expected in the result.
        val accounts = Jobs.waitFor {
            chooser.view?.findViewById<Spinner>(R.id.cr_dt_ch_from_account_value)?.adapter?.takeIf { it.count > 0 }
        }!!
        val confirm = chooser.requireView().findViewById<android.view.View>(R.id.cr_dt_ch_apply_filter)
        val firstAccount = accounts.getItem(0) as String

        val today = LocalDate.now()
        // LocalDate.toString gives yyyy-MM-dd. If today is the 10th, from is the 7th and to is the
        // 12th, which lies in the future.
        chooser.dateVm.fromDate.value = today.minusDays(3).toString()
        chooser.dateVm.toDate.value = today.plusDays(2).toString()
        // Waits until the view shows the from date, so the value is on screen before apply is
        // pressed.
        assertNotNull(Jobs.waitFor { Screens.shown(chooser.requireView(), today.minusDays(3).toString()) })
        confirm.performClick()
        assertEquals("Dates in the future cannot be selected.", ShadowToast.getTextOfLatestToast())
        // A refused range leaves the parameters LiveData without a value.
        assertNull(chooser.getRequestParamsMutableLiveData().value)

        // Yesterday is not in the future, so the same from date and the untouched first account
        // now pass.
        chooser.dateVm.toDate.value = today.minusDays(1).toString()
        confirm.performClick()
        assertEquals(
            mapOf("fromDate" to today.minusDays(3).toString(), "toDate" to today.minusDays(1).toString(), "accountNumber" to firstAccount),
            chooser.getRequestParamsMutableLiveData().value
        )
    }

    /** The day picked in the calendar is the day kept, also on a phone west of UTC (New York). */
    @Test
    fun pickedDayIsKeptWestOfUtc() {
        // Keeps the default zone so finally can restore it.
        val zone = TimeZone.getDefault()
        // New York is west of UTC. The calendar's selection is a UTC midnight, which is still the
        // previous evening there, so reading it in the local zone would give the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            Jobs.login()
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val chooser = PresetAccountDateChooserFragment()
            chooser.show(host.supportFragmentManager, "date")
            Jobs.waitFor { chooser.view }
            val day = LocalDate.now().minusDays(3)
            chooser.dateVm.fromDate.value = day.toString()
            // The from button shows the from date.
            Jobs.waitFor { Screens.shown(chooser.requireView(), day.toString()) }!!.performClick()
            // Runs pending main-looper work so the picker's dialog is shown before it is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle()
            // The calendar opens on the from date, selected; OK keeps it.
            val picker = chooser.childFragmentManager.findFragmentByTag("filter_date_picker") as DialogFragment
            // Confirms without tapping a day, so the preselected from date is the one returned.
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(day.toString(), chooser.dateVm.fromDate.value)
        } finally {
            // Puts the saved zone back so later tests do not run in New York time.
            TimeZone.setDefault(zone)
        }
    }
}
