package com.dalbetra.bankxp.android.menu

import app.dashboard.DashboardFragment
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MER: in a host that can't switch to its own payments page (the dashboard routed by its key, in the
 * container screen), the account dashboard's payments button routes the payments menu, MER, which opens the
 * same payments page with the bank's payment menus.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsMenuTest {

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
    fun paymentsButtonOutsideTheHomeOpensThePaymentMenus() {
        Screens.login()
        // The dashboard routed by its key opens in the container screen, which has no payments page to switch to.
        val page = Screens.open("ACCOUNT_HOME") as ContainerActivity
        val dashboard = Jobs.waitFor { page.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull() }!!
        dashboard.mBinding.btnAccountPayments.performClick()
        val payments = Robolectric.buildActivity(ContainerActivity::class.java,
            ScanSteps.started(ContainerActivity::class.java, "MER")).setup().get()
        assertNotNull(Screens.waitShown(payments, "Payments"))
        assertNotNull(Screens.shown(payments.window.decorView, "Mobile Topup"))
    }
}
