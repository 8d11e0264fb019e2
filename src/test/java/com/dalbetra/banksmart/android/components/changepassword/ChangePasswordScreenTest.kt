package com.dalbetra.banksmart.android.components.changepassword

import android.view.View
import com.dalbetra.banksmart.android.components.profile.NabilUserProfileActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J134: the profile's change-password item (CP) opens the change-password screen with its fields. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordScreenTest {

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
    fun profileItemOpensTheChangePasswordScreen() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("USER_PROFILE")
        val profile = Robolectric.buildActivity(NabilUserProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        profile.findViewById<View>(R.id.my_account_change_password).performClick()

        val intent = Jobs.nextStarted(profile)!!
        assertEquals(NabilChangePasswordActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(NabilChangePasswordActivity::class.java, intent).setup().get()
        assertNotNull(screen.findViewById<View>(R.id.currentPasswordEditText))
        assertNotNull(screen.findViewById<View>(R.id.newPasswordEditText))
    }
}
