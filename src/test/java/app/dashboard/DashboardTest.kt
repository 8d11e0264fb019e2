package app.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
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
import org.robolectric.Shadows.shadowOf
import com.dalbetra.nabilmbank.R

/**
 * J43 account dashboard (ACCOUNT_HOME, the home page of HOME_ACTIVITY): greeting and primary account; its offers
 * button opens the bank's offers (OFFER_PROMO); J124 the merchant offers block the app config's merchantOfferUrl adds.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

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
    fun dashboardGreetsTheCustomerAndShowsThePrimaryAccount() {
        Screens.login()
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        assertNotNull(Screens.waitShown(home, "Sita"))
        assertNotNull(Screens.waitShown(home, "0010100000001"))
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun dashboardShowsMerchantOffersAndOpensTheOffers() {
        // The splash applies the app config, which names the merchant offers page.
        Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get())
        Screens.login()
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        assertNotNull(Screens.waitShown(home, "Himalayan Java Coffee"))
        val dashboard = Jobs.waitFor { fragments(home.supportFragmentManager).filterIsInstance<DashboardFragment>().firstOrNull() }!!
        dashboard.requireView().findViewById<View>(R.id.btnOffer).performClick()
        val offers = Jobs.waitFor {
            generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.getBundleExtra("data")?.getString("FRAGMENT_CODE") == "OFFER_PROMO" }
        }!!
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(offers.component!!.className) as Class<Activity>, offers).setup().get()
        assertNotNull(Screens.waitShown(page, "Premium Saving Account"))
    }
}
