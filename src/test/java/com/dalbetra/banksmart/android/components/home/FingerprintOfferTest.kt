package com.dalbetra.banksmart.android.components.home

import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * J46: on a fingerprint device the home offers fingerprint login; after "Never" it moves on to the offer of
 * fingerprint transactions (its "Yes" would open FPST, a screen missing from the commit).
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

    private fun dialogShowing(text: String): AlertDialog? = Jobs.waitFor {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && Screens.shown(it.window!!.decorView, text) != null }
    }

    @Test
    fun neverForLoginMovesOnToTheTransactionOffer() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        Screens.login()
        Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup()
        dialogShowing("Do you want to log in with your fingerprint from now on?")!!
            .getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertNotNull(dialogShowing("Do you want to confirm your transactions with your fingerprint?"))
    }
}
