/*
 * Follows the BNPL product QR from three entry points: the deep link handler while logged in, the
 * same link before any login, and the scanner. The handler class is looked up by its configuration
 * code and given a bnpl link whose qrdata carries PRODUCT_QR; each path must end on the
 * eligibility screen. The payback test picks the first plan, then enters a date one day past the
 * hint's limit and then one exactly at it, expecting the failure screen and then the apply screen.
 * Teardown settles Jobs, clears the link data the configuration holds, and stops Koin.
 */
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
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan.EMIApplyForLoanActivityV2
import com.dalbetra.bankxp.android.foneloanv2.components.foneloan_qr_apply.LoanEligibilityVerificationForFoneloanQrActivityV2
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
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
import java.time.LocalDate

/** The stand-in's product QR (PartFoneloan): an EMV QR of merchant MER0002 for product TV55. */
internal const val PRODUCT_QR = "00020101021126110107MER00025802NP62080904TV55630412E9"

/**
 * A BNPL product QR link opens the eligibility check with the product and its EMI plans; the
 * payback date goes up to the days the hint gives, and a later one is refused with the server's reason. The
 * scanner opens the same screen for the product QR.
 */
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
            .setData(Uri.parse("bnpl://pay?qrdata=$PRODUCT_QR"))
        // The handler is only built so it starts the next screen; the !! fails the test if it
        // starts none.
        val next = Jobs.nextStarted(Robolectric.buildActivity(handler, link).setup().get())!!
        assertEquals(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java, next).setup().get()
        val shown = Jobs.waitFor {
            // The product name showing means the screen's data has arrived, so the snapshot also
            // holds the price and plan rows.
            texts(screen.findViewById(android.R.id.content)).takeIf { it.contains("55-inch LED TV") }
        }!!
        // 60,000 over 3 months at 12 %: 20,401.33 a month standard, 20,000.00 with the interest waived.
        assertTrue(shown.toString(), shown.containsAll(listOf("Price:", "60000.00", "20000.00 * 3m", "20401.33 * 3m")))
    }

    @Test
    fun productQrLinkOpenedLoggedOutShowsThePlansAfterTheLogin() {
        @Suppress("UNCHECKED_CAST")
        val handler = ApplicationConfiguration.getActivityFromCode("FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER") as Class<Activity>
        val link = Intent(RuntimeEnvironment.getApplication(), handler)
            .setData(Uri.parse("bnpl://pay?qrdata=$PRODUCT_QR"))
        LoginSession.clearSessionData() // a session left by an earlier test
        Jobs.grantLoginPermissions()
        // Permissions are granted before the login screen runs; the handler, started without a
        // session, hands its next intent to loginScreen with these credentials.
        val login = Jobs.loginScreen("9800000001", "Password@1", Jobs.nextStarted(Robolectric.buildActivity(handler, link).setup().get()))
        val home = Jobs.nextStarted(login)!!
        @Suppress("UNCHECKED_CAST")
        val next = Jobs.nextStarted(Robolectric.buildActivity(Class.forName(home.component!!.className) as Class<Activity>, home).setup().get())
        assertEquals(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java.name, next?.component?.className)
    }

    @Test
    fun scannedProductQrShowsTheProduct() {
        Jobs.login()
        // The scanner entry gets the same PRODUCT_QR text as the link, so it must reach the same
        // eligibility screen.
        ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java, PRODUCT_QR)
        val next = ScanSteps.started(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java)!!
        val screen = Robolectric.buildActivity(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java, next).setup().get()
        // takeIf turns false into null, so a result comes only once the product name is shown;
        // comparing with true also fails on null.
        assertTrue(Jobs.waitFor { texts(screen.findViewById(android.R.id.content)).contains("55-inch LED TV").takeIf { it } } == true)
    }

    @Test
    fun paybackDateUpToTheHintsDaysElseTheReason() {
        Jobs.login()
        @Suppress("UNCHECKED_CAST")
        val handler = ApplicationConfiguration.getActivityFromCode("FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER") as Class<Activity>
        val link = Intent(RuntimeEnvironment.getApplication(), handler)
            .setData(Uri.parse("bnpl://pay?qrdata=$PRODUCT_QR"))
        val qr = Robolectric.buildActivity(LoanEligibilityVerificationForFoneloanQrActivityV2::class.java,
            Jobs.nextStarted(Robolectric.buildActivity(handler, link).setup().get())).setup().get()
        // Collects every RadioButton depth first; the first one found is treated as the plan to
        // pick.
        fun radios(v: View): List<RadioButton> = when (v) {
            is RadioButton -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { radios(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The plans must have appeared before one can be clicked, so the wait is on the first
        // radio.
        Jobs.waitFor { radios(qr.findViewById(android.R.id.content)).firstOrNull() }!!.performClick()
        assertEquals("Select your loan EMI payment start date, up to 45 days from today.",
            qr.findViewById<TextView>(R.id.tvMaximumDaysForEMI).text.toString())
        // The first payment a day later than the 45 days the bank allows.
        qr.findViewById<EditText>(R.id.etPayBackDate).setText(LocalDate.now().plusDays(46).toString())
        qr.findViewById<View>(R.id.btnCheckEligibility).performClick()

        // The refused check starts the activity configured for
        // FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE rather than showing the reason on this
        // screen.
        val next = Jobs.nextStarted(qr)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("FONECREDIT_VERIFY_LOAN_ELIGIBILITY_FAILURE")?.name,
            next.component?.className)
        @Suppress("UNCHECKED_CAST")
        val failure = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        assertTrue(Jobs.waitFor {
            texts(failure.findViewById(android.R.id.content)).contains("Please select a payback date within 45 days from today.")
                .takeIf { it }
        } == true)
        // On the 45th day itself the plan is granted.
        qr.findViewById<EditText>(R.id.etPayBackDate).setText(LocalDate.now().plusDays(45).toString())
        // The same screen is reused with the new date: 46 days out is refused, while 45, the
        // hint's limit, is accepted.
        qr.findViewById<View>(R.id.btnCheckEligibility).performClick()
        // The accepted check goes on to the apply screen, which ends the payback date checks.
        assertEquals(EMIApplyForLoanActivityV2::class.java.name, Jobs.nextStarted(qr)!!.component!!.className)
    }
}
