/*
 * Logs in through the login screen, opens the profile, finds the Biometrics row in its security
 * list and follows it to the fingerprint set-up page. The first test checks that the biometric
 * prompt is started with the login password, answers it with success and checks the toast and the
 * stored biometric settings. The second recreates the profile while the sheet is open and checks
 * that the sheet comes back. Setup also grants login permissions; teardown settles jobs and stops
 * Koin.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.dashboard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The profile's Biometrics row offers fingerprint login (FPSL); enabling it keeps the password of the
 * login under the fingerprint, and fingerprint login is on.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginSetupTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.grantLoginPermissions()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun biometricsRowSetsUpFingerprintLogin() {
        // The login screen keeps the credentials for a fingerprint set-up after login.
        Jobs.nextStarted(Jobs.loginScreen("9800000001", "Password@1"))
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        val options = profile.findViewById<RecyclerView>(R.id.fe_da_rv_security)
        // Scrolling and idling bind rows below the fold; this finds the Biometrics text view, not
        // its row.
        var row: View? = Jobs.waitFor {
            options.adapter?.itemCount?.takeIf { it > 0 }?.let { options.scrollToPosition(it - 1) }
            shadowOf(Looper.getMainLooper()).idle()
            Screens.shown(profile.window.decorView, "Biometrics")
        }
        // Walks up from the text to the row container that handles the click; it gives null if
        // none is found, which the !! below then reports.
        while (row != null && row.id != R.id.feDaSecurityOptionContainer) row = row.parent as? View
        row!!.performClick()
        // The sheet is found by its tag in the activity's fragment manager.
        val sheet = profile.supportFragmentManager.findFragmentByTag("SETUP_BIOMETRICS")!!
        Screens.shown(sheet.requireView(), "Fingerprint Login")!!.performClick()

        val intent = Jobs.nextStarted(profile)!!
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        Jobs.waitFor { Jobs.button(page.window.decorView, "Enable fingerprint") }!!.performClick()
        // Takes the latest start-for-result; the assertions check that it is the biometric prompt.
        val prompt = shadowOf(page).nextStartedActivityForResult
        assertEquals(BiometricEncryptActivity::class.java.name, prompt.intent.component?.className)
        assertEquals("bio_login", prompt.intent.getStringExtra("bio_type"))
        // The password typed at login is passed on as value, showing the credentials were kept
        // after login.
        assertEquals("Password@1", prompt.intent.getStringExtra("value"))
        // Answers as the prompt would on success, with bio_result set to true.
        shadowOf(page).receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra("bio_result", true))
        assertEquals("Biometric login enabled", ShadowToast.getTextOfLatestToast())
        // Reads the SharedPreferences from the Koin container, the instance the app writes the
        // flags to.
        val preferences = GlobalContext.get().get<SharedPreferences>()
        assertTrue(preferences.getBoolean("bio_auth_status", false))
        assertEquals("9800000001", preferences.getString("bio_login_username", ""))
    }

    /** The Biometrics sheet, recreated (as on rotation), still offers Fingerprint Login. */
    @Test
    fun recreatedBiometricsSheetStillOffersFingerprintLogin() {
        Jobs.nextStarted(Jobs.loginScreen("9800000001", "Password@1"))
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val options = profile.get().findViewById<RecyclerView>(R.id.fe_da_rv_security)
        var row: View? = Jobs.waitFor {
            options.adapter?.itemCount?.takeIf { it > 0 }?.let { options.scrollToPosition(it - 1) }
            shadowOf(Looper.getMainLooper()).idle()
            Screens.shown(profile.get().window.decorView, "Biometrics")
        }
        while (row != null && row.id != R.id.feDaSecurityOptionContainer) row = row.parent as? View
        row!!.performClick()
        // recreate destroys and rebuilds the activity, so the sheet is looked up again through
        // profile.get() and must have been restored from saved state.
        profile.recreate()

        val sheet = profile.get().supportFragmentManager.findFragmentByTag("SETUP_BIOMETRICS")!!
        assertNotNull(Screens.shown(sheet.requireView(), "Fingerprint Login"))
    }
}
