/*
 * Saves a recipient from the send-money hub and checks that the hub then lists it. The add button
 * starts SaveRecipientActivity for a result, and the form is built and filled by hand. Its result
 * is then fed back to the hub, so the empty recipient list changes to one row.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalbetra.banksmart.android.jobs.FormSteps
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The send-money hub's add button (SAVE_RECIPIENT_MENU) saves a recipient; the hub then lists him (Dipak's). */
@RunWith(RobolectricTestRunner::class)
class SaveRecipientTest {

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
    fun savedRecipientIsListedInTheHub() {
        val (page, hub) = TransferSteps.hub("9800000903", "Password@903")
        // Waits for the empty-list message, which shows the customer starts with no saved
        // recipients.
        val recipients = Jobs.waitFor {
            hub.childFragmentManager.fragments.filterIsInstance<LinkedRecipientListFragment>().firstOrNull()
                ?.takeIf { it.mBinding?.tvNoLinkedAccount?.visibility == View.VISIBLE }
        }!!
        hub.mBinding.fabAction.performClick()
        val asked = Jobs.waitFor { shadowOf(page).nextStartedActivityForResult }!!
        assertEquals(SaveRecipientActivity::class.java.name, asked.intent.component?.className)
        // Robolectric records the start without running it, so the form is built from the recorded
        // intent.
        val form = Robolectric.buildActivity(SaveRecipientActivity::class.java, asked.intent).setup().get()
        Jobs.waitFor { form.formFieldViewMap["bankCode"] }
        TransferSteps.pick(form, "bankCode", "Sample Bank Ltd")
        FormSteps.fill(form, mapOf("accountNumber" to "9020100000001", "accountHolderName" to "Kamala Gurung",
            "accountAlias" to "Kamala"))
        form.mBinding.btnProceed.performClick()

        val saved = Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && FormSteps.text(it) != null } }!!
        assertEquals("Kamala is saved to your recipients.", FormSteps.text(saved))
        saved.findViewById<Button>(android.R.id.button1).performClick()
        // Robolectric does not pass the form's result back to the hub between separately built
        // activities, so the form's result code is delivered to the hub here before the list is
        // awaited.
        shadowOf(page).receiveResult(asked.intent, shadowOf(form).resultCode, null)
        val list = Jobs.waitFor { recipients.mBinding.rvLinkedAccount.takeIf { it.childCount == 1 } }!!
        // The row shows the alias above the account number.
        assertEquals("Kamala\n9020100000001", (list.getChildAt(0) as TextView).text.toString())
    }
}
