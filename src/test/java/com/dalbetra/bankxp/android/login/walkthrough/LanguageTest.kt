/*
 * Tests the language choice with localization switched on. One test follows the splash to the
 * localization screen; the other follows the login container's language button to it. Both build
 * the chosen activity from the started intent, tap the Nepali row, check that the locale is np,
 * and press Continue to reach LOGIN. Teardown turns localization off and puts the locale back to
 * en.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.login.LoginContainerActivity
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With localization on, the splash first asks for the language; Continue opens LOGIN in it. The
 * login containers' language button (CHANGE_LANGUAGE) opens the same choice.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Before
    fun server() {
        Jobs.server
        ApplicationConfiguration.setEnableLocalization(true)
    }

    @After
    fun stopDi() {
        ApplicationConfiguration.setEnableLocalization(false)
        // The tests switch the locale to np, so en is restored for later tests.
        ApplicationConfiguration.setLocale("en")
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun splashAsksLanguageOnceThenLogin() {
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        // The splash's first start must be the localization screen.
        val intent = Jobs.nextStarted(splash)!!
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOCALIZATION_ACTIIVTY_AFTER_SPLASH")?.name,
            intent.component?.className
        )

        // The class is read from the intent, because the configuration, not the test, decides
        // which activity handles the code.
        @Suppress("UNCHECKED_CAST")
        val choose = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<Activity>, intent
        ).setup().get()
        // Waits until the Nepali label has been drawn in the list.
        val nepali = Jobs.waitFor { findText(choose.window.decorView, "नेपाली") }!!
        nepali.performClick()
        // Tapping the row changes the locale at once, before Continue is pressed.
        assertEquals("np", ApplicationConfiguration.locale)
        // lg_act_wt_next is the Continue button on this screen.
        choose.findViewById<TextView>(R.id.lg_act_wt_next).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN")?.name,
            Jobs.nextStarted(choose)?.component?.className
        )
        // The next start goes on without asking again.
        assertFalse(GlobalContext.get().get<SharedPreferences>().getBoolean("localeWalkthroughStatus", true))
    }

    @Test
    fun loginContainersLanguageButtonOpensTheChoice() {
        // Granted before the container is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val container = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        container.findViewById<View>(R.id.btnChangeLanguage).performClick()
        val intent = Jobs.nextStarted(container)!!

        @Suppress("UNCHECKED_CAST")
        val choose = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<Activity>, intent
        ).setup().get()
        // Waiting for English as well makes sure both languages are listed before Nepali is
        // tapped.
        Jobs.waitFor { findText(choose.window.decorView, "English") }!!
        Jobs.waitFor { findText(choose.window.decorView, "नेपाली") }!!.performClick()
        assertEquals("np", ApplicationConfiguration.locale)
        choose.findViewById<TextView>(R.id.lg_act_wt_next).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN")?.name,
            Jobs.nextStarted(choose)?.component?.className
        )
    }

    /**
     * Depth-first search that returns the first TextView whose text, compared as a plain string,
     * equals text. Returns null if none matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
