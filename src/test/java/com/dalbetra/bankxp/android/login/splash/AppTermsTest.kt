/*
 * Checks that, with the app-permission terms on, the splash shows the terms fragment. The splash
 * starts LOGIN only once the box is ticked and accept is pressed. The terms flag is set before
 * each test and cleared after it.
 */
package com.dalbetra.bankxp.android.login.splash

import android.widget.CheckBox
import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With app-permission terms switched on, the splash waits for them; ticking and accepting opens LOGIN. */
@RunWith(RobolectricTestRunner::class)
class AppTermsTest {

    @Before
    fun server() {
        Jobs.server
        // Set before the splash is built in the test.
        ApplicationConfiguration.setEnabledAppTermsAndCondition(true)
    }

    @After
    fun stopDi() {
        // ApplicationConfiguration keeps the flag between tests, so it is turned off again here.
        ApplicationConfiguration.setEnabledAppTermsAndCondition(false)
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun termsMustBeAcceptedBeforeLogin() {
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        // The fragment is found by its class name used as tag. Its view is null until it is
        // created, which keeps the wait going.
        val terms = Jobs.waitFor {
            splash.supportFragmentManager.findFragmentByTag(AppTermsAndConditionFragment::class.java.name)?.view
        }!!
        val accept = terms.findViewById<TextView>(R.id.lg_app_tac_accept)
        // Accept starts out disabled, before the box is ticked.
        assertFalse(accept.isEnabled)
        // Setting isChecked fires the box's change listener, as a tap would.
        terms.findViewById<CheckBox>(R.id.lg_app_tac_agree_checkbox).isChecked = true
        accept.performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN")?.name,
            Jobs.nextStarted(splash)?.component?.className
        )
    }
}
