/*
 * Opens the location-permission page through the router, taps its action button and answers the
 * resulting permission request as granted. The location service's providers are set through
 * Robolectric shadows before the page is opened. With GPS on and a last known passive location,
 * the page must start the activity configured for the routed code, and LocationUc's current
 * location must carry the planted latitude. With GPS and network both off, an AlertDialog with the
 * turned-off message must appear, and no started intent may name a component.
 */
package com.dalbetra.banksmart.android.appcore.components.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The location-permission page; after the grant the location is saved and the code's screen opens. */
@RunWith(RobolectricTestRunner::class)
class RequestLocationPermissionTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Opens the page the way the send-money screen does (Router.openRequestLocationPermission). */
    private fun openPage(code: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The router starts the page on the application. The intent is therefore taken from the
        // application's shadow and replayed into buildActivity, carrying the code as the router
        // put it.
        Router.getInstance(app).openRequestLocationPermission(code)
        return Robolectric.buildActivity(RequestLocationPermissionActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Taps the page's button and answers the permission request with a grant. */
    private fun allowLocation(page: Activity) {
        page.findViewById<TextView>(R.id.actionButton).performClick()
        // lastRequestedPermission holds the request code and permissions of the page's latest
        // permission request. If the tap requested nothing it is null, and the next line fails.
        val permissions = shadowOf(page).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, permissions.requestedPermissions[0])
        // Robolectric does not answer the request by itself. The grant is recorded on the
        // application so later permission checks pass. onRequestPermissionsResult is then called
        // by hand with the same request code and one PERMISSION_GRANTED per requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions.requestedPermissions)
        page.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
            IntArray(permissions.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private fun locationManager() =
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun grantSavesLocationAndOpensTheCodesScreen() {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is planted on PASSIVE_PROVIDER while only GPS is enabled. Latitude 27.7 is what
        // the last assertion reads back from LocationUc.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER,
            Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = 27.7; longitude = 85.3 })

        val page = openPage("CROSS_BORDER_FT")
        assertEquals("Allow location", page.findViewById<TextView>(R.id.actionButton).text.toString())
        assertEquals("Money sent successfully", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        allowLocation(page)

        // Jobs.nextStarted returns a nullable intent, so !! fails the test if the grant started
        // nothing.
        val next = Jobs.nextStarted(page)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("CROSS_BORDER_FT")!!.name, next.component!!.className)
        // blockingFirst takes LocationUc's first emission. The 0.0 delta demands exactly the 27.7
        // planted above.
        assertEquals(27.7, GlobalContext.get().get<LocationUc>().currentLocation.blockingFirst().latitude, 0.0)
    }

    @Test
    fun locationTurnedOffShowsAnErrorAndStays() {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // With both the GPS and NETWORK providers disabled, the grant must end in the turned-off
        // dialog rather than the code's screen.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        val page = openPage("CROSS_BORDER_FT")
        allowLocation(page)

        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals("Location is turned off. Turn it on in the settings and try again.",
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // Only the permission request was started: no screen opened.
        val opened = generateSequence { shadowOf(page).nextStartedActivity }.mapNotNull { it.component }.toList()
        assertEquals(emptyList<Any>(), opened)
    }
}
