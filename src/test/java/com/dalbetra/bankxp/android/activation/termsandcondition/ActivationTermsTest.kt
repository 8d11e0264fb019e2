package com.dalbetra.bankxp.android.activation.termsandcondition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.activation.securitytips.ActivationSecurityTipsFragment
import com.dalbetra.bankxp.android.activation.username.ActivationSMSValidationUsernameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The security tips page (nothing in the commit opens it, so the test hosts it) proceeds
 * to the activation terms; the terms page shows the bank's customer policy from the stand-in and, accepted,
 * leads to the SMS username step; the SMS permission page, granted, leads there too, and the
 * number entered goes on to the account-number form.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationTermsTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun start(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Routes a key as the app does and opens the screen it starts. */
    private fun open(key: String): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, Bundle()).route(key)
        return start(shadowOf(app).nextStartedActivity)
    }

    private fun next(from: Activity): String? {
        val intent: Intent = Jobs.nextStarted(from) ?: return null
        return intent.getBundleExtra("data")?.getString("FRAGMENT_CODE") ?: intent.component?.className
    }

    @Test
    fun securityTipsProceedToTheTerms() {
        val tips = ActivationSecurityTipsFragment.getInstance()
        val screen = Screens.host(tips)
        val page = Jobs.waitFor { shadowOf(tips.mBinding.avtFgAvtTacWebView).lastLoadDataWithBaseURL }!!
        assertTrue(page.data, page.data.contains("one-time code"))
        tips.mBinding.avtFgAvtTacAccept.performClick()
        assertEquals("NOT_ACTIVATED_YET_TC", next(screen))
    }

    @Test
    fun acceptedTermsLeadToTheSmsUsernameStep() {
        val screen = open("NOT_ACTIVATED_YET_TC")
        val terms = Jobs.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<ActivationTermsAndConditionFragment>().firstOrNull()
        }!!
        val page = Jobs.waitFor { shadowOf(terms.mBinding.avtFgAvtTacWebView).lastLoadDataWithBaseURL }!!
        // The customer policy alone, not the products' policies.
        assertTrue(page.data, page.data.contains("Mobile banking is for your own accounts only.") && !page.data.contains("deposit"))
        terms.mBinding.avtFgAvtTacAccept.performClick()
        assertEquals(ActivationSMSValidationUsernameActivity::class.java.name, next(screen))
    }

    @Test
    fun grantedPermissionThenNumberOpenTheAccountForm() {
        // The start: the splash takes the bank's name from the app config the page names.
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        Jobs.nextStarted(splash)
        val screen = open("ACTIVATION_SMS_PERMISSION") as ActivationSMSPermissionActivity
        assertTrue(screen.mBinding.actSmsVerificationContentOne.text.contains("Sample Bank Ltd"))
        screen.mBinding.actSmsVerificationGrantPermission.performClick()
        // The user allows the phone-state permission the page asked for.
        screen.onRequestPermissionsResult(
            7, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        val username = start(Jobs.nextStarted(screen)!!) as ActivationSMSValidationUsernameActivity
        username.mBinding.actSmsUsernameEditText.setText("9800000031")
        username.mBinding.actSmsUsernameSubmit.performClick()
        assertEquals(
            "com.dalbetra.banksmart.android.components.activation.account.NabilSMSValidationActivationUsernameContainerActivity",
            next(username)
        )
    }
}
