package com.dalbetra.bankxp.android.dashboard.home.customdashboard

import android.view.View
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.dashboard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Account dashboard, the variant with the cover picture (DashboardVariantFourWithFoneloanV2Fragment; no
 * key names it, so the test hosts it): it greets the customer and its full-statement button opens STVIEW.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardVariantFourTest {

    @Before
    fun server() {
        Jobs.server
        Screens.login()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun greetsAndOpensTheFullStatement() {
        val page = Screens.host(DashboardVariantFourWithFoneloanV2Fragment.getInstance())
        assertNotNull(Screens.waitShown(page, "Sita"))
        // Its quick links block (QuickLinksDashboardFragment) with the tile that adds one.
        assertNotNull(Screens.waitShown(page, "Add"))
        page.findViewById<View>(R.id.btnFullStatement).performClick()
        assertEquals(ApplicationConfiguration.getActivityFromCode("STVIEW")!!.name, Jobs.nextStarted(page)!!.component!!.className)
    }
}
