package com.dalbetra.banksmart.android.core.api

import android.Manifest
import android.os.Looper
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
import java.time.Duration

/** J15: the bank's store-review account logs in on EndpointTester's canned answers (after 2.5 s), not the server's. */
@RunWith(RobolectricTestRunner::class)
class StoreReviewAccountTest {

    @Before
    fun server() {
        Jobs.server
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
        // The bank's configured store-review account (no customer of the stand-in).
        ApplicationConfiguration.setPlayStoreTestUsername("9811111111").setPlayStoreTestPassword("Review@1")
    }

    @After
    fun stopDi() {
        ApplicationConfiguration.setPlayStoreTestUsername("").setPlayStoreTestPassword("")
        Jobs.settle()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun storeReviewAccountLogsInToHome() {
        val login = Robolectric.buildActivity(
            ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        login.findViewById<EditText>(R.id.etUsername).setText("9811111111")
        login.findViewById<View>(R.id.btnLoginContinue).performClick()
        Jobs.waitFor { login.findViewById<View>(R.id.rlLoginPassword).takeIf { it.isShown } }
        login.findViewById<EditText>(R.id.etPassword).setText("Review@1")
        login.findViewById<View>(R.id.loginButtonContinueWithPassword).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }
}
