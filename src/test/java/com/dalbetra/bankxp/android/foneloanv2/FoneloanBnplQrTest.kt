package com.dalbetra.bankxp.android.foneloanv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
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

/** J9 and J127: a BNPL product QR link opens the eligibility check with the product and its EMI plans. */
@RunWith(RobolectricTestRunner::class)
class FoneloanBnplQrTest {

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

    @Test
    fun productQrLinkShowsProductAndPlans() {
        Jobs.login()
        @Suppress("UNCHECKED_CAST")
        val handler = ApplicationConfiguration.getActivityFromCode("FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER") as Class<Activity>
        val link = Intent(RuntimeEnvironment.getApplication(), handler)
            .setData(Uri.parse("bnpl://pay?qrdata=BNPLQR-MER0002-TV55"))
        val next = Jobs.nextStarted(Robolectric.buildActivity(handler, link).setup().get())!!
        assertEquals(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java, next).setup().get()
        val shown = Jobs.waitFor {
            texts(screen.findViewById(android.R.id.content)).takeIf { it.contains("55-inch LED TV") }
        }!!
        // 60,000 over 3 months at 12 %: 20,401.33 a month standard, 20,000.00 with the interest waived.
        assertTrue(shown.toString(), shown.containsAll(listOf("Price:", "60000.00", "20000.00 * 3m", "20401.33 * 3m")))
    }
}
