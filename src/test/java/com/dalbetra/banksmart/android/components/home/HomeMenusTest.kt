/*
 * Checks three home menu behaviours. A menu remembered through SelectedMenuContainer before login
 * is opened by the home and then cleared. The SCT settings sub-menu from the menu configuration
 * has the expected order, codes and English and Nepali labels. A mobile-registered user without an
 * account is sent to the non-account home, which lists Customer Care.
 */
package com.dalbetra.banksmart.android.components.home

import android.content.Intent
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A menu picked before login opens on the home; the menu catalogue's settings sub-menu; the non-account home. */
@RunWith(RobolectricTestRunner::class)
class HomeMenusTest {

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
    fun menuPickedBeforeLoginOpensOnHome() {
        // As the login screen does for a login-only menu: remember it, then log in.
        SelectedMenuContainer.selectedMenu(Menu(code = "STVIEW", name = "Statement"))
        // Flags the remembered menu to be opened once the home starts.
        SelectedMenuContainer.openMenu(true)
        Screens.login()
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        // Drains the home's started activities until one matches the activity configured for
        // STVIEW.
        val opened = Jobs.waitFor {
            generateSequence { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == ApplicationConfiguration.getActivityFromCode("STVIEW")!!.name }
        }
        assertNotNull(opened)
        // Once the home has opened the remembered menu, the flag is off, so the menu does not open
        // again on a later home.
        assertFalse(SelectedMenuContainer.openMenu().first)
    }

    @Test
    fun settingsSubMenuHasPasswordPinAndAppSettings() {
        // Read from configuration only; no login or server call is needed.
        val menus = ApplicationConfiguration.getmBaseMenuConfig().getSubMenu(RuntimeEnvironment.getApplication(), "SCT")
        val codes = menus.map { it.code }
        // Change password and change transaction PIN must be the first two entries, in that order.
        assertEquals(listOf("CP", "CTP"), codes.take(2))
        assertTrue(codes.containsAll(listOf("APP_SETTINGS", "CHANGE_EMAIL_ADDRESS")))
        assertEquals("Change Transaction PIN", menus[1].labels["name"]!!["en"])
        // Every entry must have a non-empty np name label.
        assertTrue(menus.all { !it.labels["name"]!!["np"].isNullOrEmpty() })
    }

    @Test
    fun mobileRegisteredUserSeesNonAccountMenus() {
        Screens.login()
        // Screens.login has already set the device id; this second login switches the session to a
        // mobile-registered customer.
        Jobs.login("9800000041", "Password@41")
        // Starts whatever the router opens for the non-account dashboard, and checks it is the
        // MOBILE_REGISTERED_USER activity.
        val home = Screens.opened { it.openNonAccountHolderDashboard() }
        assertEquals(ApplicationConfiguration.getActivityFromCode("MOBILE_REGISTERED_USER"), home.javaClass)
        assertNotNull(Screens.waitShown(home, "Customer Care"))
    }
}
