/*
 * Tests the security steps that follow login, run under Robolectric. Each test logs a customer in
 * on LoginHomeContainerActivity and takes the next app screen the home starts. It then builds that
 * step's activity from the same intent, works its UI, and passes the step's result back to the
 * home with receiveResult. Last, it expects the HOME_ACTIVITY screen. Setup sets a fixed
 * ANDROID_ID; teardown clears it, settles Jobs and stops Koin.
 */
package com.dalbetra.bankxp.android.login.securityquestion

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.android.biometrics.activities.BiometricDecryptionActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.login.login_home_and_form.LoginHomeContainerActivity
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

/**
 * After LoginHomeContainerActivity's own login, a customer without security questions sets
 * them (SET_SECURITY_QUESTION_DIALOG), one without a security image is offered the image step
 * (SET_SECURITY_IMAGE_DIALOG), as on the bank's LOGIN screen; the dashboard follows.
 */
@RunWith(RobolectricTestRunner::class)
class SecuritySetupTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Read only for its side effect; the value is not used.
        Jobs.server
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
        // Set before any activity is built; stopDi puts null back after the test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789ab0305")
    }

    @After
    fun stopDi() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        Jobs.settle()
        stopKoin()
    }

    /**
     * Collects every view of the given type under v, depth first, in child order. A matching view
     * is returned without looking inside it. Button and EditText extend TextView, so a TextView
     * search also returns buttons and input fields.
     */
    private fun <V : View> views(v: View, type: Class<V>): List<V> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The next screen the home opens; the system's permission screens are not screens of the app. */
    private fun nextScreen(home: Activity): Intent? = Jobs.waitFor {
        // Robolectric's nextStartedActivity removes the intent it returns. A permission request is
        // therefore consumed here and the block yields null, so the wait moves on to the next
        // started intent.
        shadowOf(home).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /** Fingerprint login as LoginHomeTest does it; the prompt hands back the stored password. */
    private fun fingerprintLogin(mobile: String, password: String): LoginHomeContainerActivity {
        // commit writes synchronously, so the home built below already sees the fingerprint flag
        // and user name.
        GlobalContext.get().get<SharedPreferences>().edit()
            .putBoolean("bio_auth_status", true).putString("bio_login_username", mobile).commit()
        app.getSharedPreferences("BIOMETRIC", Context.MODE_PRIVATE).edit().putString("bio_login", password).commit()
        val home = Robolectric.buildActivity(LoginHomeContainerActivity::class.java).setup().get()
        // The fingerprint button is looked for only once the bottom navigation has menu items.
        Jobs.waitFor { home.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.takeIf { it.size() > 0 } }
        Jobs.waitFor { home.findViewById<View>(R.id.btnLoginFingerPrint).takeIf { it.isShown } }!!.performClick()
        val prompt = Jobs.nextStarted(home)!!
        assertEquals(BiometricDecryptionActivity::class.java.name, prompt.component?.className)
        // Answers the prompt as a match, with bio_result true and bio_value holding the password
        // seeded above.
        shadowOf(home).receiveResult(
            prompt, Activity.RESULT_OK, Intent().putExtra("bio_result", true).putExtra("bio_value", password)
        )
        // Hands a granted READ_PHONE_STATE result straight to the home's callback, since no system
        // dialog runs in the test.
        home.onRequestPermissionsResult(
            18, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        return home
    }

    /**
     * Compares class names, so it checks for whatever class the configuration maps HOME_ACTIVITY
     * to.
     */
    private fun opensHome(home: Activity) = assertEquals(
        ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name, nextScreen(home)?.component?.className
    )

    @Test
    fun customerSetsSecurityQuestionsThenHomeOpens() {
        val home = fingerprintLogin("9800000305", "Password@305")
        val step = nextScreen(home)!!
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("SET_SECURITY_QUESTION_DIALOG")?.name, step.component?.className
        )
        // Built from the step's own intent, so it gets whatever extras the home put in it.
        val screen = Robolectric.buildActivity(SetSecurityQuestionActivity::class.java, step).setup().get()
        // An empty list counts as not ready, so the wait lasts until the answer fields exist.
        val answers = Jobs.waitFor { views(screen.window.decorView, EditText::class.java).takeIf { it.isNotEmpty() } }!!
        assertTrue(views(screen.window.decorView, TextView::class.java).any { it.text == "In which city were you born?" })
        // Each field gets its own text: answer 0, answer 1, and so on.
        answers.forEachIndexed { i, field -> field.setText("answer $i") }
        // single fails if no button, or more than one, reads Save.
        views(screen.window.decorView, Button::class.java).single { it.text == "Save" }.performClick()
        Jobs.waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The home moves on only when it gets the step's result, passed here by hand with no data.
        shadowOf(home).receiveResult(step, Activity.RESULT_OK, null)
        opensHome(home)
        // The answers are kept at the bank: the next login no longer asks.
        assertEquals("Y", Jobs.login("9800000305", "Password@305").hasSecurityQuestion)
    }

    /**
     * The same image step, reached by fingerprint login.
     */
    @Test
    fun securityImageStepOffersSetupOrLater() = imageStepThenHome(fingerprintLogin("9800000306", "Password@306"))

    /**
     * The same image step, reached through the login screen instead.
     */
    @Test
    fun securityImageStepFollowsTheLoginScreen() = imageStepThenHome(Jobs.loginScreen("9800000306", "Password@306"))

    private fun imageStepThenHome(home: Activity) {
        val step = nextScreen(home)!!
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("SET_SECURITY_IMAGE_DIALOG")?.name, step.component?.className
        )
        val screen = Robolectric.buildActivity(SetSecurityImageDialogActivity::class.java, step).setup().get()
        // The step shows its choice as an AlertDialog, so the latest dialog is the one to check.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Set up", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertTrue(views(dialog.window!!.decorView, TextView::class.java).any { it.text == "Set up a security image" })
        // The negative button is the later choice, so no image is set before the home opens.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Jobs.waitFor { screen.isFinishing.takeIf { it } }
        // Whatever result code the screen finished with goes back to the home unchanged.
        shadowOf(home).receiveResult(step, shadowOf(screen).resultCode, null)
        opensHome(home)
    }
}
