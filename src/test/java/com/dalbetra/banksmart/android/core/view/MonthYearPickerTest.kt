/*
 * Routes to NABIL_CARD_ACTIVATION with a username and builds whatever activity class the router
 * chose. It waits for CardActivationUsernameFragment, opens the month and year picker from the
 * expiry field and presses OK without changing anything. The expected text is the current month
 * and two-digit year, so the picker is taken to start on the current month.
 */
package com.dalbetra.banksmart.android.core.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.components.activation.card.CardActivationUsernameFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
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
import java.util.Calendar
import java.util.Locale

/** The card expiry field of card activation opens the month and year picker; OK fills "MM/yy". */
@RunWith(RobolectricTestRunner::class)
class MonthYearPickerTest {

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
    fun okFillsTheCardExpiry() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, Bundle().apply { putString("username", "9800000032") }).route("NABIL_CARD_ACTIVATION")
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
            .setup().get()
        val card = Jobs.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<CardActivationUsernameFragment>().firstOrNull()
        }!!
        card.mBinding.acvtCardExpiryEditText.performClick()
        // Idling the main looper lets the picker's fragment transaction run, so the dialog is in
        // childFragmentManager.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the click opened no picker or more than one.
        val picker = card.childFragmentManager.fragments.filterIsInstance<MonthYearPickerDialog>().single()
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val now = Calendar.getInstance()
        // Calendar.MONTH counts from zero, hence the +1, and year % 100 keeps two digits: month
        // index 11 and a year ending in 07 give "12/07". Locale.US keeps the digits ASCII.
        val thisMonth = String.format(Locale.US, "%02d/%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100)
        assertEquals(thisMonth, card.mBinding.acvtCardExpiryEditText.text.toString())
    }
}
