/*
 * Turns on the root check, sets Build.TAGS to include test-keys and starts the splash. It expects
 * the rooted-device dialog and no next activity. The real TAGS value is saved when the test
 * instance is created. After the test it is restored and the check is turned off again, since both
 * are process-wide static state.
 */
package com.dalbetra.banksmart.android.core.utils

import android.os.Build
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** With the root check on, a device built with test-keys is stopped at the splash. */
@RunWith(RobolectricTestRunner::class)
class DeviceChecksTest {
    private val tags = Build.TAGS

    @Before
    fun server() {
        Jobs.server
        ApplicationConfiguration.setEnableCheckDeviceRooted(true)
    }

    @After
    fun stopDi() {
        ApplicationConfiguration.setEnableCheckDeviceRooted(false)
        // Build.TAGS is a static final field that ReflectionHelpers writes anyway; restoring it
        // keeps later tests from seeing a rooted device.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", tags)
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun rootedDeviceIsStoppedAtTheSplash() {
        // The tag list holds two comma-separated tags, one of them test-keys.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys,test-keys")
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            "This device appears to be rooted. For your security the app cannot run on it.",
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        )
        // No next activity means the splash stopped at the dialog instead of moving on.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
