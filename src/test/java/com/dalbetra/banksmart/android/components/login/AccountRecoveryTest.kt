package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.Menu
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

/** J28: account recovery (ACCOUNT_RECOVERY), opened with the login form's menus; its register card opens activation. */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {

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
    fun registerCardOpensActivation() {
        val app = RuntimeEnvironment.getApplication()
        // As the curved login form's "unable to log in" passes it: the activation menu.
        val menus = arrayListOf(Menu(code = "NOT_ACTIVATED_YET", name = "Activate account"))
        Router.getInstance(app, Bundle().apply { putParcelableArrayList("menuList", menus) }).route("ACCOUNT_RECOVERY")
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val recovery = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        recovery.findViewById<View>(R.id.avt_fg_ar_va_register).performClick()
        assertEquals(
            "NOT_ACTIVATED_YET",
            Jobs.nextStarted(recovery)?.getBundleExtra("data")?.getString("FRAGMENT_CODE")
        )
    }
}
