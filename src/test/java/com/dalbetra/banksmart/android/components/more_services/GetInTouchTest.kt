/*
 * Checks the contact screen that the GET_IN_TOUCH route opens, under Robolectric. openGetInTouch
 * routes through the Router with the application, reads the intent from the application's shadow,
 * asserts its class, and builds the screen. The mail and call tests click rows by id and inspect
 * the next started intent. The appointment test instead reaches the screen through the login's
 * More menu, then checks the web page's title, the URL it loads, and the page that the test server
 * returns there.
 */
package com.dalbetra.banksmart.android.components.more_services

import android.content.Intent
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.RequestCallPermissionActivity
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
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

/**
 * GET_IN_TOUCH opens the contact page; mail opens an e-mail chooser, call asks for the permission first, and
 * Book an appointment opens the bank's appointment page.
 */
@RunWith(RobolectricTestRunner::class)
class GetInTouchTest {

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
     * Routes with the application context, so the started intent is recorded on the application's
     * shadow, not an activity's.
     */
    private fun openGetInTouch(): NabilGetInTouchActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("GET_IN_TOUCH")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NabilGetInTouchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(NabilGetInTouchActivity::class.java, intent).setup().get()
    }

    @Test
    fun mailUsOpensAnEmailChooser() {
        val screen = openGetInTouch()
        screen.findViewById<android.view.View>(R.id.ll_get_in_touch_mail_us).performClick()
        // Mail goes through a chooser, so the mailto intent is the chooser's EXTRA_INTENT, not the
        // started intent itself.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:" + screen.getString(R.string.login_contact_email), mail.dataString)
    }

    @Test
    fun callUsWithoutPermissionAsksForIt() {
        val screen = openGetInTouch()
        // Reports telephony as present so the click takes the calling path. The test grants no
        // call permission, so the screen must start the permission activity and pass it the
        // number.
        shadowOf(screen.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true)
        screen.findViewById<android.view.View>(R.id.ll_get_in_touch_call_us).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RequestCallPermissionActivity::class.java.name, next.component!!.className)
        assertEquals(screen.getString(R.string.login_contact_number), next.getStringExtra("phoneNumber"))
    }

    /**
     * Unlike a plain visibility check, isShown also requires every ancestor to be visible. The
     * match is returned as a View so that its parent can be clicked.
     */
    private fun shown(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun bookAnAppointmentOpensTheBanksPage() {
        // As the user comes: the login's More tab (its menus are the app's first calls), then Get in Touch.
        val app = RuntimeEnvironment.getApplication()
        // LOGIN_MORE is routed the same way, and its class is loaded by name from the started
        // intent.
        Router.getInstance(app).route("LOGIN_MORE")
        val moreIntent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val more = Robolectric.buildActivity(Class.forName(moreIntent.component!!.className) as Class<Activity>, moreIntent)
            .setup().get()
        (Jobs.waitFor { shown(more.window.decorView, "Get in Touch") }!!.parent as View).performClick()
        // Jobs.nextStarted(more) is passed without a null check, so a missing intent surfaces when
        // the activity is built.
        val screen = Robolectric.buildActivity(NabilGetInTouchActivity::class.java, Jobs.nextStarted(more)).setup().get()
        screen.findViewById<View>(R.id.ll_get_in_touch_book_appointment).performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Jobs.nextStarted(screen)).setup().get()
        assertEquals("Book an appointment", page.getMBinding().toolbar.pageTitle.text.toString())
        // The shadow web view records the last URL passed to it, although Robolectric's web view
        // loads nothing.
        val url = shadowOf(page.getMBinding().webview).lastLoadedUrl
        assertEquals(Jobs.server.url() + "/pages/book-an-appointment", url)
        // The page the web view gets there (Robolectric's web view loads nothing): the bank's appointment page.
        val answer = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, answer.responseCode)
        assertTrue(answer.inputStream.reader().readText().contains("<title>Book an appointment</title>"))
    }
}
