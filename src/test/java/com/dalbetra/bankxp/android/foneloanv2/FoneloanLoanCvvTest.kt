/*
 * Takes a BNPL QR deep link to the loan CVV screen and checks the outcomes of the CVV step.
 * cvvScreen logs in and routes the deep link through the configured handler to the QR eligibility
 * screen. It then picks the 3-month plan, sets a payback date, confirms the apply page with every
 * checkbox ticked, and builds the CVV activity from the started intent. applyWith types a CVV and
 * taps apply. Each outcome is read from the latest AlertDialog or from the CVV screen's own
 * message views.
 */
package com.dalbetra.bankxp.android.foneloanv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan.EMIApplyForLoanActivityV2
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.cvv.ApplyForLoanCvvActivityV2
import com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply.LoanEligibilityVerificationForFoneloanQrActivityV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The loan confirmation's confirm through the CVV step (FONECREDIT_APPLY_FOR_LOAN_CVV) to the outcome, and the insufficient-balance page, whose Done opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class FoneloanLoanCvvTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // The setter is called on ApplicationConfiguration itself, so its value outlives each
        // activity; resetting it keeps QR data from one test out of the next.
        ApplicationConfiguration.setFoneloanBnplQrDeeplinkData(null)
        stopKoin()
    }

    /**
     * Returns v and every descendant in pre-order, for views the tests find by type or text rather
     * than by id.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Yields null until the newest dialog is an androidx AlertDialog that is showing and whose
     * message contains part; the !! fails the test if none ever does.
     */
    private fun dialogText(part: String): String = Jobs.waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { part in it }
    }!!

    /** The 60,000 TV of the BNPL QR on the standard 3-month plan, confirmed with the terms ticked: the CVV screen. */
    private fun cvvScreen(mobile: String): Activity {
        // The password ends in the mobile's last three digits: for 9800000340, substring(7) is
        // 340.
        Jobs.login(mobile, "Password@" + mobile.substring(7))
        @Suppress("UNCHECKED_CAST")
        val handler = ApplicationConfiguration.getActivityFromCode("FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER") as Class<Activity>
        val link = Intent(RuntimeEnvironment.getApplication(), handler).setData(Uri.parse("bnpl://pay?qrdata=$PRODUCT_QR"))
        val qr = Robolectric.buildActivity(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java,
            Jobs.nextStarted(Robolectric.buildActivity(handler, link).setup().get())).setup().get()
        Jobs.waitFor {
            // The plan's label sits beside the RadioButton inside its parent, so the parent's
            // subtree is searched. 60,000 at 1 % a month over 3 months gives 600 × 1.030301 /
            // 0.030301 ≈ 20,401.33.
            all(qr.findViewById(android.R.id.content)).filterIsInstance<RadioButton>()
                .firstOrNull { r -> all(r.parent as View).any { it is TextView && "20401.33 * 3m" in it.text } }
        }!!.performClick()
        qr.findViewById<EditText>(R.id.etPayBackDate).setText(LocalDate.now().plusDays(10).toString())
        qr.findViewById<View>(R.id.btnCheckEligibility).performClick()
        val apply = Robolectric.buildActivity(EMIApplyForLoanActivityV2::class.java, Jobs.nextStarted(qr)).setup().get()
        // 61,203.98 is three times the unrounded instalment of 20,401.3267; three rounded
        // instalments would make 61,203.99.
        Jobs.waitFor { all(apply.findViewById(android.R.id.content)).any { it is TextView && it.text == "NPR 61,203.98" } }
        // Setting isChecked directly ticks the boxes without firing clicks.
        all(apply.findViewById(android.R.id.content)).filterIsInstance<CheckBox>().forEach { it.isChecked = true }
        apply.findViewById<View>(R.id.btnConfirm).performClick()
        val next = Jobs.nextStarted(apply)!!
        assertEquals(ApplyForLoanCvvActivityV2::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(ApplyForLoanCvvActivityV2::class.java, next).setup().get()
    }

    private fun applyWith(cvvScreen: Activity, cvv: String) {
        cvvScreen.findViewById<EditText>(R.id.etCvv).setText(cvv)
        cvvScreen.findViewById<View>(R.id.btnApply).performClick()
    }

    @Test
    fun wrongCvvIsRefusedAndTheSentOneGrantsTheLoan() {
        val cvv = cvvScreen("9800000340")
        // 999 is refused first; the same CVV screen then accepts 340, the mobile's last three
        // digits.
        applyWith(cvv, "999")
        dialogText("The CVV is incorrect. Please enter the CVV sent to your mobile number.")
        applyWith(cvv, "340")
        // With the first payment ten days away, the third instalment of the 3-month plan falls two
        // months after it.
        dialogText("is granted. Pay it back by " + LocalDate.now().plusDays(10).plusMonths(2))
    }

    @Test
    fun loanAboveTheLimitLeftShowsInsufficientBalance() {
        // Mina's running loan of 90,000 leaves 10,000 of the 100,000 limit.
        val cvv = cvvScreen("9800000341")
        applyWith(cvv, "341")
        // The refusal appears on the CVV screen itself rather than in a dialog; null or empty text
        // keeps the wait going.
        val message = Jobs.waitFor { cvv.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Your Foneloan limit has NPR 10000.00 left, less than the NPR 60000.00 you applied for.", message)
        assertEquals("Insufficient Balance", cvv.findViewById<TextView>(R.id.tvLoanApplicationFailed).text.toString())
        // Done is found by its label within the window's decor view.
        Jobs.button(cvv.window.decorView, "Done")!!.performClick()
        assertEquals(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!.name, Jobs.nextStarted(cvv)?.component?.className)
    }
}
