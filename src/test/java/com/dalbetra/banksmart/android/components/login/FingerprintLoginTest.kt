package com.dalbetra.banksmart.android.components.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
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

/**
 * With fingerprint login set up for the saved customer, the login form shows the fingerprint icon;
 * it opens the system prompt, and the password it unlocks logs in to home.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // What setting up fingerprint login left: the flag and username in the app's preferences,
        // the secret in the biometrics module's file.
        GlobalContext.get().get<SharedPreferences>().edit()
            .putBoolean("bio_auth_status", true).putString("bio_login_username", "9800000001").commit()
        app.getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE).edit().putString("bio_login", "Password@1").commit()
    }

    @After
    fun stopDi() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun fingerprintUnlocksPasswordAndOpensHome() {
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(
            ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
        ).setup().get()
        Jobs.waitFor { login.findViewById<View>(R.id.loginIvFingerPrint).takeIf { it.isShown } }!!.performClick()
        val prompt = Jobs.nextStarted(login)!!
        assertEquals(BiometricDecryptionActivity::class.java.name, prompt.component?.className)
        assertEquals("bio_login", prompt.getStringExtra("bio_type"))

        // The prompt's answer on a matching finger: the stored secret.
        val form = login.supportFragmentManager.fragments.first { it is LoginFragment }
        @Suppress("DEPRECATION")
        form.onActivityResult(
            401, Activity.RESULT_OK, Intent().putExtra("bio_result", true).putExtra("bio_value", "Password@1")
        )
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
    }
}
