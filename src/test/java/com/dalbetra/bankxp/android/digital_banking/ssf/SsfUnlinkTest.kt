/*
 * Unlinks a customer's fund account from its card and follows the result page to the dashboard.
 * The menu's action list is awaited until it holds two items, the first is clicked, and the unlink
 * sheet is then looked up in the menu fragment's child fragment manager, not the activity's. The
 * sheet's remark and button lead to the PIN request, which is answered with an OK result, and the
 * result page's button must start the activity configured under HOME_ACTIVITY.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.transaction_completed.TransactionResultActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.digital_banking.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Unlink on the fund account card asks for a remark and the PIN, then shows TRANSACTION_SUCCESS, whose
 * button reads Go to Dashboard and opens the dashboard.
 * Suman (9800000071) is the stand-in's customer of this test, since unlinking changes the fund account.
 */
@RunWith(RobolectricTestRunner::class)
class SsfUnlinkTest {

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
    fun unlinkWithRemarkAndPinShowsSuccess() {
        Jobs.login("9800000071", "Password@71")
        val screen = FormSteps.open("SSF_MENU", MainSSFAccountActivity::class.java)
        // Waiting for exactly two children means both actions are bound before index 0 is clicked
        // to open the unlink sheet.
        val actions = Jobs.waitFor { screen.findViewById<RecyclerView>(R.id.itemRv)?.takeIf { it.childCount == 2 } }!!
        actions.getChildAt(0).performClick()
        // first() fails the test if no MainSSFAccountFragment is attached to the screen.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MainSSFAccountFragment>().first()
        val sheet = fragment.childFragmentManager.findFragmentByTag(SSFUnlinkBottomsheet::class.java.simpleName)
            as SSFUnlinkBottomsheet
        // The sheet's views live in its dialog, so they are found there rather than in the
        // activity.
        sheet.dialog!!.findViewById<EditText>(R.id.remarkEditText).setText("Moved to another fund")
        sheet.dialog!!.findViewById<Button>(R.id.unlinkBtn).performClick()
        val pin = Jobs.waitFor {
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // The PIN container is never run; its result is fed back to the screen as if the customer
        // had confirmed.
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("7171")))
        val done = Jobs.waitFor {
            generateSequence { shadowOf(screen).nextStartedActivity }
                .firstOrNull { it.component?.className == TransactionResultActivity::class.java.name }
        }!!
        val page = Robolectric.buildActivity(TransactionResultActivity::class.java, done).setup().get()
        assertNotNull(Screens.shown(page.window.decorView, "SSF account unlinked"))
        assertNotNull(Screens.shown(page.window.decorView, "SSF account SSF1000003 is unlinked."))
        Jobs.button(page.window.decorView, "Go to Dashboard")!!.performClick()
        // The expected class is resolved from configuration by its code, so the check follows
        // whatever activity is set for HOME_ACTIVITY.
        assertEquals(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!.name,
            Jobs.nextStarted(page)?.component?.className)
    }
}
