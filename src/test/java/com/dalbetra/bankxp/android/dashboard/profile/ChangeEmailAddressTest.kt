/*
 * Drives the e-mail change from the profile row through the new-address form, a confirm dialog and
 * the OTP screen, and back to the form. It reads the code from the SMS text printed on standard
 * output. Setup wraps System.out so every byte still reaches the console and is also added to a
 * buffer; code searches that buffer for the latest code sent to a number. change builds each
 * started screen by hand, passes the OTP screen's result back to the form and returns the form
 * with the text of the final dialog. Teardown restores System.out before settling jobs and
 * stopping Koin.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.login.ValidateUserOtpActivity
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.OutputStream
import java.io.PrintStream

/**
 * CHANGE_EMAIL_ADDRESS: Change on the profile's e-mail row asks for the new address; the
 * code the bank sends for it changes the address, which the profile then shows as not verified; a
 * wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailAddressTest {

    /**
     * Kept so the wrapper can forward to it and teardown can put it back.
     */
    private val out = System.out
    /**
     * Written by whichever thread prints and read by the test, so both sides lock on it.
     */
    private val sms = StringBuilder()

    @Before
    fun server() {
        Jobs.server
        // Each byte is forwarded, then added as one char, which keeps ASCII text such as the code
        // digits readable; autoflush is on.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(sms) { sms.append(b.toChar()) } }
        }, true))
    }

    @After
    fun stop() {
        System.setOut(out)
        Jobs.settle()
        stopKoin()
    }

    /**
     * The last match wins, so if several codes went to the same number, the newest is used; null
     * until one is printed, which keeps waitFor polling.
     */
    private fun code(mobile: String): String? = synchronized(sms) {
        Regex("SMS to $mobile: your e-mail change code is (\\d+)").findAll(sms).lastOrNull()?.groupValues?.get(1)
    }

    /** The profile (the base's USER_PROFILE) and its e-mail row's Change, scrolled into view. */
    private fun profileEmailRow(): Pair<UserProfileActivity, View> {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        val options = profile.findViewById<RecyclerView>(R.id.fe_da_rv_security)
        return profile to Jobs.waitFor {
            // Scrolling to the last item binds the rows below the fold, and idling the main looper
            // lets the scroll finish before the row is looked up.
            options.adapter?.itemCount?.takeIf { it > 0 }?.let { options.scrollToPosition(it - 1) }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            profile.findViewById<View>(R.id.dhbRwPfeChangeEmail)
        }!!
    }

    /** Taps Change on the profile, asks for [email] and answers the OTP screen with the code [answer] makes of the one sent. */
    private fun change(mobile: String, email: String, answer: (String) -> String): Pair<ChangeEmailAddressActivity, String?> {
        // A new profile is built on every call, so each change starts from the profile screen.
        val (profile, change) = profileEmailRow()
        change.performClick()
        val next = Jobs.nextStarted(profile)!!
        val form = Robolectric.buildActivity(ChangeEmailAddressActivity::class.java, next).setup().get()
        FormSteps.fill(form, mapOf("emailAddress" to email))
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        // Only a new, showing AlertDialog counts as the confirmation; its positive button leads to
        // the OTP screen start awaited next.
        val confirm = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== before && it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val otpStart = Jobs.waitFor {
            // Drains queued starts until the OTP activity's start is found; any other start is
            // dropped.
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ValidateUserOtpActivity::class.java.name }
        }!!
        val otpScreen = Robolectric.buildActivity(ValidateUserOtpActivity::class.java, otpStart.intent).setup().get()
        // answer turns the received code into what is typed: the same code for the success case, a
        // different one for the refusal.
        otpScreen.findViewById<EditText>(R.id.etOtpCode).setText(answer(Jobs.waitFor { code(mobile) }!!))
        otpScreen.findViewById<View>(R.id.btnVerifyOtp).performClick()
        // The OTP screen's own result code and intent go back to the form, as the system would
        // deliver them when it finishes.
        shadowOf(form).receiveResult(otpStart.intent, shadowOf(otpScreen).resultCode, shadowOf(otpScreen).resultIntent)
        return form to Jobs.waitFor {
            // The dialog must differ from the confirmation and have text; ifEmpty maps empty text
            // to null so polling continues.
            ShadowDialog.getLatestDialog().takeIf { it !== confirm && it.isShowing }?.let { FormSteps.text(it) }?.ifEmpty { null }
        }
    }

    @Test
    fun theCodeSentChangesTheAddress() {
        Jobs.login("9800001401", "Password@1401")
        val (_, shown) = change("9800001401", "mina.new@mail.example") { it }
        assertEquals("Your e-mail address is now mina.new@mail.example. Please verify it from the link sent there.", shown)
        // The profile opened again shows the new address, not verified yet.
        val details = Jobs.waitFor {
            (profileEmailRow().second.parent as View).findViewById<TextView>(R.id.dhbRwPfeDetails).text.toString()
                .takeIf { it.contains("mina.new@mail.example") }
        }
        assertEquals("Your e-mail address mina.new@mail.example is not verified.", details)
    }

    @Test
    fun aWrongCodeIsRefused() {
        Jobs.login("9800001402", "Password@1402")
        // Adds one and wraps to six digits, so 123456 becomes 123457 and 999999 becomes 000000;
        // the typed code always differs from the one sent.
        val (form, shown) = change("9800001402", "ram.new@mail.example") { "%06d".format((it.toInt() + 1) % 1_000_000) }
        assertEquals("The verification code is incorrect.", shown)
        // After the refusal the form is still open rather than finishing.
        assertEquals(false, form.isFinishing)
    }
}
