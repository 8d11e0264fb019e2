/*
 * Tests the payments button on the logged-in home. The test builds HOME_ACTIVITY, searches the
 * fragment tree for the DashboardFragment, and clicks its payments button. It then starts the
 * activity that click asked for. From the payments page, a merchant group's row must open
 * MerchantListActivity listing that group's merchants.
 */
package com.dalbetra.bankxp.android.menu

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dashboard.DashboardFragment
import com.dalbetra.banksmart.android.appcore.components.list.MerchantListActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account dashboard's payments button opens the payments page (ACCOUNT_PAYMENTS) with the bank's payment menus. */
@RunWith(RobolectricTestRunner::class)
class AccountPaymentsTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Walks the fragment tree depth first, checking each fragment and then its child fragments.
     * Returns the first DashboardFragment found, or null if none exists yet.
     */
    private fun dashboard(fm: FragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { it as? DashboardFragment ?: dashboard(it.childFragmentManager) }

    /**
     * asSubclass throws if the intent's class is not an Activity.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** The payments page the logged-in home's payments button opens. */
    private fun paymentsPage(): Activity {
        Screens.login()
        // The !! fails at once if the configuration maps no class to HOME_ACTIVITY.
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent())
            .setup().get() as FragmentActivity
        // The dashboard may be nested in child fragment managers, so the search waits until it
        // appears.
        val page = Jobs.waitFor { dashboard(home.supportFragmentManager) as DashboardFragment? }!!
        page.mBinding.btnAccountPayments.performClick()
        return start(Jobs.nextStarted(home)!!)
    }

    @Test
    fun paymentsButtonOpensThePaymentMenus() {
        val payments = paymentsPage()
        // Mobile Topup is looked for only after the Payments title has shown.
        assertNotNull(Screens.waitShown(payments, "Payments"))
        assertNotNull(Screens.shown(payments.window.decorView, "Mobile Topup"))
    }

    /** A merchant group's row (MG) lists the group's merchants (MERCHANT_LIST_ACTIVITY). */
    @Test
    fun merchantGroupOpensItsMerchantList() {
        val payments = paymentsPage()
        val row = Screens.waitShown(payments, "Internet")!!
        // The label sits inside its row, so the row is found by walking up the parents to the
        // first view with a click listener. If no parent has one, first throws.
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val list = start(Jobs.nextStarted(payments)!!) as MerchantListActivity
        // A RecyclerView creates its row views only during layout. The list is therefore measured
        // unconstrained and laid out at 1080 by 1920 before it is searched.
        list.getMBinding().rvList.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertNotNull(Screens.shown(list.getMBinding().rvList, "Vianet"))
    }
}
