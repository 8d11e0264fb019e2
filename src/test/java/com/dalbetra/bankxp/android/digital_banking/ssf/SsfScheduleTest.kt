/*
 * Walks one customer from the fund account menu through the link form, the schedule form, its
 * confirmation dialog and the PIN screen to the result page and back to the menu card. At each hop
 * the test waits for the intended intent among those the current activity started and then builds
 * the next activity from it with Robolectric, so the screens run in the order the app starts them.
 * The PIN screen is never run: its result is delivered straight to the schedule form as an OK
 * result holding a ConfirmAuthentication.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.transaction_completed.TransactionResultActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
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
import org.robolectric.shadows.ShadowDialog

/**
 * After the link check, SCHEDULE_SSF_DEPOSIT takes the account, amount and a frequency offered by the bank,
 * books, confirms with the PIN and shows TRANSACTION_SUCCESS; its View Details button opens SSF_MENU with the
 * new schedule. Bina (9800000072) is this test's own customer, since scheduling links her fund account.
 */
@RunWith(RobolectricTestRunner::class)
class SsfScheduleTest {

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
    fun scheduleAfterLinkCheckShowsSuccess() {
        Jobs.login("9800000072", "Password@72")
        val menu = FormSteps.open("SSF_MENU", MainSSFAccountActivity::class.java)
        val toLink = Jobs.waitFor {
            generateSequence { shadowOf(menu).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == SSFLinkAccountActivity::class.java.name }
        }!!
        // Built from the intent the menu started, so the link screen gets the same extras it would
        // get in the app.
        val link = Robolectric.buildActivity(SSFLinkAccountActivity::class.java, toLink.intent).setup().get()
        FormSteps.fill(link, mapOf("ssfId" to "SSF1000004", "dob" to "2049-06-20"))
        link.mBinding.btnProceed.performClick()
        val toSchedule = Jobs.waitFor {
            // Plain started intents are read here, unlike the for-result ones above, because the
            // link screen starts the schedule form that way.
            generateSequence { shadowOf(link).nextStartedActivity }
                .firstOrNull { it.component?.className == ScheduleSsfDepositActivity::class.java.name }
        }!!
        val form = Robolectric.buildActivity(ScheduleSsfDepositActivity::class.java, toSchedule).setup().get()
        // The frequency choices come from the bank, so the form is filled only once
        // depositFrequency has a non-empty option list to pick Quarterly from.
        Jobs.waitFor { form.formFieldViewMap["depositFrequency"]?.formField?.options?.takeIf { it.isNotEmpty() } }
        FormSteps.fill(form, mapOf("amount" to "3000", "depositFrequency" to "Quarterly"))
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val confirm = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== before && it.isShowing } }!!
        // Proceed only raises the confirmation; its positive button is what leads on to the PIN
        // request.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val pin = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // The form's PIN request is answered as if confirmed, with the PIN under the extra key
        // intent_result.
        shadowOf(form).receiveResult(pin.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("7272")))
        val done = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivity }
                .firstOrNull { it.component?.className == TransactionResultActivity::class.java.name }
        }!!
        val page = Robolectric.buildActivity(TransactionResultActivity::class.java, done).setup().get()
        assertNotNull(Screens.shown(page.window.decorView, "SSF deposit scheduled"))
        val message = page.findViewById<TextView>(com.dalbetra.nabilmbank.R.id.tvMessage).text.toString()
        // Only the text before ", first on" is compared, which leaves out the first deposit date
        // written after it.
        assertEquals("SSF account SSF1000004 is linked. NPR 3000.00 will be deposited quarterly from account 0720100000001",
            message.substringBefore(", first on"))
        Jobs.button(page.window.decorView, "View Details")!!.performClick()
        // View Details starts the menu activity; building it from that intent should show the card
        // of the account just linked.
        val card = Robolectric.buildActivity(MainSSFAccountActivity::class.java, Jobs.nextStarted(page)).setup().get()
        assertEquals("SSF1000004", Jobs.waitFor { card.findViewById<TextView>(com.dalbetra.bankxp.android.digital_banking.R.id.ssfIdValue) }!!.text.toString())
    }
}
