package com.dalbetra.banksmart.android.components.login.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity
import com.dalbetra.banksmart.android.core.view.error_handler.ErrorHandlerActivity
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

/**
 * The application starts from its manifest, the splash fetches the app config from the
 * stand-in and opens the login container; with the server down it opens the server-error screen.
 * README's start command runs this test: it prints each screen the start shows and the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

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
    fun splashFetchesConfigThenOpensLogin() {
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        show(splash)
        val next = Jobs.nextStarted(splash)
        assertEquals(NabilLoginContainerActivity::class.java.name, next?.component?.className)
        val login = Robolectric.buildActivity(NabilLoginContainerActivity::class.java, next).setup().get()
        Jobs.waitFor { texts(login.window.decorView).takeIf { it.isNotEmpty() } }
        assertTrue(show(login).isNotEmpty())
    }

    @Test
    fun serverDownOpensTheServerErrorScreen() {
        val port = java.net.ServerSocket(0).use { it.localPort }  // a port nothing listens on
        System.setProperty("bank.server", "http://127.0.0.1:$port")
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        val next = Jobs.nextStarted(splash)
        assertEquals(ErrorHandlerActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("is_server_error", false))
    }

    private fun show(activity: Activity): List<String> {
        val texts = texts(activity.window.decorView)
        println("Screen: ${activity.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        return texts
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
