/*
 * Opens the fund account menu and history screens for different logged-in numbers and asserts what
 * each shows. texts walks a view tree depth first and collects every TextView's text, which lets
 * the tests search a whole list or window without knowing the row layouts. Tests that expect a
 * redirect read the screen's started-for-result intents until the link screen turns up. The last
 * test logs out through the profile screen's confirmation dialog before logging in as another
 * number, so the second check depends on that logout having run first.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.components.profile.NabilUserProfileActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.digital_banking.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * SSF_MENU shows a linked, scheduled fund account as a card; an unlinked one opens the link screen.
 * SSF_HISTORY lists the fund deposits with their status; its filter narrows them to one status.
 * After a logout, the next customer on the phone does not see the last one's fund account.
 */
@RunWith(RobolectricTestRunner::class)
class SsfAccountTest {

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
     * Texts come in child index order at each level; views that are neither a TextView nor a
     * ViewGroup add nothing, and button and edit text labels count since they are TextViews.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun scheduledAccountIsShownAsACard() {
        Jobs.login()
        val screen = FormSteps.open("SSF_MENU", MainSSFAccountActivity::class.java)
        // The value view is looked up inside the wait; the !! fails the test if it never appears.
        val id = Jobs.waitFor { screen.findViewById<TextView>(R.id.ssfIdValue) }!!
        assertEquals("SSF1000001", id.text.toString())
        assertEquals("Sita Sharma", screen.findViewById<TextView>(R.id.customerName).text.toString())
        assertEquals("/ monthly", screen.findViewById<TextView>(R.id.depositFrequency).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.dateTv).text.startsWith("Due on "))
    }

    @Test
    fun unlinkedAccountOpensTheLinkScreen() {
        Jobs.login("9800000002", "Password@2")
        val screen = FormSteps.open("SSF_MENU", MainSSFAccountActivity::class.java)
        val next = Jobs.waitFor {
            // generateSequence keeps taking the next started-for-result intent until there is
            // none, so the link screen is found even when other activities were started before it.
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == SSFLinkAccountActivity::class.java.name }
        }
        assertEquals(SSFLinkAccountActivity::class.java.name, next?.intent?.component?.className)
    }

    @Test
    fun historyListsDepositsWithStatus() {
        Jobs.login()
        val screen = FormSteps.open("SSF_HISTORY", SsfHistoryWithFilterActivity::class.java)
        val list = screen.findViewById<ViewGroup>(R.id.rvCardStatements)
        // FAILED appearing marks the rows as loaded; that same snapshot must also hold a success
        // row and the deposit description.
        val shown = Jobs.waitFor { texts(list).takeIf { it.contains("FAILED") } }!!
        assertTrue(shown.toString(), shown.contains("SUCCESS") && shown.contains("SSF deposit SSF1000001"))
        // On this screen the toolbar button bound as btnLogout opens the filter sheet, which is
        // then found under its class's simple name as the fragment tag.
        screen.mBinding.toolbar.btnLogout.performClick()
        val sheet = screen.supportFragmentManager.findFragmentByTag(SSFTxnHistoryFilterBottomsheet::class.java.simpleName)
            as SSFTxnHistoryFilterBottomsheet
        val failed = sheet.dialog!!.findViewById<RadioButton>(R.id.radioButtonFailed)
        assertEquals("Failed", failed.text.toString())
        failed.performClick()
        // The list counts as filtered once no SUCCESS text remains; it must still contain FAILED,
        // so an emptied list fails the check.
        val filtered = Jobs.waitFor { texts(list).takeIf { !it.contains("SUCCESS") } }!!
        assertTrue(filtered.toString(), filtered.contains("FAILED"))
    }

    @Test
    fun emptyHistorySaysSo() {
        Jobs.login("9800000071", "Password@71")
        val screen = FormSteps.open("SSF_HISTORY", SsfHistoryWithFilterActivity::class.java)
        // The empty view must be shown and hold the text; a text check alone would pass while the
        // view is hidden.
        assertNotNull(Jobs.waitFor { texts(screen.mBinding.tvEmpty).takeIf { screen.mBinding.tvEmpty.isShown && "No records found" in it } })
    }

    @Test
    fun nextCustomerAfterLogoutDoesNotSeeTheLastOnesCard() {
        Jobs.login()
        val first = FormSteps.open("SSF_MENU", MainSSFAccountActivity::class.java)
        assertEquals("SSF1000001", Jobs.waitFor { first.findViewById<TextView>(R.id.ssfIdValue) }!!.text.toString())
        val profile = FormSteps.open("USER_PROFILE", NabilUserProfileActivity::class.java)
        profile.findViewById<View>(R.id.my_account_logout).performClick()
        // The positive button of the logout confirmation is what logs the customer out.
        Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The profile's next started activity is taken after the logout, before the second login
        // begins.
        Jobs.nextStarted(profile)

        Jobs.login("9800000002", "Password@2")
        val second = FormSteps.open("SSF_MENU", MainSSFAccountActivity::class.java)
        val next = Jobs.waitFor {
            generateSequence { shadowOf(second).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == SSFLinkAccountActivity::class.java.name }
        }
        assertEquals(SSFLinkAccountActivity::class.java.name, next?.intent?.component?.className)
        // Every text in the second window is searched, so the first account's id showing anywhere,
        // not only in the id field, fails the test.
        assertTrue(texts(second.window.decorView).none { "SSF1000001" in it })
    }
}
