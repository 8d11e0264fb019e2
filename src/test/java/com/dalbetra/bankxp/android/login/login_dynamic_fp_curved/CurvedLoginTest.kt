/*
 * Hosts a curved login form inside the bank's LOGIN activity and drives it. One test taps the
 * block-mobile-banking action and expects an SMS intent to the short code; the other types
 * credentials and expects HOME_ACTIVITY to open. Both tests build their host through open and read
 * started screens through nextScreen, which skips permission requests. The SMS-block switch is set
 * in ApplicationConfiguration by the block test and is reset after every test.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Blocking mobile banking by SMS through the curved login form with card, password login through the curved
 * login form. No key or screen
 * of the app shows these forms (the bank's LOGIN_HOME is LoginFragment), so each is put into the
 * bank's login screen (key LOGIN), the host that hands it the login manager.
 */
@RunWith(RobolectricTestRunner::class)
class CurvedLoginTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.grantLoginPermissions()
    }

    @After
    fun stopDi() {
        // The block test turns this switch on, and ApplicationConfiguration keeps it past a single
        // test, so it is switched off here before the other cleanup.
        ApplicationConfiguration.setEnableMobileBankingBlockThroughSms(false)
        Jobs.settle()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(form: Fragment): FragmentActivity {
        val login = Robolectric.buildActivity(
            ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
        ).setup().get()
        val fm = login.supportFragmentManager
        fm.beginTransaction().replace(fm.fragments.first().id, form).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return login
    }

    /** The next screen; the system's permission screens are not screens of the app. */
    private fun nextScreen(from: Activity): Intent? = Jobs.waitFor {
        // Permission-request intents are mapped to null, so waitFor keeps polling past them until
        // a screen of the app is started.
        shadowOf(from).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /**
     * Depth-first search for a TextView whose text matches exactly, without trimming, so extra
     * whitespace around the message makes it false.
     */
    private fun shows(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text
        is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun blockMobileBankingOpensSmsToShortCode() {
        // Set before the form is built, since the test then expects blockMb to be visible.
        ApplicationConfiguration.setEnableMobileBankingBlockThroughSms(true)
        val login = open(FPLoginCurvedWithCardFragment())
        val block = login.findViewById<View>(R.id.fgFpLgLoginForm).findViewById<View>(R.id.blockMb)
        assertTrue(block.isShown)
        block.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shows(confirm.window!!.decorView,
            "Dear customer, this will block your mobile banking service. Are you sure?"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button must lead to the SMS intent: ACTION_SENDTO to smsto: plus
        // ApplicationConfiguration.shortCode, with label_sms_text_block as its body.
        val sms = nextScreen(login)!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:" + ApplicationConfiguration.shortCode, sms.dataString)
        assertEquals(login.getString(R.string.label_sms_text_block), sms.getStringExtra("sms_body"))
    }

    @Test
    fun passwordLoginOpensHome() {
        // The form itself is kept, not only its host, because the permission result below is
        // handed to it directly.
        val form = FPLoginCurvedFragment()
        val login = open(form)
        val fields = login.findViewById<View>(R.id.fgFpLgLoginForm)
        fields.findViewById<EditText>(R.id.ltLgfUsernameEdit).setText("9800000001")
        fields.findViewById<EditText>(R.id.ltLgfPasswordEdit).setText("Password@1")
        fields.findViewById<View>(R.id.ltLgfLogin).performClick()
        // The system's answer to the phone-state request the login asks first (request 8).
        form.onRequestPermissionsResult(
            8, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")?.name,
            nextScreen(login)?.component?.className
        )
    }
}
