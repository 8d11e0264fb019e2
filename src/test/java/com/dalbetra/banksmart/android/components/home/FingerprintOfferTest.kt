/*
 * Tests the fingerprint offers shown on the home screen and the FPST setup screen. The Robolectric
 * BiometricManager shadow is made to report a strong biometric that can authenticate. After login,
 * the home's login offer is declined with the neutral button and the transaction offer is
 * accepted. The test then drains the home's started activities until it reaches FPST.
 * fingerprintSetup builds that screen and answers its PIN screen with a given PIN. The biometric
 * prompt's result is then fed back, and the test checks the success dialog and the bio_txn_status
 * preference. A second test starts FPST directly with a wrong PIN and expects the refusal dialog.
 */
package com.dalbetra.banksmart.android.components.home

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.appcompat.app.AlertDialog
import com.dalbetra.android.biometrics.activities.BiometricEncryptActivity
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * On a fingerprint device the home offers fingerprint login; after "Never" it moves on to the offer of
 * fingerprint transactions, whose "Yes" opens FPST: the transaction PIN is checked with the bank and kept
 * under the fingerprint, and fingerprint transactions are on. A wrong PIN is refused.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintOfferTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Searches every dialog shown so far, not only the latest, and keeps the last showing
     * AlertDialog that contains the given text. This matters because another dialog may have been
     * opened on top in the meantime.
     */
    private fun dialogShowing(text: String): AlertDialog? = Jobs.waitFor {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && Screens.shown(it.window!!.decorView, text) != null }
    }

    @Test
    fun transactionOfferSetsUpFingerprintTransactions() {
        val app = RuntimeEnvironment.getApplication()
        // Without this shadow setup, the device reports no usable biometric.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        Screens.login()
        val home = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
        // The neutral button is the decline ("Never") choice of the login offer. Taking it lets
        // the home move on to the transaction offer.
        dialogShowing("Do you want to log in with your fingerprint from now on?")!!
            .getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        dialogShowing("Do you want to confirm your transactions with your fingerprint?")!!
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val fpst = ApplicationConfiguration.getActivityFromCode("FPST")!!.name
        // Pops started activities until the FPST one appears, skipping any others the home started
        // first.
        val setup = fingerprintSetup(Jobs.waitFor {
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == fpst }
        }!!, "1234")
        val prompt = started(setup, BiometricEncryptActivity::class.java)
        // The prompt must be opened in transaction mode, not login mode.
        assertEquals("bio_txn", prompt.intent.getStringExtra("bio_type"))
        // Reports a successful fingerprint back to the setup screen via the bio_result extra.
        shadowOf(setup).receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra("bio_result", true))
        assertNotNull(dialogShowing("Your transactions can now be confirmed with your fingerprint."))
        // The setup must leave bio_txn_status set to true in the app's shared preferences.
        assertTrue(GlobalContext.get().get<SharedPreferences>().getBoolean("bio_txn_status", false))
    }

    @Test
    fun wrongPinIsRefused() {
        Screens.login()
        // Starts FPST directly with an intent, without the home. The PIN 9999 does not match this
        // customer's transaction PIN, so the bank must refuse it.
        fingerprintSetup(Intent(RuntimeEnvironment.getApplication(), ApplicationConfiguration.getActivityFromCode("FPST")), "9999")
        assertNotNull(dialogShowing("Invalid transaction PIN."))
    }

    /** What [from] started for a result on [screen]. */
    private fun started(from: Activity, screen: Class<*>) = Jobs.waitFor {
        // Pops each activity started for a result until one of the requested class turns up.
        generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name }
    }!!

    /** FPST started by [intent], its PIN screen answered with [pin]. */
    private fun fingerprintSetup(intent: Intent, pin: String): Activity {
        // The class is loaded by name from the intent, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val setup = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // The PIN is asked for through a ContainerActivity that setup starts for a result.
        val pinScreen = started(setup, ContainerActivity::class.java)
        // Answers that PIN screen as if [pin] had been entered.
        shadowOf(setup).receiveResult(pinScreen.intent, Activity.RESULT_OK, Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        return setup
    }
}
