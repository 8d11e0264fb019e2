/*
 * Under RouteTestApp, calls Router.route with an activity key, a fragment key and an unknown key,
 * and reads the application's next started activity each time. It expects RoadBlockActivity for
 * the first, ContainerActivity carrying the code in its data bundle for the second, and nothing
 * for the third.
 */
package com.dalbetra.banksmart.android.core.router

import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash.RoadBlockActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A key opens its activity, or the container hosting its fragment; an unknown key opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RouteTestApp::class)
class RouterTest {

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun activityKeyOpensItsActivity() {
        Router.getInstance(app).route("ROADBLOCK_ACTIVITY")
        // nextStartedActivity takes the recorded intent off the record, and only its class name is
        // compared.
        assertEquals(RoadBlockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fragmentKeyOpensTheContainerWithItsCode() {
        Router.getInstance(app).route("NOT_ACTIVATED_YET")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        // The fragment code travels in a Bundle extra named data, under the key FRAGMENT_CODE.
        assertEquals("NOT_ACTIVATED_YET", intent.getBundleExtra("data")!!.getString("FRAGMENT_CODE"))
    }

    @Test
    fun unknownKeyOpensNothing() {
        Router.getInstance(app).route("NO_SUCH_SCREEN")
        // nextStartedActivity is null when nothing was started, so an unknown key must start no
        // activity at all, not even a fallback.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
