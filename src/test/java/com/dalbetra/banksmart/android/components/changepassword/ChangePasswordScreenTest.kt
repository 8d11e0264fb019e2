/*
 * Covers the profile's change-password item end to end. The test logs in, opens USER_PROFILE
 * through the router, clicks the change-password row and builds the activity that click started.
 * It then submits the form twice: once with a wrong current password and once with the right one.
 * Each time it reads the text of the newly shown dialog. Finally it checks that logging in now
 * succeeds only with the new password.
 */
package com.dalbetra.banksmart.android.components.changepassword

import android.view.View
import android.widget.EditText
import com.dalbetra.banksmart.android.components.profile.NabilUserProfileActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's change-password item (CP): a wrong current password is refused with the server's
 * message; with the right one the new password is set, logs in, and the old one no more. Anita (9800001001)
 * is this test's own customer.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordScreenTest {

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
    fun profileItemChangesThePassword() {
        // Logs in with this test's customer, so the password change does not touch the account
        // used by other tests.
        Jobs.login("9800001001", "Password@1001")
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("USER_PROFILE")
        val profile = Robolectric.buildActivity(NabilUserProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        profile.findViewById<View>(R.id.my_account_change_password).performClick()
        // Builds the activity the profile click started, from the intent Jobs.nextStarted returns
        // for the profile.
        val screen = Robolectric.buildActivity(NabilChangePasswordActivity::class.java, Jobs.nextStarted(profile)).setup().get()

        fun confirm(current: String, new: String): String? {
            // The dialog showing before submission. The wait below only accepts a different
            // dialog, so a message left over from an earlier attempt cannot be mistaken for the
            // new one.
            val before = ShadowDialog.getLatestDialog()
            screen.findViewById<EditText>(R.id.currentPasswordEditText).setText(current)
            screen.findViewById<EditText>(R.id.newPasswordEditText).setText(new)
            Jobs.button(screen.window.decorView, "Confirm")!!.performClick()
            // Waits for a new, showing dialog and returns its text as FormSteps.text reads it.
            return FormSteps.text(Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } })
        }
        assertEquals("Your current password is incorrect.", confirm("Password@9", "Password@1002"))
        assertEquals("Your password has been changed. Please login with your new password.",
            confirm("Password@1001", "Password@1002"))
        assertTrue(Jobs.login("9800001001", "Password@1002").isSuccess)
        // After the change, the old password must no longer log in; runCatching turns a thrown
        // login error into a failure result.
        assertTrue(runCatching { Jobs.login("9800001001", "Password@1001") }.isFailure)
    }
}
