/*
 * Hosts LoginEntryFragment in a plain AppCompatActivity's content view and checks that its login
 * button starts the activity configured for LOGIN_FORM_ACTIVITY.
 */
package com.dalbetra.banksmart.android.components.login

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import login.LoginEntryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start-up login entry (no key; hosted as its screens host it) opens the login form from its button. */
@RunWith(RobolectricTestRunner::class)
class LoginEntryTest {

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
    fun loginButtonOpensLoginForm() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view and login_button exist before
        // the click on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LoginEntryFragment.newInstance()).commitNow()
        host.findViewById<View>(R.id.login_button).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")?.name,
            Jobs.nextStarted(host)?.component?.className
        )
    }
}
