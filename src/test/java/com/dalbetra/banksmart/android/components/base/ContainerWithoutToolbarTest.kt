/*
 * Checks that routing CONTAINER_ACTIVITY_WITHOUT_TOOLBAR starts the toolbar-less container
 * activity, and that this activity places the fragment named by the FRAGMENT_CODE extra into its
 * fragment container. The router is given the extras bundle, and the started intent is replayed
 * into a Robolectric-built activity.
 */
package com.dalbetra.banksmart.android.components.base

import android.os.Bundle
import app.activation.ActivationThroughFragment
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

/** CONTAINER_ACTIVITY_WITHOUT_TOOLBAR hosts the fragment its FRAGMENT_CODE names. */
@RunWith(RobolectricTestRunner::class)
class ContainerWithoutToolbarTest {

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
    fun hostsTheFragmentOfItsCode() {
        val app = RuntimeEnvironment.getApplication()
        // The bundle carries both the fragment code and a username. The routed intent should carry
        // these extras on to the container.
        Router.getInstance(app, Bundle().apply { putString("FRAGMENT_CODE", "NABIL_ACTIVATION_THROUGH"); putString("username", "9800000003") })
            .route("CONTAINER_ACTIVITY_WITHOUT_TOOLBAR")
        // Robolectric records started activities instead of launching them; this pops the one the
        // router just started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NabilContainerActivityWithoutToolbarActivity::class.java.name, intent.component!!.className)
        // setup() runs the lifecycle through resume, so the fragment transaction has run before
        // the container is queried.
        val host = Robolectric.buildActivity(NabilContainerActivityWithoutToolbarActivity::class.java, intent).setup().get()
        val shown = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertEquals(ActivationThroughFragment::class.java, shown?.javaClass)
    }
}
