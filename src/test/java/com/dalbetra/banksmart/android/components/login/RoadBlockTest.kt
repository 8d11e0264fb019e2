/*
 * Checks the roadblock path of the start under Robolectric. Before each test, the roadblock URL is
 * pointed at a page on the test server. The splash must then start the ROADBLOCK_ACTIVITY class.
 * That screen is built from the intent, and its accept view must start LOGIN_FORM_ACTIVITY. @After
 * resets the URL before settling Jobs and stopping Koin.
 */
package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import android.view.View
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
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

/** With a roadblock page configured, the splash opens the roadblock notice; Accept goes on to the login form. */
@RunWith(RobolectricTestRunner::class)
class RoadBlockTest {

    @Before
    fun server() {
        Jobs.server
        // The URL is set in @Before, before the splash is built, so the splash reads it during its
        // start.
        ApplicationConfiguration.setRoadBlockUrl(Jobs.server.url() + "notice.html")
    }

    @After
    fun stopDi() {
        // ApplicationConfiguration is called statically, so the roadblock setting would outlive
        // this test unless it is reset here.
        ApplicationConfiguration.setRoadBlockUrl("")
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun splashShowsNoticeThenAcceptOpensLoginForm() {
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        // Fails at once if the splash started no activity.
        val notice = Jobs.nextStarted(splash)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("ROADBLOCK_ACTIVITY")?.name, notice.component?.className)

        // Loads the roadblock class by name from the intent, because the configuration decides
        // which class it is.
        @Suppress("UNCHECKED_CAST")
        val roadblock = Robolectric.buildActivity(
            Class.forName(notice.component!!.className) as Class<Activity>, notice
        ).setup().get()
        // Clicks the accept view by id. The next started activity of the roadblock screen, not of
        // the splash, is then compared with LOGIN_FORM_ACTIVITY.
        roadblock.findViewById<View>(R.id.lg_app_tac_accept).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")?.name,
            Jobs.nextStarted(roadblock)?.component?.className
        )
    }
}
