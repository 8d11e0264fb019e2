/*
 * Checks the LAFD_MENU loan against a fixed deposit for the test's own customer. The test fills an
 * amount over the limit and expects the form error. It then fills an allowed amount and goes
 * through the terms sheet, the confirmation dialog and the PIN screen. It checks the final message
 * and that the account's available balance grew by exactly the loan. The balance is read through a
 * fresh login before and after, so both readings come from the server.
 */
package com.dalbetra.bankxp.android.digital_banking.loan_against_fixed_deposit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * LAFD_MENU takes a loan against the customer's fixed deposit at the deposit's loan rate, within its limits:
 * more than the limit is refused on the form; an allowed amount goes through the terms, the confirmation and the
 * PIN, and is paid into the customer's account. Kiran (9800000073) is this test's own customer.
 */
@RunWith(RobolectricTestRunner::class)
class LoanAgainstFixedDepositTest {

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
     * Each call logs in again and reads the account's available balance, with commas removed
     * before parsing. For example, "1,234,500.00" becomes 1234500.0. first throws if the account
     * is missing.
     */
    private fun balance(): Double = Jobs.login("9800000073", "Password@73").bankAccounts
        .first { it.accountNumber == "0730100000001" }.availableBalance.replace(",", "").toDouble()

    @Test
    fun loanWithinLimitIsPaidIntoAccount() {
        // The first call also performs the login that the form below runs under.
        val before = balance()
        val form = FormSteps.open("LAFD_MENU", LoanAgainstFixedDepositMenuActivity::class.java)
        FormSteps.fill(form, mapOf("amount" to "190000"))
        // The interest rate field is filled from the deposit, so it reads 10.00 without being
        // typed in.
        assertEquals("10.00", (form.formFieldViewMap.getValue("interestRate").view as TextInputLayout).editText!!.text.toString())
        form.mBinding.btnProceed.performClick()
        val amount = form.formFieldViewMap.getValue("amount").view as TextInputLayout
        // 190000 exceeds the 180000 limit, so Proceed puts this error on the amount field instead
        // of moving on.
        assertEquals("The amount must not be more than NPR 180000.00", amount.error.toString())

        // The same form is reused: correcting the field to an allowed amount is enough for the
        // next Proceed.
        amount.editText!!.setText("150000")
        form.mBinding.btnProceed.performClick()
        val accept = Jobs.waitFor {
            // The Accept button is taken as the second child of the sheet's root LinearLayout, and
            // the wait retries until it is enabled.
            val sheet = form.supportFragmentManager.findFragmentByTag(HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
            ((sheet?.view as? LinearLayout)?.getChildAt(1) as? Button)?.takeIf { it.isEnabled }
        }!!
        // Records the dialog that is latest before Accept, so the confirmation wait skips it.
        val shown = ShadowDialog.getLatestDialog()
        accept.performClick()
        val confirm = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== shown && it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val pin = Jobs.waitFor {
            // Reads started activities until it finds the PIN screen.
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        shadowOf(form).receiveResult(pin.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("7373")))
        // Excludes the confirmation dialog, so only the answer shown after the PIN counts.
        val answer = Jobs.waitFor { FormSteps.text(ShadowDialog.getLatestDialog()?.takeIf { it !== confirm && it.isShowing }) }
        assertEquals("A loan of NPR 150000.00 against fixed deposit FD0730000001 is paid into account 0730100000001.", answer)
        // The balance is read after a fresh login; the tolerance of 0.001 absorbs floating-point
        // error in the parsed amounts.
        assertEquals(before + 150000, balance(), 0.001)
    }
}
