package app.dashboard

import android.content.Intent
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J43 account dashboard (ACCOUNT_HOME, the home page of HOME_ACTIVITY): greeting and primary account. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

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
    fun dashboardGreetsTheCustomerAndShowsThePrimaryAccount() {
        Screens.login()
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        assertNotNull(Screens.waitShown(home, "Sita"))
        assertNotNull(Screens.waitShown(home, "0010100000001"))
    }
}
