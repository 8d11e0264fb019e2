/*
 * Sets a known ANDROID_ID and asks Router.openInWebView for a page on the test server whose query
 * holds the {{deviceId}} placeholder. The captured intent is started as WebViewActivity. The test
 * then checks the toolbar title and the URL the web view loaded.
 */
package com.dalbetra.banksmart.android.core.helper

import android.provider.Settings
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Router.openInWebView shows the page in the app's web view, its title in the toolbar and {{deviceId}} filled in. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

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
    fun opensPageWithTitleAndDeviceId() {
        val app = RuntimeEnvironment.getApplication()
        // Fixing ANDROID_ID gives the placeholder a known value to be replaced with.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The braces stay literal here; the expected URL is this same string with only the
        // placeholder swapped.
        val page = Jobs.server.url() + "/smartstatic/appconfig-v2.json?device={{deviceId}}"
        Router.getInstance(app).openInWebView(page, "Book an appointment")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // Robolectric only records the start, so the activity is built from the captured intent.
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val binding = screen.getMBinding()
        assertEquals("Book an appointment", binding.toolbar.pageTitle.text.toString())
        // lastLoadedUrl is the URL the shadow web view recorded from its last load.
        assertEquals(page.replace("{{deviceId}}", "0123456789abcdef"), shadowOf(binding.webview).lastLoadedUrl)
    }
}
