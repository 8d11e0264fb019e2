package com.dalbetra.bankxp.android.login.login_home_and_form

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.components.login.LoginFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.AccountRenewalModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The pre-login home shows the bank's LOGIN_BOTTOM tabs with the login form on the home tab and
 * a toolbar login button. Its own fingerprint login leads on to the consent to a country change
 * and the renewal of an expired subscription (on ADVANCE_MB_RENEW or at the booked charge; a customer without an
 * account hears why it can't be booked).
 */
@RunWith(RobolectricTestRunner::class)
class LoginHomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789ab0100")
    }

    @After
    fun stopDi() {
        ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew = false
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        Jobs.settle()
        stopKoin()
    }

    private fun shows(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString().trim() == text
        is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
        else -> false
    }

    /** The next screen the home opens; the system's permission screens it asks for are not screens of the app. */
    private fun nextScreen(home: Activity): Intent? = Jobs.waitFor {
        shadowOf(home).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    private fun openHome(): LoginHomeContainerActivity {
        val home = Robolectric.buildActivity(LoginHomeContainerActivity::class.java).setup().get()
        Jobs.waitFor { home.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.takeIf { it.size() > 0 } }
        return home
    }

    /** Fingerprint login set up for this customer; the prompt hands back the stored password. */
    private fun fingerprintLogin(mobile: String, password: String): LoginHomeContainerActivity {
        GlobalContext.get().get<SharedPreferences>().edit()
            .putBoolean("bio_auth_status", true).putString("bio_login_username", mobile).commit()
        app.getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE).edit().putString("bio_login", password).commit()
        val home = openHome()
        Jobs.waitFor { home.findViewById<View>(R.id.btnLoginFingerPrint).takeIf { it.isShown } }!!.performClick()
        val prompt = Jobs.nextStarted(home)!!
        assertEquals(BiometricDecryptionActivity::class.java.name, prompt.component?.className)
        shadowOf(home).receiveResult(
            prompt, Activity.RESULT_OK, Intent().putExtra("bio_result", true).putExtra("bio_value", password)
        )
        // The system's answer to the phone-state request the fingerprint login asks first.
        home.onRequestPermissionsResult(
            18, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        return home
    }

    @Test
    fun homeShowsTabsWithLoginFormAndLoginButton() {
        val home = openHome()
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals("Home", bar.menu.getItem(0).title.toString())
        assertEquals("More", bar.menu.getItem(bar.menu.size() - 1).title.toString())
        assertTrue(Jobs.waitFor { home.supportFragmentManager.findFragmentByTag("LOGIN_HOME") } is LoginFragment)

        home.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")?.name,
            Jobs.nextStarted(home)?.component?.className
        )
        // The round button in the bar's middle opens Scan & Pay.
        home.findViewById<View>(R.id.fab).performClick()
        assertTrue(Jobs.waitFor { home.supportFragmentManager.findFragmentByTag("LOGIN_SCANTO_PAY") }!!.isVisible)
    }

    @Test
    fun loginFromAbroadAsksConsentThenOpensHome() {
        val home = fingerprintLogin("9800000100", "Password@100")
        val sheetAccept = Jobs.waitFor {
            home.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.let { Jobs.button(it, "Accept") } }
                ?.takeIf { it.isEnabled }
        }!!
        assertTrue(shows(sheetAccept.rootView, "Your data stays with the bank when you use the app abroad."))
        sheetAccept.performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("MOBILE_REGISTERED_USER")?.name,
            nextScreen(home)?.component?.className
        )
        // The consent is kept at the bank: the next login no longer asks.
        assertEquals("N", Jobs.login("9800000100", "Password@100").countryChanged)
    }

    /** The renewal sheet's Renew button, once the login's answer has shown it. */
    private fun renewButton(home: LoginHomeContainerActivity) = Jobs.waitFor {
        home.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.let { Jobs.button(it, "Renew") } }
    }!!

    @Test
    fun expiredSubscriptionOffersRenewal() {
        // A bank with advance renewal.
        ApplicationConfiguration.enableAdvanceAutoMobileBankingRenew = true
        val home = fingerprintLogin("9800000101", "Password@101")
        val renew = renewButton(home)
        assertTrue(shows(renew.rootView, "Your mobile banking subscription has expired. Please renew it to continue."))
        renew.performClick()
        val intent = nextScreen(home)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("ADVANCE_MB_RENEW")?.name, intent.component?.className)
        assertTrue(intent.getStringExtra("userToken")!!.isNotEmpty())
        @Suppress("DEPRECATION")
        assertEquals("9800000101", intent.getParcelableExtra<AccountRenewalModel>("apiData")!!.username)
    }

    @Test
    fun expiredSubscriptionIsRenewedWithItsChargeThenTheLoginGoesThrough() {
        // Bishnu (PartStart) renews at the charge booked for him: a year from today, paid from his account.
        val home = fingerprintLogin("9800001101", "Password@1101")
        renewButton(home).performClick()
        val intent = nextScreen(home)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("ACCOUNT_RENEWAL_CONFIRMATION")?.name, intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertTrue(shows(page.window.decorView, "Payable amount: 500.00"))
        Jobs.button(page.window.decorView, "Confirm")!!.performClick()
        val pin = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(pin.intent, Activity.RESULT_OK, Intent().putExtra("intent_result", ConfirmAuthentication("1101")))
        assertEquals("Mobile banking is renewed till ${LocalDate.now().plusYears(1)}. NPR 500.00 is paid from account 1101100000001.",
            Jobs.waitFor { FormSteps.text(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) })
        assertTrue(Jobs.login("9800001101", "Password@1101").isSuccess)
    }

    @Test
    fun renewalWithoutAnAccountShowsTheBanksRefusal() {
        // Hari (PartStart) has no account to pay the charge from.
        val home = fingerprintLogin("9800000101", "Password@101")
        renewButton(home).performClick()
        assertEquals("You have no account to pay from.",
            Jobs.waitFor { FormSteps.text(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) })
    }
}
