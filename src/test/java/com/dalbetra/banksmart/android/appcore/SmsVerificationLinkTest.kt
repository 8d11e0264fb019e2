/*
 * Robolectric tests of the screen opened by the SMS verification link: the status kept in the
 * SharedPreferences from the Koin container decides which screen it starts next. openLink builds
 * that screen with an intent carrying the link as its data. stopDi overwrites the status so a
 * value one test stores does not reach the next.
 */
package com.dalbetra.banksmart.android.appcore

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.activation.username.ActivationSMSValidationUsernameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SMS verification link ("verify") resumes the pending verification, else opens login. */
@RunWith(RobolectricTestRunner::class)
class SmsVerificationLinkTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        prefs().edit().putString("smsVerificationStatus", "").commit()
        Jobs.settle()
        stopKoin()
    }

    /**
     * The type is inferred from the return type, so the container's SharedPreferences instance is
     * fetched.
     */
    private fun prefs(): SharedPreferences = GlobalContext.get().get()

    /** Opens the link's screen (SMS_AUTO_READ_REDIRECTION) with the link, as Android hands it over. */
    private fun openLink(): Activity {
        // The configured class comes back untyped, so the cast to an Activity class is unchecked.
        @Suppress("UNCHECKED_CAST")
        val screen = ApplicationConfiguration.getActivityFromCode("SMS_AUTO_READ_REDIRECTION") as Class<Activity>
        val link = Intent(RuntimeEnvironment.getApplication(), screen)
            .setData(Uri.parse("https://nabilbank.page.link/verify"))
        return Robolectric.buildActivity(screen, link).setup().get()
    }

    @Test
    fun pendingActivationResumesItsSmsScreen() {
        // commit writes at once, before the screen reads the status; activationState leads to the
        // activation SMS screen, flagged as reached from the link.
        prefs().edit().putString("smsVerificationStatus", "activationState").commit()
        val next = Jobs.nextStarted(openLink())!!
        assertEquals(ActivationSMSValidationUsernameActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("SMS_VERIFICATION_FROM_DEEP_LINK", false))
    }

    @Test
    fun nothingPendingOpensLogin() {
        val next = Jobs.nextStarted(openLink())!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("LOGIN")!!.name, next.component!!.className)
    }
}
