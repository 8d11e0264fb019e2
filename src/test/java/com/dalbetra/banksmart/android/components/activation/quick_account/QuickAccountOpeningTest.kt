/*
 * Drives the quick-account view model from a submitted form, through an OTP read off standard
 * output, to an opened account, and checks that a mobile number the server already knows is
 * refused. Before each test, Jobs.server is touched and System.out is replaced by a tee that
 * echoes to the console and also copies into a buffer. otp() scrapes that buffer. After each test,
 * stdout is restored, pending work is settled and Koin is stopped.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * A newcomer opens a quick account: the form's request, then the OTP the stand-in "sends" on
 * stdout. The test drives the view model
 * the form and OTP pages use, with what they send.
 */
@RunWith(RobolectricTestRunner::class)
class QuickAccountOpeningTest {
    /**
     * Copy of everything printed during the test. Both the tee's writes and otp()'s reads lock on
     * this buffer, so a read never overlaps an append.
     */
    private val sms = ByteArrayOutputStream()
    /**
     * The console stream, captured before replacement so the tee can still echo to it and stop()
     * can put it back.
     */
    private val out = System.out

    @Before
    fun server() {
        // Read only for its initialisation; the value itself is not used.
        Jobs.server
        // The PrintStream is built with autoflush on, so each println reaches the tee, and
        // therefore the buffer, immediately.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(sms) { sms.write(b) } }
        }, true))
    }

    @After
    fun stop() {
        // Restoring stdout before settling means output printed while settling goes straight to
        // the console instead of into the buffer.
        System.setOut(out)
        Jobs.settle()
        stopKoin()
    }

    /**
     * Takes the last match, so if several OTPs were printed the newest one is used. Returns null
     * while no OTP line has appeared, which lets the waitFor below keep waiting.
     */
    private fun otp(): String? = synchronized(sms) {
        Regex("your quick account OTP is (\\d+)").findAll(sms.toString()).lastOrNull()?.groupValues?.get(1)
    }

    /** The fields QuickAccountOpeningFragment.fieldsValidated sends. */
    private fun form(mobile: String) = mapOf(
        "firstName" to "Gita", "middleName" to "", "lastName" to "Rai", "emailAddress" to "gita.rai@mail.example",
        "mobileNumber" to mobile, "citizenshipId" to "12-34-56789", "dob" to "1995-04-12", "branchCode" to "002",
        "salutation" to "MS", "gender" to "F", "channel" to "mobile", "countryCode" to "+977", "username" to mobile
    )

    @Test
    fun formThenOtpOpensTheAccount() {
        val form = GlobalContext.get().get<QuickAccountActivationVm>()
        form.validateQuickAccount(form("9811122233"))
        // Ends on a setup result. If the setup error arrives instead, error() throws it, so the
        // test fails with the server's message rather than going on to the OTP step.
        Jobs.waitFor { form.accountSetupResult.value ?: form.accountSetupError.value?.let { error(it) } }

        // A second instance is fetched for the OTP step, as the OTP page would get its own.
        val otpPage = GlobalContext.get().get<QuickAccountActivationVm>()
        otpPage.token.value = Jobs.waitFor { otp() }
        otpPage.openQuickAccount()
        // Either a success or a failure result ends the wait. The assertion then shows the
        // message, so a failure prints the server's text.
        val opened = Jobs.waitFor { otpPage.openSuccessResult.value ?: otpPage.openFailureResult.value }!!
        assertTrue(opened.message, opened.message.contains("has been opened at Lalitpur Branch"))
    }

    @Test
    fun existingCustomerIsSentToLogin() {
        val form = GlobalContext.get().get<QuickAccountActivationVm>()
        // A mobile number already registered with the server, so validation must end in the
        // existing-customer error and not a setup result.
        form.validateQuickAccount(form("9800000001"))
        assertEquals(
            "An account already exists for this mobile number. Please register or login.",
            Jobs.waitFor { form.accountSetupError.value }
        )
    }
}
