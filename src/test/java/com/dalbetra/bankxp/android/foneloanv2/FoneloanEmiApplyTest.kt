package com.dalbetra.bankxp.android.foneloanv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan.EMIApplyForLoanActivityV2
import com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply.LoanEligibilityVerificationForFoneloanQrActivityV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The plan checked on the BNPL QR screen opens the loan confirmation with its schedule, terms and their boxes. */
@RunWith(RobolectricTestRunner::class)
class FoneloanEmiApplyTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // The link's data stays pending for the process (the splash routes to it first).
        ApplicationConfiguration.setFoneloanBnplQrDeeplinkData(null)
        stopKoin()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun radios(v: View): List<RadioButton> = when (v) {
        is RadioButton -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { radios(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun checkedPlanShowsScheduleAndNeedsTheTermsTicked() {
        Jobs.login()
        @Suppress("UNCHECKED_CAST")
        val handler = ApplicationConfiguration.getActivityFromCode("FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER") as Class<Activity>
        val link = Intent(RuntimeEnvironment.getApplication(), handler)
            .setData(Uri.parse("bnpl://pay?qrdata=$PRODUCT_QR"))
        val qr = Robolectric.buildActivity(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java,
            Jobs.nextStarted(Robolectric.buildActivity(handler, link).setup().get())).setup().get()
        // The standard 3-month plan (no interest waived), paid back first in ten days.
        val plan = Jobs.waitFor {
            radios(qr.findViewById(android.R.id.content)).firstOrNull { "20401.33 * 3m" in texts(it.parent as View) }
        }!!
        plan.performClick()
        qr.findViewById<EditText>(R.id.etPayBackDate).setText(LocalDate.now().plusDays(10).toString())
        qr.findViewById<View>(R.id.btnCheckEligibility).performClick()

        val next = Jobs.nextStarted(qr)!!
        assertEquals(EMIApplyForLoanActivityV2::class.java.name, next.component!!.className)
        val apply = Robolectric.buildActivity(EMIApplyForLoanActivityV2::class.java, next).setup().get()
        val root = apply.findViewById<View>(android.R.id.content)
        // 60,000 at 12 % a year over 3 months: 600.00 interest in the first month, 61,203.98 in all.
        val shown = Jobs.waitFor { texts(root).takeIf { "NPR 61,203.98" in it } }!!
        assertTrue(shown.toString(), shown.containsAll(listOf("3 months", "19,801.33", "600.00", "20,401.33")))

        // The second box shows once the terms are ticked; the extra declaration stays hidden, as it is not asked for.
        val second = apply.findViewById<View>(R.id.cbTermsAndConditionThird)
        assertEquals(View.GONE, second.visibility)
        apply.findViewById<View>(R.id.cbTermsAndCondition).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(second, apply.findViewById(R.id.tc_loan_not_taken_cb)).map { it.visibility })
        apply.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("Please accept the terms and conditions.", ShadowToast.getTextOfLatestToast())
    }
}
