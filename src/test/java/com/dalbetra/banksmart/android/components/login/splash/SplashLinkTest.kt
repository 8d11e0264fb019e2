/*
 * Opens the splash with a link as its intent data and checks that the link routes to the activity
 * configured for FORGOT_PASSWORD. That activity is built from the started intent. A mobile number
 * is typed into its username field and submitted. The test then waits for an AlertDialog with the
 * expected confirmation text. Setup reads Jobs.server, and teardown settles Jobs before stopping
 * Koin.
 */
package com.dalbetra.banksmart.android.components.login.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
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
import org.robolectric.shadows.ShadowDialog

/** A password-reset link opens FORGOT_PASSWORD from the splash; the number gets a reset link. */
@RunWith(RobolectricTestRunner::class)
class SplashLinkTest {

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
    fun resetLinkOpensForgotPasswordWhichSendsResetLink() {
        // The link is set with setData rather than as an extra, so the splash must find it in the
        // intent's data URI.
        val link = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .setData(Uri.parse("https://nbank.page.link/?link=https%3A%2F%2Fmobile.bank.example%2Ffpsw"))
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java, link).setup().get()
        val intent = Jobs.nextStarted(splash)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("FORGOT_PASSWORD")?.name, intent.component?.className)

        // Loads the target class by name because only the configuration fixes which activity
        // FORGOT_PASSWORD maps to.
        @Suppress("UNCHECKED_CAST")
        val forgot = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<Activity>, intent
        ).setup().get()
        // Fills the username field and then clicks submit; the answer comes back asynchronously,
        // hence the wait that follows.
        forgot.findViewById<EditText>(R.id.fp_sms_username_edit_text).setText("9800000001")
        forgot.findViewById<View>(R.id.fp_sms_username_submit).performClick()
        // Yields null while the latest dialog is missing, is not an AlertDialog, or is not showing
        // yet. Otherwise it yields the text of the dialog's standard message view.
        val message = Jobs.waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }
        assertEquals("A link to reset your password has been sent to your registered mobile number.", message)
    }
}
