package com.dalbetra.bankxp.android.login.dynamiclayout

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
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

/**
 * The server-driven login home (started as the base would; no key of the app opens it): its login
 * button (LOGIN_DYNAMIC_ACTIVITY) opens the bank's login screen, which logs the customer in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDynamicLayoutTest {

    @Before
    fun server() {
        Jobs.server
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun loginButtonOpensTheLoginForm() {
        val home = Robolectric.buildActivity(LoginDynamicLayoutContainerActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnLogin).performClick()
        val intent = Jobs.nextStarted(home)!!
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent
        ).setup().get()
        Jobs.waitFor { login.findViewById<View>(R.id.etUsername).takeIf { it.isShown } }!!
        login.findViewById<EditText>(R.id.etUsername).setText("9800000001")
        login.findViewById<View>(R.id.btnLoginContinue).performClick()
        Jobs.waitFor { login.findViewById<View>(R.id.rlLoginPassword).takeIf { it.isShown } }!!
        login.findViewById<EditText>(R.id.etPassword).setText("Password@1")
        login.findViewById<View>(R.id.loginButtonContinueWithPassword).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }
}
