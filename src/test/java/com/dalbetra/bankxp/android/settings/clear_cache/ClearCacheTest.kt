/*
 * Checks the CLEAR_CACHE sheet against the fingerprint-login state. The tests either seed or leave
 * empty the preferences involved, route to CLEAR_CACHE, build the activity from the intent the
 * router started, and find the sheet fragment under its class's simple name. The sheet's views are
 * reached through its dialog's window rather than the activity's layout. One test ticks the
 * fingerprint box and clicks Clear, then checks both stores and that the screen closes; the other
 * expects no checkbox and clicks Cancel.
 */
package com.dalbetra.bankxp.android.settings.clear_cache

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CLEAR_CACHE offers to clear the fingerprint login too; Clear wipes it and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ClearCacheTest {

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
    fun clearWithFingerprintLoginWipesItAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        // This is the SharedPreferences from Koin's global context, not one opened by name.
        val prefs = GlobalContext.get().get<SharedPreferences>()
        val secrets = app.getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("bio_auth_status", true).commit() // fingerprint login set up on this device
        // commit() writes synchronously, so both values are stored before the route is taken.
        secrets.edit().putString("bio_login", "sealed").commit()

        Router.getInstance(app).route("CLEAR_CACHE")
        // Router only starts an activity, and Robolectric records the intent, which is used here
        // to build the host.
        val host = Robolectric.buildActivity(ClearCacheActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The cast throws if no fragment carries that tag, and that fails the test.
        val sheet = host.supportFragmentManager.findFragmentByTag(ClearCacheFragment::class.java.simpleName) as ClearCacheFragment
        // requireDialog throws if the fragment is not showing a dialog.
        val root = sheet.requireDialog().window!!.decorView
        val fingerprint = root.findViewById<CheckBox>(R.id.lg_cls_che_biometric_checkbox)
        assertEquals(View.VISIBLE, fingerprint.visibility)

        // The box is checked in code, without a click, before Clear is pressed.
        fingerprint.isChecked = true
        root.findViewById<View>(R.id.stg_cls_che_biometric_clear_cache).performClick()
        assertTrue(host.isFinishing)
        // The default is true, so this passes only if the flag was written as false, not if it is
        // merely missing.
        assertFalse(prefs.getBoolean("bio_auth_status", true))
        // The sealed entry must be removed, not just blanked.
        assertFalse(secrets.contains("bio_login"))
    }

    @Test
    fun withoutFingerprintLoginNoOptionAndCancelClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("CLEAR_CACHE")
        val host = Robolectric.buildActivity(ClearCacheActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val sheet = host.supportFragmentManager.findFragmentByTag(ClearCacheFragment::class.java.simpleName) as ClearCacheFragment
        val root = sheet.requireDialog().window!!.decorView
        // With nothing seeded, the fingerprint checkbox is GONE.
        assertEquals(View.GONE, root.findViewById<View>(R.id.lg_cls_che_biometric_checkbox).visibility)

        root.findViewById<View>(R.id.stg_cls_che_biometric_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog reports its cancel through the looper
        assertTrue(host.isFinishing)
    }
}
