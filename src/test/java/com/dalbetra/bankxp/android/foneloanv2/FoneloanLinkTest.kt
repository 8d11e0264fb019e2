/*
 * Drives a Foneloan deep link through the splash screen and follows the intents it starts.
 * linkOpens builds the splash with LINK as its data, checks that the next started intent targets
 * the activity configured for a given code, and builds that activity from the intent. The
 * logged-in tests then fill the EMI eligibility form or the registration page. The logged-out test
 * goes from splash to login to home, then drains the home's started intents until the eligibility
 * screen appears with the link's amount.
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
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.foneloanv2.components.applyforloan.applyforloan.EMIApplyForLoanActivityV2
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * A Foneloan link opened while logged in: a registered customer checks the linked amount's EMI loan
 * (FONECREDIT_EMI_VERIFY_ELIGIBILITY), one not registered yet registers (FONECREDIT_REGISTRATION). One
 * opened while logged out waits for the login and opens on the home.
 */
@RunWith(RobolectricTestRunner::class)
class FoneloanLinkTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** A Foneloan link for NPR 20,000, read the same way logged in (the splash) and logged out (the home). */
    private val LINK = Uri.parse("https://nbank.page.link/?link=https%3A%2F%2Fmobile.bank.example%2Ffoneloan%3Famt%3D20000")

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The page the splash opens for a Foneloan link of [amount]. */
    private fun linkOpens(code: String): Activity {
        val link = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .setData(LINK)
        // nextStarted is given the splash after setup(); the !! fails the test if the splash
        // starts nothing.
        val intent = Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java, link).setup().get())!!
        // The expected class is looked up from the code at run time, so the check follows whatever
        // the configuration maps that code to.
        assertEquals(ApplicationConfiguration.getActivityFromCode(code)?.name, intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun registeredCustomerChecksTheLinkedAmountsEmiLoan() {
        Jobs.login()
        val check = linkOpens("FONECREDIT_EMI_VERIFY_ELIGIBILITY")
        assertEquals("20000", check.findViewById<EditText>(R.id.etLoanAmount).text.toString())
        // 20,000 over 3 months at 12 % a year: 6,800.44 a month.
        val plan = Jobs.waitFor {
            check.findViewById<ViewGroup>(R.id.rgEmiPlans).let { g ->
                (0 until g.childCount).map { g.getChildAt(it) as RadioButton }.firstOrNull { it.text == "6800.44 * 3m" }
            }
        }!!
        plan.performClick()
        // LocalDate.toString gives yyyy-MM-dd, here ten days after the day the test runs.
        check.findViewById<EditText>(R.id.etPayBackDate).setText(LocalDate.now().plusDays(10).toString())
        check.findViewById<View>(R.id.btnCheckEligibility).performClick()

        val next = Jobs.nextStarted(check)!!
        assertEquals(EMIApplyForLoanActivityV2::class.java.name, next.component!!.className)
        val apply = Robolectric.buildActivity(EMIApplyForLoanActivityV2::class.java, next).setup().get()
        // The first month: 200.00 interest, 6,600.44 of the principal.
        val shown = Jobs.waitFor { texts(apply.findViewById(android.R.id.content)).takeIf { "6,600.44" in it } }!!
        assertTrue(shown.toString(), shown.containsAll(listOf("3 months", "200.00")))
    }

    @Test
    fun customerNotRegisteredYetRegisters() {
        // This customer has no Foneloan registration, so the splash routes to
        // FONECREDIT_REGISTRATION instead.
        Jobs.login("9800000601", "Password@601")
        val register = linkOpens("FONECREDIT_REGISTRATION")
        Jobs.waitFor { texts(register.findViewById(android.R.id.content)).takeIf { "Name: Sunita Rai" in it } }!!
        assertEquals("Loans are paid into account 0601100000001",
            register.findViewById<TextView>(R.id.tvAccountNumber).text.toString())

        register.findViewById<View>(R.id.btnRegister).performClick()
        // There is no !! here: a dialog that never shows leaves message null, and the assertEquals
        // below reports it.
        val message = Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }
        assertEquals("You are registered for Foneloan. Loans of up to NPR 100000.00 will be paid into account 0601100000001.", message)
    }

    @Test
    fun linkOpenedLoggedOutOpensAfterTheLogin() {
        // Without this the splash would find a stored session and skip the login screen.
        LoginSession.clearSessionData() // a session left by an earlier test
        Jobs.grantLoginPermissions()
        val link = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .setData(LINK)
        // The splash's next started intent is the login screen, which loginScreen receives
        // together with the credentials.
        val login = Jobs.loginScreen("9800000001", "Password@1",
            Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java, link).setup().get()))
        val intent = Jobs.nextStarted(login)!!
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val eligibility = ApplicationConfiguration.getActivityFromCode("FONECREDIT_EMI_VERIFY_ELIGIBILITY")!!
        val next = Jobs.waitFor {
            // generateSequence stops at the first null, so this consumes the home's started
            // intents in order and keeps only the eligibility one; the others are dropped from the
            // queue.
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == eligibility.name }
        }!!
        @Suppress("UNCHECKED_CAST")
        val check = Robolectric.buildActivity(eligibility as Class<Activity>, next).setup().get()
        assertEquals("20000", check.findViewById<EditText>(R.id.etLoanAmount).text.toString())
    }
}
