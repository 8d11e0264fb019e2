/*
 * Routes to GPRS_AUTHENTICATION with a title and checks that ContainerActivity opens. In that host
 * it presses authenticate with no PIN to get the field error, then enters 1234 and presses again.
 * The second press must finish the host with RESULT_OK and a ConfirmAuthentication under
 * intent_result that holds the PIN.
 */
package com.dalbetra.banksmart.android.core.view.authenticate

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import com.google.android.material.textfield.TextInputLayout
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

/** The GPRS_AUTHENTICATION card asks for the PIN, refuses an empty one, and hands the PIN back to the caller. */
@RunWith(RobolectricTestRunner::class)
class PinCardTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun emptyPinRefusedThenPinGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        // The bundle given to Router carries only a title.
        Router.getInstance(app, Bundle().apply { putString("title", "Authentication") }).route("GPRS_AUTHENTICATION")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        // The host is built from the captured intent so the card runs inside a real activity
        // lifecycle.
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        host.findViewById<View>(R.id.btnAuthenticate).performClick()
        // An empty PIN keeps the screen open and sets txnPinLayout's error to the
        // pay_error_enter_transaction_pin text.
        assertEquals(host.getString(R.string.pay_error_enter_transaction_pin),
            host.findViewById<TextInputLayout>(R.id.txnPinLayout).error?.toString())

        host.findViewById<EditText>(R.id.etTxnPin).setText("1234")
        host.findViewById<View>(R.id.btnAuthenticate).performClick()
        // isFinishing turns true as soon as the activity calls finish, before it is destroyed.
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        // getParcelableExtra without a class argument is deprecated on newer Android versions,
        // hence the suppression.
        @Suppress("DEPRECATION")
        val answer = shadowOf(host).resultIntent.getParcelableExtra<ConfirmAuthentication>("intent_result")
        // The PIN typed in the card comes back as transactionPassword.
        assertEquals("1234", answer?.transactionPassword)
    }
}
