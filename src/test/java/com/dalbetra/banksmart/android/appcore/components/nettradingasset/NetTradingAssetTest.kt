/*
 * Logs in and drives the NET_TRADING_ASSET form through FormSteps twice: once with a valid loan
 * account and once with a short one. On the valid path, Proceed shows a confirmation dialog, its
 * positive button is pressed, and the message of the dialog after it is checked. On the invalid
 * path, the field's TextInputLayout error is read, and the latest dialog must still be the very
 * object seen before the click. Dialogs are told apart by identity, not by content.
 */
package com.dalbetra.banksmart.android.appcore.components.nettradingasset

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** NET_TRADING_ASSET registers an asset against a 16-character margin loan account; other lengths are refused on the form. */
@RunWith(RobolectricTestRunner::class)
class NetTradingAssetTest {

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
     * Returns the newest showing AlertDialog that is not the same object as old. Passing the
     * confirmation itself as old is how the answer dialog after it is found. A null result fails
     * the test at !!.
     */
    private fun shownAfter(old: Dialog?): AlertDialog = Jobs.waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== old && it.isShowing }
    }!!

    @Test
    fun assetIsRegisteredForMarginLoan() {
        Jobs.login()
        val form = FormSteps.open("NET_TRADING_ASSET", NetTradingAssetFormActivity::class.java)
        // 0011700000000001 has 16 characters; the refusal test below uses 0011800000001, which has
        // 13.
        FormSteps.fill(form, mapOf("loanAccNumber" to "0011700000000001", "amount" to "750000"))
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val confirm = shownAfter(before)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val answer = FormSteps.text(shownAfter(confirm))!!
        // Passing answer as the assertion message prints the whole dialog text on failure. Only
        // the start is matched, so any text after the loan number is free.
        assertTrue(answer, answer.startsWith("Net trading asset of NPR 750000.00 is registered for loan 0011700000000001"))
    }

    @Test
    fun loanAccountOfOtherLengthIsRefused() {
        Jobs.login()
        val form = FormSteps.open("NET_TRADING_ASSET", NetTradingAssetFormActivity::class.java)
        FormSteps.fill(form, mapOf("loanAccNumber" to "0011800000001", "amount" to "750000"))
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val field = form.formFieldViewMap.getValue("loanAccNumber").view as TextInputLayout
        assertEquals("Must be exactly 16 characters", field.error.toString())
        // Identity with the dialog captured before the click shows that no dialog opened, so the
        // form stopped at field validation.
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }
}
