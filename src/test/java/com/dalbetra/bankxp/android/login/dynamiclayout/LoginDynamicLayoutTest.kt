package com.dalbetra.bankxp.android.login.dynamiclayout

import android.view.View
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

/**
 * The server-driven login home (started as the base would; no key of the app opens it): its login
 * button (LOGIN_DYNAMIC_ACTIVITY) opens the bank's login screen, which logs the customer in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDynamicLayoutTest {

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

    @Test
    fun loginButtonOpensTheLoginForm() {
        val home = Robolectric.buildActivity(LoginDynamicLayoutContainerActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnLogin).performClick()
        val login = Jobs.loginScreen("9800000001", "Password@1", Jobs.nextStarted(home)!!)
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }
}
