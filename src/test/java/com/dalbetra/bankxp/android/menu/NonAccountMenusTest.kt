package com.dalbetra.bankxp.android.menu

import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The non-account dashboard's action buttons (NonAccountDashboardMoreActionItemsFragment; nothing in
 * the commit opens it, so the test hosts it) for a mobile-registered customer: a button routes its menu.
 */
@RunWith(RobolectricTestRunner::class)
class NonAccountMenusTest {

    @Before
    fun server() {
        Jobs.server
        Screens.login()
        Jobs.login("9800000041", "Password@41")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun actionButtonRoutesItsMenu() {
        val page = Screens.host(NonAccountDashboardMoreActionItemsFragment.instance)
        val button = Screens.waitShown(page, "Get in Touch")
        assertNotNull(button)
        button!!.performClick()
        assertEquals(ApplicationConfiguration.getActivityFromCode("GET_IN_TOUCH")!!.name, Jobs.nextStarted(page)!!.component!!.className)
    }
}
