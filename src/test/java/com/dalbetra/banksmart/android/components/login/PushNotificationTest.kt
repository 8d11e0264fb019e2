/*
 * Drives the splash activity as if it were opened from a push notification, then follows the app
 * from screen to screen. Each step reads the next started intent, checks which class it names, and
 * builds that class from the intent under Robolectric. The splash must start the activity
 * configured for SPLASH_ALERT_MESSAGE_ACTIVITY. That screen must show the message extra, and its
 * OK must start the LOGIN activity. @Before reads Jobs.server before any activity is built, and
 * @After settles Jobs and then stops Koin, so each test begins with no global DI context.
 */
package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opened from a push notification, the splash shows the notification's message; OK goes on to the login. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Reads Jobs.server only for whatever its getter sets up, before the splash is created.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Settles Jobs first and stops Koin after, so no pending work of this test runs against a
        // DI context that has already been stopped.
        Jobs.settle()
        stopKoin()
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the string exactly, and
     * returns the first match in child order or null. A view that is not VISIBLE cuts off its
     * whole subtree.
     */
    private fun shown(v: View, text: String): TextView? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun notificationMessageShownThenLogin() {
        // Sends the title and message as string extras on an explicit intent to the splash; the
        // check on the alert screen looks for exactly this message text.
        val push = Intent(RuntimeEnvironment.getApplication(), NabilSplashActivity::class.java)
            .putExtra("title", "Scheduled maintenance")
            .putExtra("message", "Mobile banking is unavailable from 1 to 2 AM.")
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java, push).setup().get()
        // The !! fails the test at once if the splash started nothing.
        val intent = Jobs.nextStarted(splash)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("SPLASH_ALERT_MESSAGE_ACTIVITY")?.name, intent.component?.className)

        // The target class is known only at run time from the intent, so it is loaded by name; the
        // cast from Class<*> cannot be checked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val alert = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        assertNotNull(shown(alert.window.decorView, "Mobile banking is unavailable from 1 to 2 AM."))
        // The click goes to the TextView labelled OK itself; the !! fails the test if no visible
        // view has that text.
        shown(alert.window.decorView, "OK")!!.performClick()
        assertEquals(ApplicationConfiguration.getActivityFromCode("LOGIN")?.name, Jobs.nextStarted(alert)?.component?.className)
    }
}
