/*
 * Hosts the dashboard fragment for a customer whose login password is close to expiry and checks
 * the bottom sheet it adds as a child fragment: its message, and that its action starts the
 * activity configured for code CP. The second test recreates the hosting activity once the sheet
 * has appeared and checks that the restored sheet's action still works. Each test logs in itself,
 * since setup only starts the server; teardown settles jobs and stops Koin.
 */
package com.dalbetra.bankxp.android.dashboard.home

import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.view.common.GenericTwoActionInfoBottomSheet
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

/**
 * The FoneLoan dashboard (the base's ACCOUNT_HOME) reminds a customer whose login password
 * expires soon (USER_DETAILS: Bimala's was set 85 of its 90 days ago, PartHome) with a sheet whose
 * action opens CP.
 */
@RunWith(RobolectricTestRunner::class)
class ExpiryReminderTest {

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
    fun offersToChangeAPasswordAboutToExpire() {
        Jobs.login("9800000120", "Password@120")
        val dashboard = DashboardFragmentVariantWithFoneLoan.getInstance()
        // Screens.host returns the hosting page, which is later used to read the started intent.
        val page = Screens.host(dashboard)
        // The sheet is not there right after hosting, so the child fragment manager is polled
        // until one appears.
        val sheet = Jobs.waitFor {
            dashboard.childFragmentManager.fragments.filterIsInstance<GenericTwoActionInfoBottomSheet>().firstOrNull()
        }!!
        // 5 days is the 90-day lifetime minus the 85 days already passed, as set up for this
        // customer.
        assertNotNull(Screens.shown(sheet.requireView(), "Your login password expires in 5 days. Please change it."))
        Screens.shown(sheet.requireView(), "Change Login Password")!!.performClick()
        // The expected class is looked up through the same code table, so no activity name is
        // written into the test.
        assertEquals(ApplicationConfiguration.getActivityFromCode("CP")!!.name,
            Jobs.nextStarted(page)!!.component!!.className)
    }

    /** The reminder, recreated (as on rotation), is not left without its action: Change opens CP. */
    @Test
    fun recreatedReminderStillOpensChangePassword() {
        Jobs.login("9800000120", "Password@120")
        // A plain AppCompatActivity hosts the fragment so the test holds the controller and can
        // call recreate on it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DashboardFragmentVariantWithFoneLoan.getInstance()).commitNow()
        // Reads the dashboard and its sheet from the host on every call, because recreate replaces
        // both with new instances.
        fun sheet() = Jobs.waitFor {
            host.get().supportFragmentManager.fragments.filterIsInstance<DashboardFragmentVariantWithFoneLoan>().single()
                .childFragmentManager.fragments.filterIsInstance<GenericTwoActionInfoBottomSheet>().firstOrNull()
        }!!
        // The sheet must exist before recreation, or the test would only show a sheet added after
        // it.
        sheet()
        host.recreate()

        Screens.shown(sheet().requireView(), "Change Login Password")!!.performClick()
        // Read from host.get(), the activity after recreation, because the new sheet's start is
        // recorded there.
        assertEquals(ApplicationConfiguration.getActivityFromCode("CP")!!.name,
            Jobs.nextStarted(host.get())!!.component!!.className)
    }
}
