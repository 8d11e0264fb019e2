package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.dynamiclayout

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Password login through the dynamic login form, and its chat (CHATBOT). No key or screen of the app shows
 * LoginDynamicFragment (the bank's LOGIN_HOME is LoginFragment), so it is put into the bank's login
 * screen (key LOGIN), the host that hands it the login manager.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDynamicTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.grantLoginPermissions()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** The bank's login screen with the dynamic form in its place. */
    private fun openForm(): Pair<FragmentActivity, LoginDynamicFragment> {
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(
            ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
        ).setup().get()
        val form = LoginDynamicFragment()
        val fm = login.supportFragmentManager
        fm.beginTransaction().replace(fm.fragments.first().id, form).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return login to form
    }

    /** The next screen the login opens; the system's permission screens are not screens of the app. */
    private fun nextScreen(login: FragmentActivity) = Jobs.waitFor {
        shadowOf(login).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    @Test
    fun passwordLoginOpensHome() {
        val (login, form) = openForm()
        val fields = login.findViewById<View>(R.id.layoutLoginForm)
        fields.findViewById<EditText>(R.id.ltLgfUsernameEdit).setText("9800000001")
        fields.findViewById<EditText>(R.id.ltLgfPasswordEdit).setText("Password@1")
        fields.findViewById<View>(R.id.ltLgfLogin).performClick()
        // The system's answer to the phone-state request the login asks first (request 8).
        form.onRequestPermissionsResult(
            8, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        val home = nextScreen(login)
        assertEquals(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name, home?.component?.className)
    }

    /** CHATBOT: the form's chat mascot, once the microphone is allowed, opens the bank's chat page (chatBotUrl). */
    @Test
    fun chatOpensTheBanksChatPage() {
        // The app has started: the splash has the app config.
        Robolectric.buildActivity(NabilSplashActivity::class.java).setup()
        Jobs.waitFor { ApplicationConfiguration.chatBotUrl.takeIf { it.isNotEmpty() } }
        val (login, form) = openForm()
        login.findViewById<View>(R.id.chatAnimationView).performClick()
        form.onRequestPermissionsResult(
            100, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        val intent = nextScreen(login)!!
        @Suppress("UNCHECKED_CAST")
        val chat = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<WebViewActivity>, intent)
            .setup().get()
        assertEquals("Chat with us", chat.getMBinding().toolbar.pageTitle.text.toString())
        assertEquals(Jobs.server.url() + "/pages/chatbot", shadowOf(chat.getMBinding().webview).lastLoadedUrl)
    }
}
