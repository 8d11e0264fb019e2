package com.dalbetra.banksmart.android.components.login.splash

import com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J1, J2: the application starts from its manifest; the splash fetches the app config and opens the login. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun splashFetchesConfigThenOpensLogin() {
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        assertEquals(NabilLoginContainerActivity::class.java.name, Jobs.nextStarted(splash)?.component?.className)
    }
}
