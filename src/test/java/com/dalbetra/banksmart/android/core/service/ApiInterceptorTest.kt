package com.dalbetra.banksmart.android.core.service

import com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.logs.activitylogwithnotification.ActivityLogWithNotificationContainerActivity
import com.dalbetra.nabilmbank.R
import com.google.android.material.tabs.TabLayout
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

/** A protected call the server answers with a session timeout sends the user to the login screen with its message. */
@RunWith(RobolectricTestRunner::class)
class ApiInterceptorTest {

    private val earlier = with(LoginSession) { listOf(loginApi, token, isUserLoggedIn, isWalletUser, isAccountHolder, isNbCardUser) }

    @Before
    fun server() {
        Jobs.server
        LoginSession.clearSessionData() // a session left by an earlier test would answer the call
    }

    /** The timed-out calls, queued ones too, finish first, so no late timeout clears a later test's session; then the earlier session is back. */
    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
        with(LoginSession) {
            loginApi = earlier[0] as LoginApi; token = earlier[1] as String; isUserLoggedIn = earlier[2] as Boolean
            isWalletUser = earlier[3] as Boolean; isAccountHolder = earlier[4] as Boolean; isNbCardUser = earlier[5] as Boolean
        }
    }

    @Test
    fun callWithoutSessionOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("LOG")
        val log = Robolectric.buildActivity(
            ActivityLogWithNotificationContainerActivity::class.java, shadowOf(app).nextStartedActivity
        ).setup().get()
        log.findViewById<TabLayout>(R.id.log_tabs).getTabAt(1)!!.select() // NOTIFICATION, a protected call
        val login = Jobs.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(NabilLoginContainerActivity::class.java.name, login?.component?.className)
        assertEquals("Your session has expired. Please login again.", login!!.getStringExtra("sessionTimeout"))
    }
}
