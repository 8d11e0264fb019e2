/*
 * Follows a Digipass-required login from end to end. Jobs.loginScreen submits the number and
 * password, and the started intent must name DIGIPASS and carry IS_FROM_LOGIN. The Digipass
 * activity is built from that intent and its Activate button pressed. Robolectric does not carry
 * results between activities built separately like these, so the test hands the OK result to the
 * login fragment itself. A fresh Jobs.login afterwards checks that the bank no longer reports
 * Digipass for that customer.
 */
package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A customer whose Digipass is not activated yet gets the DIGIPASS screen after the password;
 * Activate activates it at the bank and the login goes on to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDigipassTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.grantLoginPermissions()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun activatingDigipassGoesOnToDashboard() {
        val login = Jobs.loginScreen("9800000300", "Password@300")

        val intent = Jobs.nextStarted(login)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("DIGIPASS")?.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("IS_FROM_LOGIN", false))
        @Suppress("UNCHECKED_CAST")
        val digipass = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // The button is found by its label and taken only once enabled, so the click cannot come
        // before the screen is ready.
        Jobs.waitFor { Jobs.button(digipass.window.decorView, "Activate")?.takeIf { it.isEnabled } }!!.performClick()
        // Waits until the activity has called finish(), so the result code read next is the one it
        // ended with.
        Jobs.waitFor { digipass.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(digipass).resultCode)

        val form = login.supportFragmentManager.fragments.first { it is LoginFragment }
        @Suppress("DEPRECATION")
        form.onActivityResult(17, Activity.RESULT_OK, null)
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
        // A direct login through Jobs checks that the activation reached the bank, not just the
        // screen.
        assertFalse(Jobs.login("9800000300", "Password@300").digipassEnabled)
    }
}
