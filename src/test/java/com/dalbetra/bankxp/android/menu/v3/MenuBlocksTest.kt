/*
 * Hosts v3 menu blocks in test screens. One test shows a public block before login. Two tests
 * click a dashboard block row and a send money row and expect the screen its code maps to. One
 * test shows the merchant offers page after the splash has applied the app config. Each row is
 * clicked through an ancestor of its label, because the listener sits there.
 */
package com.dalbetra.bankxp.android.menu.v3

import android.app.Activity
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.menu.SendMoneyDashboardMenuItemsFragment
import com.dalbetra.bankxp.android.menu.v3.dashboard.DashboardMenuContainerV3
import com.dalbetra.bankxp.android.menu.v3.login.LoginMenuContainerV3
import com.dalbetra.bankxp.android.menu.v3.login.MerchantOfferContainerV3
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A public menu block before login, menu blocks inside the dashboard (send money; the v3 block; rows route by code),
 * the merchant offers page (a server-driven page under the app config's modSignUrl).
 */
@RunWith(RobolectricTestRunner::class)
class MenuBlocksTest {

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
    fun publicBlockShowsItsMenusBeforeLogin() {
        // The code argument selects the block, and pageTitle is the heading the test then looks
        // for.
        val page: Activity = Screens.host(LoginMenuContainerV3().apply {
            arguments = bundleOf("code" to "LOGIN_USE_ANYWAY", "pageTitle" to "Use without login")
        })
        assertNotNull(Screens.waitShown(page, "Use without login"))
        assertNotNull(Screens.waitShown(page, "Branches & ATM"))
    }

    @Test
    fun dashboardBlockRowOpensItsScreen() {
        // Logs in first, since this block is shown inside the dashboard.
        Screens.login()
        val page = Screens.host(DashboardMenuContainerV3().apply {
            arguments = bundleOf("code" to "ACCOUNT_DASHBOARD", "pageTitle" to "Banking")
        })
        // The label's direct parent holds this row's click listener.
        Screens.waitShown(page, "Statement")!!.let { (it.parent as android.view.View).performClick() }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ApplicationConfiguration.getActivityFromCode("STVIEW")!!.name,
            Jobs.waitFor { shadowOf(app).nextStartedActivity ?: shadowOf(page).nextStartedActivity }?.component?.className)
    }

    @Test
    fun sendMoneyBlockRowOpensItsTransfer() {
        Screens.login()
        val page = Screens.host(SendMoneyDashboardMenuItemsFragment.instance)
        assertNotNull(Screens.waitShown(page, "Fund Transfer"))
        // Here the listener sits two levels above the label.
        Screens.waitShown(page, "Own Account Transfer")!!.let { (it.parent.parent as android.view.View).performClick() }
        assertEquals(ApplicationConfiguration.getActivityFromCode("FT_SELF")!!.name,
            Jobs.waitFor { shadowOf(page).nextStartedActivity }?.component?.className)
    }

    @Test
    fun merchantOffersPageListsTheServersOffers() {
        // The splash applies the app config, which gives the server-driven pages' address.
        Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get())
        // Hosted only after the splash has run, so the page has the address it loads from.
        val page = Screens.host(MerchantOfferContainerV3.getInstance("Offers"))
        // Both the merchant's name and its offer text must appear.
        assertNotNull(Screens.waitShown(page, "Himalayan Java Coffee"))
        assertNotNull(Screens.waitShown(page, "10% off when you pay by Fonepay QR"))
    }
}
