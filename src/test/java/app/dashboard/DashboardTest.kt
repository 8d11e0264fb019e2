/*
 * Robolectric tests of the account dashboard inside the HOME_ACTIVITY screen, after Screens.login.
 * Helpers walk the nested fragment tree to find the dashboard or its quick links block. They
 * follow taps by draining the intents the home screen started until one matches a screen key, then
 * building that screen. Several tests change static ApplicationConfiguration settings, which
 * stopDi puts back.
 */
package app.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.dashboard.home.quick_links.QuickLinksFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dalbetra.nabilmbank.R

/**
 * Account dashboard (ACCOUNT_HOME, the home page of HOME_ACTIVITY): greeting and primary account; its offers
 * button opens the bank's offers (OFFER_PROMO), its "view all" link My accounts (MYACC); where the bank enforces a
 * verified e-mail, its card (EMAIL_VERIFIED_STATUS) resends the link; the merchant offers block the app
 * config's merchantOfferUrl adds; its quick links (the bank's and those the customer adds, kept on the
 * device) open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Before
    fun server() {
        Jobs.server
    }

    /**
     * Email verification and both quick link lists are the values the tests below set; JUnit runs
     * this even when a test fails, so they never reach a later test.
     */
    @After
    fun stopDi() {
        ApplicationConfiguration.setEnableEmailVerification(false)
        ApplicationConfiguration.setQuickLinksLocalMenuList(emptyList())
        ApplicationConfiguration.setQuickLinkExclusionList(emptyList())
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun dashboardGreetsTheCustomerAndShowsThePrimaryAccount() {
        Screens.login()
        // The class comes from the app configuration and is started with an empty Intent; the
        // customer's name and primary account number are then each polled for.
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        assertNotNull(Screens.waitShown(home, "Sita"))
        assertNotNull(Screens.waitShown(home, "0010100000001"))
    }

    /**
     * Depth first over the whole fragment tree: each fragment comes before the fragments of its
     * own child manager, so fragments nested inside the home page's pages are found too.
     */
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
        assertNotNull(Screens.waitShown(routed(home, "OFFER_PROMO"), "Premium Saving Account"))
    }

    /** The screen [home] was asked to start for the screen key [code], started. */
    private fun routed(home: Activity, code: String): Activity {
        val intent = Jobs.waitFor {
            generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull {
                    it.getBundleExtra("data")?.getString("FRAGMENT_CODE") == code ||
                        it.component?.className == ApplicationConfiguration.getActivityFromCode(code)?.name
                }
        }!!
        // The class is loaded by name, so its type is only known as Class<*> and the cast is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The dashboard of HOME_ACTIVITY, once its views are there. */
    private fun dashboard(home: androidx.fragment.app.FragmentActivity): DashboardFragment = Jobs.waitFor {
        // A dashboard counts only once its view exists, so requireView on the result does not
        // throw.
        fragments(home.supportFragmentManager).filterIsInstance<DashboardFragment>().firstOrNull { it.view != null }
    }!!

    @Test
    fun viewAllOpensMyAccounts() {
        Screens.login()
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        dashboard(home).requireView().findViewById<View>(R.id.btnViewAllAcc).performClick()
        // Unlike routed, only a FRAGMENT_CODE of MYACC in the data bundle matches here.
        val intent = Jobs.waitFor {
            generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.getBundleExtra("data")?.getString("FRAGMENT_CODE") == "MYACC" }
        }!!
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertNotNull(Screens.waitShown(page, "My Accounts"))
        assertNotNull(Screens.shown(page.window.decorView, "Accounts"))
        // The customer's retirement fund comes from the bank as a row of its own.
        assertNotNull(Screens.waitShown(page, "Retirement Fund"))
    }

    @Test
    fun unverifiedEmailCardResendsTheLink() {
        // Turned on before the home screen is built; stopDi turns it off again.
        ApplicationConfiguration.setEnableEmailVerification(true)
        Screens.login()
        // Logs in again as a customer whose e-mail the dashboard reports as unverified, as the
        // next assertion expects.
        Jobs.login("9800001601", "Password@1601")
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        assertNotNull(Screens.waitShown(home, "Your email address anjali.shrestha@mail.example is not verified yet."))
        Jobs.button(dashboard(home).requireView(), "Resend verification link")!!.performClick()
        assertNotNull(Jobs.waitFor {
            // The confirmation may come in any shown dialog, so the newest one that is showing and
            // holds the text is taken.
            ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && Screens.shown(it.window!!.decorView, "A verification link has been sent to anjali.shrestha@mail.example.") != null
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun home(): FragmentActivity = Robolectric.buildActivity(
        ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!! as Class<FragmentActivity>, Intent()
    ).setup().get()

    /** The dashboard's quick links block. */
    private fun quickLinks(home: FragmentActivity): View = Jobs.waitFor {
        fragments(home.supportFragmentManager).filterIsInstance<QuickLinksFragment>().firstNotNullOfOrNull { it.view }
    }!!

    @Test
    fun quickLinksShowTheBanksLinksAndOpenTheirScreens() {
        // Both codes are local quick links but SP_FT is also excluded, so the test expects a My
        // Accounts tile and no Scheduled Transfer tile.
        ApplicationConfiguration.setQuickLinksLocalMenuList(listOf("FRAGMENT_MY_ACCOUNT", "SP_FT"))
        ApplicationConfiguration.setQuickLinkExclusionList(listOf("SP_FT"))
        Screens.login()
        val home = home()
        val links = quickLinks(home)
        val myAccounts = Jobs.waitFor { Screens.shown(links, "My Accounts") }!!
        assertNull(Screens.shown(links, "Scheduled Transfer"))
        (myAccounts.parent as View).performClick()
        assertNotNull(Screens.waitShown(routed(home, "FRAGMENT_MY_ACCOUNT"), "Accounts"))
    }

    @Test
    fun quickLinkAddedIsShownAgainAfterANewStart() {
        Screens.login()
        Jobs.login("9800000002", "Password@2")
        val home = home()
        val links = quickLinks(home)
        (Jobs.waitFor { Screens.shown(links, "Add") }!!.parent as View).performClick()
        // The Add tile's picker is the latest showing AlertDialog; its list view supplies the
        // offered names.
        val offered = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.listView
        val names = (0 until offered.adapter.count).map { offered.adapter.getItem(it).toString() }
        // Only Ram's menus whose tile opens a screen are offered, each once: no group title, no menu of no screen.
        assertEquals(names.distinct(), names)
        assertEquals(emptyList<String>(), names.filter {
            it in listOf("Banking", "Settings", "Services", "Support", "More actions", "Payments", "Deposit", "iRemit",
                "Card Request", "Card Operations", "Edit Remittance", "Scan & Pay", "Biometrics", "Offline Payments",
                "Same bank transfer", "Other bank transfer", "connectIPS", "Transfer through NPS")
        })
        val statement = names.indexOf("Statement")
        // performItemClick takes the row view, position and id, so the adapter builds the view for
        // Statement's position and that index doubles as the id.
        offered.performItemClick(offered.adapter.getView(statement, null, offered), statement, statement.toLong())
        assertNotNull(Jobs.waitFor { Screens.shown(links, "Statement") })

        // A fresh home screen is built after the device database is closed, so its Statement tile
        // has to come from what was stored rather than from the first screen.
        Jobs.closeDeviceDatabase()
        val again = home()
        (Jobs.waitFor { Screens.shown(quickLinks(again), "Statement") }!!.parent as View).performClick()
        // The Statement tile routes by STVIEW; the started screen is checked for a text it shows.
        assertNotNull(Screens.waitShown(routed(again, "STVIEW"), "Mobile top-up"))
    }
}
