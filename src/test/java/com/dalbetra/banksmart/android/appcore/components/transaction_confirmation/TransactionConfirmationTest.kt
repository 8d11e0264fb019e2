/*
 * Starts the splash activity with push-style extras and checks which activity it starts next. Type
 * TA leads to TRANSACTION_CONFIRMATION, with or without a payload. Another type leads to the
 * alert-message activity, whose title travels in a data bundle. For a held payment, the
 * confirmation page is built from that intent, and Accept opens a PIN screen for result. The test
 * feeds back a ConfirmAuthentication and reads the dialog message that follows. The accepted case
 * then logs in to read the single account's balance, while the wrong-PIN case goes on to Reject on
 * the same page.
 */
package com.dalbetra.banksmart.android.appcore.components.transaction_confirmation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A push asking to authorize a held payment opens TRANSACTION_CONFIRMATION; Accept with the PIN pays it.
 * The stand-in's own customer 9800000600 has two held payments.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionConfirmationTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** The splash opened by the push for [bookingId], then the page it opens. */
    private fun pushed(bookingId: String): Activity {
        // bookingId is embedded as JSON in the payload extra. It selects which held payment the
        // page handles, and the expected messages quote it back.
        val push = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .putExtra("type", "TA").putExtra("serviceName", "PAYMENT")
            .putExtra("payload", "{\"bookingId\":\"$bookingId\"}")
            .putExtra("title", "Authorize payment").putExtra("body", "A payment from your account waits for your approval.")
        // The splash is fully set up and the intent it started is taken from it. Jobs.nextStarted
        // is nullable, so !! fails when the splash routes nowhere.
        val intent = Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java, push).setup().get())!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("TRANSACTION_CONFIRMATION")?.name, intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Accept, then the PIN screen answers [pin]; the message shown after. */
    private fun accept(page: Activity, pin: String): String? {
        // The dialog present before Accept is captured so that shownAfter skips it and returns
        // only a message shown after the PIN.
        val before = ShadowDialog.getLatestDialog()
        page.findViewById<View>(R.id.btnAccept).performClick()
        // nextStartedActivityForResult pops the next intent started for result along with its
        // request code. receiveResult needs that same intent to deliver the answer under the
        // matching request code.
        val pinScreen = shadowOf(page).nextStartedActivityForResult
        assertEquals(ContainerActivity::class.java.name, pinScreen.intent.component?.className)
        // The PIN travels as a ConfirmAuthentication under intent_result with RESULT_OK, as if the
        // PIN screen had finished.
        shadowOf(page).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        return shownAfter(before)
    }

    /**
     * Reads the android.R.id.message view of the newest showing dialog that differs from before. A
     * dialog without that view yields null, so it does not count as the answer.
     */
    private fun shownAfter(before: android.app.Dialog?): String? = Jobs.waitFor {
        ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun acceptedWithThePinThePaymentIsMade() {
        val page = pushed("MTA-600-0001")
        assertEquals("Authorize payment", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("A payment from your account waits for your approval.",
            page.findViewById<TextView>(R.id.tvMessage).text.toString())

        assertEquals("NPR 2500.00 was paid to Nepal Telecom from account 0600100000001. Reference MTA-600-0001.",
            accept(page, "6000"))
        // Logging in afterwards fetches the paying customer's accounts again. single() also
        // asserts that there is exactly one account.
        val balance = Jobs.login("9800000600", "Password@600").bankAccounts.single().availableBalance
        // Commas are stripped before parsing, so a formatted 17,500.00 reads as 17500.0.
        assertEquals(17500.0, balance.replace(",", "").toDouble(), 0.001)
    }

    @Test
    fun aWrongPinIsRefusedAndDeclineTakesNothing() {
        val page = pushed("MTA-600-0002")
        // The page stays open after the refused PIN, and the Reject below acts on the same
        // booking.
        assertEquals("Invalid transaction PIN.", accept(page, "1111"))

        // A fresh before is needed because the wrong-PIN dialog is now the latest. Without it,
        // shownAfter could return that message again.
        val before = ShadowDialog.getLatestDialog()
        page.findViewById<View>(R.id.btnReject).performClick()
        assertEquals("Transaction MTA-600-0002 of NPR 1200.00 to Kathmandu Grocery Store was rejected. " +
            "No money was taken from your account.", shownAfter(before))
    }


    /** A push without a payload still opens the confirmation page. */
    @Test
    fun aPushWithoutPayloadStillOpensTheConfirmation() {
        val push = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .putExtra("type", "TA").putExtra("serviceName", "PAYMENT")
            .putExtra("title", "Authorize payment").putExtra("body", "A payment from your account waits for your approval.")
        // Only the started intent is checked; no confirmation page is built for a push without a
        // payload.
        val intent = Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java, push).setup().get())!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("TRANSACTION_CONFIRMATION")?.name, intent.component?.className)
    }

    /** A push of a kind that asks for no authorization is shown as its message, not left on the splash. */
    @Test
    fun aPushOfAnotherKindShowsItsMessage() {
        val push = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .putExtra("type", "OFFER").putExtra("serviceName", "PROMOTION")
            .putExtra("title", "Festive offer").putExtra("message", "Cashback on card payments this week.")
        val intent = Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java, push).setup().get())!!
        // The title is read back from the data bundle extra of the started intent, not from the
        // top-level extras the push carried.
        assertEquals(ApplicationConfiguration.getActivityFromCode("SPLASH_ALERT_MESSAGE_ACTIVITY")?.name, intent.component?.className)
        assertEquals("Festive offer", intent.getBundleExtra("data")?.getString("title"))
    }
}
