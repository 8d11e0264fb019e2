package com.dalbetra.banksmart.android.components.profile

import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.NabilLoginContainerActivity
import com.dalbetra.banksmart.android.core.router.Router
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

/** J132: after login, USER_PROFILE shows the customer; logout returns to the login screen. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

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
    fun profileShowsTheCustomerAndLogoutOpensLogin() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("USER_PROFILE")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NabilUserProfileActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(NabilUserProfileActivity::class.java, intent).setup().get()

        assertEquals("Sita Sharma", profile.findViewById<TextView>(R.id.my_account_name).text.toString())
        assertEquals("9800000001", profile.findViewById<TextView>(R.id.my_account_login_id).text.toString())

        profile.findViewById<android.view.View>(R.id.my_account_logout).performClick()
        assertEquals(NabilLoginContainerActivity::class.java.name, Jobs.nextStarted(profile)?.component?.className)
    }
}
