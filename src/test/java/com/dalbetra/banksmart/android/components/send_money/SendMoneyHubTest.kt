/*
 * Covers two cards on the SEND_MONEY hub after login. Each test routes SEND_MONEY, builds the
 * routed FragmentActivity, and waits for NabilWLAOSendMoneyDashboardFragment to be attached. The
 * own-account card starts out hidden until it becomes visible, and a click must start
 * SelfLinkedAccountSupportFCYActivityV6. cardFour must start a WebViewActivity with the nRemit
 * title and a URL under the test server's pages.
 */
package com.dalbetra.banksmart.android.components.send_money

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.selflinkedaccount.SelfLinkedAccountSupportFCYActivityV6
import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The send-money hub (SEND_MONEY) shows the own-account card once the server allows it; a tap opens FT_SELF.
 * Its nRemit card opens the bank's remittance page (the app config's urlList).
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyHubTest {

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
    fun hubOffersOwnAccountTransfer() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("SEND_MONEY")
        val intent = shadowOf(app).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        val container = Robolectric.buildActivity(type, intent).setup().get()
        // The fragment is added after the container's setup, so the test waits until the fragment
        // manager holds it.
        val hub = Jobs.waitFor {
            container.supportFragmentManager.fragments.filterIsInstance<NabilWLAOSendMoneyDashboardFragment>().firstOrNull()
        }!!
        val card = hub.mBinding.fgSdMnDbOwnAccountCard
        // The card turns visible only after later work, so the test waits for that before
        // clicking.
        Jobs.waitFor { card.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        // The next started intent is read from the container activity, which hosts the hub
        // fragment.
        assertEquals(SelfLinkedAccountSupportFCYActivityV6::class.java.name, Jobs.nextStarted(container)?.component?.className)
    }

    @Test
    fun nRemitCardOpensTheRemittancePage() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("SEND_MONEY")
        val intent = shadowOf(app).nextStartedActivity
        val container = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
            .setup().get()
        val hub = Jobs.waitFor {
            container.supportFragmentManager.fragments.filterIsInstance<NabilWLAOSendMoneyDashboardFragment>().firstOrNull()
        }!!
        // cardFour is the hub's nRemit card. No visibility wait is needed before clicking it.
        hub.mBinding.cardFour.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Jobs.nextStarted(container)).setup().get()
        assertEquals("Nabil nRemit", page.getMBinding().toolbar.pageTitle.text.toString())
        // The loaded URL must be the test server's URL plus /pages/nremit, which ties the card to
        // the server-provided page list.
        assertEquals(Jobs.server.url() + "/pages/nremit", shadowOf(page.getMBinding().webview).lastLoadedUrl)
    }
}
