package datechooser

import android.widget.Spinner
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * J153: the date chooser (as the statement screen opens it, preset to an account) offers the customer's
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
        stopKoin()
    }

    @Test
    fun returnsRangeAndAccountButRefusesFutureDates() {
        Jobs.login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chooser = PresetAccountDateChooserFragment()
        chooser.show(host.supportFragmentManager, "date")
        val accounts = Jobs.waitFor {
            chooser.view?.findViewById<Spinner>(R.id.cr_dt_ch_from_account_value)?.adapter?.takeIf { it.count > 0 }
        }!!
        val confirm = chooser.requireView().findViewById<android.view.View>(R.id.cr_dt_ch_apply_filter)
        val firstAccount = accounts.getItem(0) as String

        val today = LocalDate.now()
        chooser.dateVm.fromDate.value = today.minusDays(3).toString()
        chooser.dateVm.toDate.value = today.plusDays(2).toString()
        assertNotNull(Jobs.waitFor { Screens.shown(chooser.requireView(), today.minusDays(3).toString()) })
        confirm.performClick()
        assertEquals("Dates in the future cannot be selected.", ShadowToast.getTextOfLatestToast())
        assertNull(chooser.getRequestParamsMutableLiveData().value)

        chooser.dateVm.toDate.value = today.minusDays(1).toString()
        confirm.performClick()
        assertEquals(
            mapOf("fromDate" to today.minusDays(3).toString(), "toDate" to today.minusDays(1).toString(), "accountNumber" to firstAccount),
            chooser.getRequestParamsMutableLiveData().value
        )
    }
}
