/*
 * Checks that BAL_CERT shows the terms sheet on Proceed and, once the terms are accepted, asks for
 * the PIN. The test answers the PIN screen with a ConfirmAuthentication and waits for a new
 * dialog. That dialog's text must report an issued certificate for the customer's account. A
 * recursive helper collects every Button under the terms sheet's view, so Accept is found by its
 * text and enabled state.
 */
package com.dalbetra.bankxp.android.digital_banking.balance_certificate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** BAL_CERT books the certificate once its terms are accepted; after the PIN the bank issues it. */
@RunWith(RobolectricTestRunner::class)
class BalanceCertificateTest {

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
     * Collects buttons depth-first, in child order. A Button is matched before the ViewGroup case,
     * so a Button is returned as itself and its children are not searched.
     */
    private fun buttons(v: View): List<Button> = when (v) {
        is Button -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun certificateIsIssuedAfterTermsAndPin() {
        Jobs.login()
        val form = FormSteps.open("BAL_CERT", BalanceCertificateActivity::class.java)
        form.mBinding.btnProceed.performClick()
        // The lookup right after the click throws if the terms sheet has not been added under its
        // full class name by then.
        val terms = form.supportFragmentManager
            .findFragmentByTag(HtmlTermsAndConditionsBottomSheetDialog::class.java.name)!!
        // Accept may be shown disabled at first, so the wait retries until it is enabled.
        val accept = Jobs.waitFor { buttons(terms.requireView()).firstOrNull { it.text == "Accept" && it.isEnabled } }!!
        // Records the dialog that is latest before Accept, so the wait below only accepts a dialog
        // shown afterwards.
        val before = ShadowDialog.getLatestDialog()
        accept.performClick()
        val pin = Jobs.waitFor {
            // Reads started activities until it finds the PIN screen; activities started earlier
            // are passed over.
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        shadowOf(form).receiveResult(pin.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("1234")))
        val shown = Jobs.waitFor { FormSteps.text(ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }) }!!
        // The shown text is given as the failure message, so a failing run prints what the dialog
        // actually said.
        assertTrue(shown, shown.startsWith("Balance certificate BC") && shown.contains("of account 0010100000001 for NPR"))
    }
}
