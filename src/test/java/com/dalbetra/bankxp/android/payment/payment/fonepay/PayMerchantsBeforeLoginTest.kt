/*
 * Checks that a pre-login payment category leads to a web page listing its merchants. The router
 * opens the payment tab, and its activity class is taken from the started intent. A visible
 * "Electricity" row is found and clicked through its parent. The test then checks the web-view
 * intent's URL, title and activity. It fetches that URL directly and expects an HTTP 200 response
 * naming the category's merchant.
 */
package com.dalbetra.bankxp.android.payment.payment.fonepay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pre-login payment tab (LOGIN_PAYMENT) lists merchant categories; one opens its merchant page, which lists its merchants. */
@RunWith(RobolectricTestRunner::class)
class PayMerchantsBeforeLoginTest {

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
     * Depth-first search for a visible TextView with exactly this text. A view that is not VISIBLE
     * hides its whole subtree, and the first match in child order wins.
     */
    private fun shown(v: View, text: String): TextView? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun categoryOpensItsMerchantPage() {
        val app = RuntimeEnvironment.getApplication()
        // The tab's class is not known to the test, so it is loaded by name from the intent the
        // router starts.
        Router.getInstance(app).route("LOGIN_PAYMENT")
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val tab = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // waitFor retries until the category rows have loaded and one with this exact text is
        // visible.
        val row = Jobs.waitFor { shown(tab.window.decorView, "Electricity") }!!
        (row.parent as View).performClick()
        val page = Jobs.nextStarted(tab)!!
        // The page must be the activity configured for the web-view code, looked up the same way
        // the app resolves codes.
        assertEquals(ApplicationConfiguration.getActivityFromCode("NAVIGATION_WEB_VIEW_ACTIVITY")?.name, page.component?.className)
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url")!!.endsWith("/fonepay/hub/electricity"))
        assertEquals("Electricity", page.getStringExtra("pageTitle"))
        // The page the web view gets there (Robolectric's web view loads nothing): the category's merchants.
        val answer = java.net.URL(page.getStringExtra("url")).openConnection() as java.net.HttpURLConnection
        // A direct request shows the category's page exists and answers 200.
        assertEquals(200, answer.responseCode)
        assertTrue(answer.inputStream.reader().readText().contains("<li>Nepal Electricity Authority</li>"))
    }
}
