/*
 * Sends the money request form to a known and to an unknown mobile number and asserts the text of
 * the dialog each submission brings up. Both tests go through send, which fills the form,
 * remembers the latest dialog, clicks proceed and waits through shownAfter for another AlertDialog
 * that is showing.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.request.MoneyRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** money_request asks another customer for money and shows the bank's answer; an unknown mobile number is refused. */
@RunWith(RobolectricTestRunner::class)
class MoneyRequestTest {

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
     * The identity check against old, not equality, makes sure the dialog is a new one; if none
     * ever appears, the !! fails the test.
     */
    private fun shownAfter(old: Dialog?): AlertDialog = Jobs.waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== old && it.isShowing }
    }!!

    /** Fills the form and proceeds (the request goes without a confirmation); returns the message of the answer's dialog. */
    private fun send(form: GenericFormActivity, values: Map<String, String>): String {
        FormSteps.fill(form, values)
        // Taken before the click, so a dialog already on screen is never mistaken for the answer.
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        return FormSteps.text(shownAfter(before))!!
    }

    @Test
    fun requestIsSentToAnotherCustomer() {
        Jobs.login()
        val form = FormSteps.open("money_request", MoneyRequestActivity::class.java)
        val answer = send(form, mapOf("mobileNumber" to "9800000002", "amount" to "1500", "remarks" to "Lunch"))
        // Only the start and end are compared because the reference between them varies; passing
        // answer as the message prints the whole text when the check fails.
        assertTrue(answer, answer.startsWith("Your request MR") && answer.endsWith("for NPR 1500.00 has been sent to Ram Thapa."))
    }

    @Test
    fun unknownMobileNumberIsRefused() {
        Jobs.login()
        val form = FormSteps.open("money_request", MoneyRequestActivity::class.java)
        val answer = send(form, mapOf("mobileNumber" to "9811111111", "amount" to "1500", "remarks" to "Lunch"))
        // The refusal comes back through the same dialog as a success, so the whole message is
        // compared.
        assertEquals("No customer of the bank is registered with mobile number 9811111111.", answer)
    }
}
