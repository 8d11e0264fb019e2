/*
 * Checks two offline request forms. Each is filled, sent with Proceed and confirmed in a dialog,
 * and the test then reads the answer from the next dialog. LOAN_REQUEST must answer with a request
 * reference for the amount and account. LAFD_REPAYMENT_REQUEST must refuse a repayment of one
 * paisa over the 60000.00 owed and accept 20000. The send helper drives each submission, and
 * shownAfter tells each new dialog apart from the one before it.
 */
package com.dalbetra.bankxp.android.digital_banking.loan_request

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * LOAN_REQUEST sends the form after its confirmation and shows the bank's answer.
 * LAFD_REPAYMENT_REQUEST does the same for a loan against a fixed deposit; more than the loan owes is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LoanRequestTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Jobs.settle runs while Koin is active; stopKoin then clears the global context.
        Jobs.settle()
        stopKoin()
    }

    /**
     * Waits for a showing AlertDialog that is not the given one, so a dialog left over from an
     * earlier step is not read again. Throws if none appears.
     */
    private fun shownAfter(old: Dialog?): AlertDialog = Jobs.waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== old && it.isShowing }
    }!!

    /** Fills the form, proceeds, confirms; returns the message of the answer's dialog. */
    private fun send(form: GenericFormActivity, values: Map<String, String>): String {
        // Values are filled before Proceed, and the latest dialog is recorded before clicking, so
        // the confirmation is recognised as new.
        FormSteps.fill(form, values)
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val confirm = shownAfter(before)
        // The positive button sends the request; the dialog after it carries the bank's answer, or
        // its refusal.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return FormSteps.text(shownAfter(confirm))!!
    }

    @Test
    fun loanRequestIsReceived() {
        Jobs.login()
        val form = FormSteps.open("LOAN_REQUEST", OfflineLoanRequestActivity::class.java)
        val answer = send(form, mapOf("loanAmount" to "500000", "remarks" to "Buy a car"))
        assertTrue(answer, answer.startsWith("Your loan request LR") && answer.contains("NPR 500000.00 on account 0010100000001"))
    }

    @Test
    fun repaymentOfLoanAgainstDepositIsReceivedUpToWhatItOwes() {
        Jobs.login()
        val form = FormSteps.open("LAFD_REPAYMENT_REQUEST", OfflineLAFDRepaymentRequestActivity::class.java)
        // 60000.01 is one paisa over the 60000.00 owed. The refusal comes back through the same
        // confirm-then-answer path, so send returns its text.
        val refused = send(form, mapOf("loanAccountNumber" to "0011800000001", "amount" to "60000.01"))
        assertTrue(refused, refused.startsWith("The amount is more than the outstanding NPR 60000.00"))
        // The same form is filled again with an allowed amount, after the refusal.
        val answer = send(form, mapOf("loanAccountNumber" to "0011800000001", "amount" to "20000"))
        assertTrue(answer, answer.startsWith("Your repayment request RR") && answer.contains("NPR 20000.00 for loan 0011800000001"))
    }
}
