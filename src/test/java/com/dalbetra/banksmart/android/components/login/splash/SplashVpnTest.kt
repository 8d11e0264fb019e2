/*
 * Turns on the VPN check, makes the active network report a VPN transport, and starts the splash.
 * The splash must show an AlertDialog whose message is the core module's error_vpn_connected
 * string, and it must start no activity. @Before turns the check on after reading Jobs.server, and
 * @After turns it off again before settling Jobs and stopping Koin.
 */
package com.dalbetra.banksmart.android.components.login.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** With the VPN check on and a VPN as the active network, the splash stops at a blocking dialog. */
@RunWith(RobolectricTestRunner::class)
class SplashVpnTest {

    @Before
    fun server() {
        Jobs.server
        // Set before any test builds the splash, so the check is on during its start.
        ApplicationConfiguration.setEnableVpnCheckStatus(true)
    }

    @After
    fun stopDi() {
        // The setting is held by ApplicationConfiguration across tests, so it is switched back off
        // here.
        ApplicationConfiguration.setEnableVpnCheckStatus(false)
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun vpnBlocksTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Builds capabilities carrying TRANSPORT_VPN and attaches them to whatever network is
        // active, so the connectivity manager reports a VPN for it.
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)

        // The capabilities are set before the splash is built, because the check runs during
        // setup.
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        // The cast fails the test if no dialog was shown or if the latest one is not an
        // AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            app.getString(com.dalbetra.banksmart.android.core.R.string.error_vpn_connected),
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        )
        // A null next started activity shows that the splash stopped at the dialog instead of
        // moving on.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
