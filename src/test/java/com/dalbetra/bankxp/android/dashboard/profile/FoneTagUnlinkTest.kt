/*
 * Checks that switching off the Offline Payments row on an enrolled device unlinks offline
 * payments and clears the stored enrolment flag. The test turns on both tap-to-pay flags and logs
 * in. It writes the enrolment flag into the SharedPreferences that Koin provides, then opens
 * UserProfileActivity. Next it clicks the row's switch, presses "Unlink" in
 * FonetagUnlinkUserVerifyBottomsheet and checks that BiometricDecryptionActivity is started. It
 * feeds back a successful biometric result and waits for the success dialog. Finally it reads the
 * flag back from the same preferences instance.
 */
package com.dalbetra.bankxp.android.dashboard.profile

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.sheets.FonetagUnlinkUserVerifyBottomsheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * Unlink: on a device enrolled for offline payments, switching the Offline Payments row off,
 * confirming and passing the fingerprint check (BiometricDecryptionActivity, request 401) unlinks
 * the customer's preferred account (FONE_TAG_UNLINK_REQUEST) and clears the device's enrolment.
 */
@RunWith(RobolectricTestRunner::class)
class FoneTagUnlinkTest {

    /**
     * Jobs.server is read before each test, so it is evaluated before the test's login.
     */
    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Both global flags that the test turns on are reset here, so later tests start with them
        // off.
        ApplicationConfiguration.setEnableFonetag(false)
        ApplicationConfiguration.setEnableUnlinkFonetag(false)
        // Jobs.settle runs while Koin is still active; stopKoin then clears the global context.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun fingerprintConfirmedUnlinkRemovesTheLink() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the BiometricManager shadow report strong biometric authentication as available,
        // so the unlink flow can ask for the fingerprint check.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        ApplicationConfiguration.setEnableFonetag(true)
        ApplicationConfiguration.setEnableUnlinkFonetag(true)
        // Fixes the device's ANDROID_ID so the app reads the same device id on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Jobs.login("9800000111", "Password@111")
        // This device enrolled for offline payments earlier (the enrolment flow stores the flag).
        val prefs: SharedPreferences = GlobalContext.get().get()
        // The SharedPreferences come from the Koin context, so this is the instance the app reads.
        // commit() writes synchronously, so the flag is set before the activity is built.
        prefs.edit().putBoolean("fonetagEnrollmentStatus", true).commit()
        // The activity is built only after login and after the flag is written, so it starts up
        // with both in place.
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The row is the last of the options list; bring it into view as a user scrolling down would.
        val options = profile.findViewById<RecyclerView>(R.id.fe_da_rv_security)
        // Each retry scrolls to the last item, once the adapter has items, and idles the main
        // looper before searching for the row text. The result is null if the row never appears.
        var row: View? = Jobs.waitFor {
            options.adapter?.itemCount?.takeIf { it > 0 }?.let { options.scrollToPosition(it - 1) }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Screens.shown(profile.window.decorView, "Offline Payments")
        }
        // Walks up from the matched label to the row container; row becomes null, and the next
        // line throws, if no ancestor has that id.
        while (row != null && row.id != R.id.feDaSecurityOptionContainer) row = row.parent as? View
        // The click goes to the switch inside the row rather than to the row itself, which is what
        // starts the unlink.
        row!!.findViewById<SwitchCompat>(R.id.unlinkSwitch).performClick()
        val sheet = Jobs.waitFor {
            // Here the tag is the class's toString(), which is "class " followed by the full name.
            // The lookup matches only a fragment added under exactly that tag.
            profile.supportFragmentManager.findFragmentByTag(FonetagUnlinkUserVerifyBottomsheet::class.java.toString())?.view
        }
        // Throws if the sheet has no view showing "Unlink"; otherwise it presses that button to
        // confirm.
        Screens.shown(sheet!!, "Unlink")!!.performClick()
        // Only the next activity started for a result is taken; the following assertion requires
        // it to be the biometric check.
        val check = Jobs.waitFor { shadowOf(profile).nextStartedActivityForResult }!!
        assertEquals(BiometricDecryptionActivity::class.java.name, check.intent.component!!.className)
        // The fingerprint check hands back the decrypted enrolment: the enrolled service.
        val result = Intent().putExtra("bio_result", true).putExtra("bio_value", "{\"FONEPAY_TAP\":\"TAP-1110-0001\"}")
        // receiveResult delivers the result under the request code the activity used when it
        // started the check, so the app's result handling runs as it would after a real check.
        shadowOf(profile).receiveResult(check.intent, Activity.RESULT_OK, result)
        // Searches every shown AlertDialog and takes the last one that is still showing the
        // success text. This way an older dialog that is still in the list cannot satisfy the
        // wait.
        assertNotNull(Jobs.waitFor {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                it.isShowing && Screens.shown(it.window!!.decorView, "Offline payments have been unlinked from your account.") != null
            }
        })
        // The default passed here is true, so the assertion passes only if the key was written as
        // false. A removed key would return true and fail.
        assertEquals(false, prefs.getBoolean("fonetagEnrollmentStatus", true))
    }
}
