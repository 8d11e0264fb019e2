/*
 * Logs in, opens USER_PROFILE, taps its change-PIN entry and builds ChangeFirstTxnPasswordActivity
 * from the intent that tap fired. The local helper change fills the old, new and confirm fields
 * and submits. It returns null when the confirm field shows an error, and otherwise the text of
 * the newly shown dialog. Three submits follow in order: a mismatched confirmation, a wrong
 * current PIN, then the right PIN, whose dialog is accepted so the screen finishes.
 */
package com.dalbetra.bankxp.android.login.firstlogin.transaction

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's transaction PIN change (CTP) opens the PIN change; a mismatch is marked until
 * corrected, a wrong current PIN is refused, the right one changes the PIN, which the screen says before it
 * closes. Bikash's own PIN (PartAccounts).
 */
@RunWith(RobolectricTestRunner::class)
class ChangeTxnPinTest {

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
    fun profileChangesTheTransactionPin() {
        Screens.login()
        Jobs.login("9800000702", "Password@702")
        val profile = Screens.open("USER_PROFILE")
        profile.findViewById<View>(R.id.my_account_change_pin).performClick()
        val screen = Robolectric.buildActivity(ChangeFirstTxnPasswordActivity::class.java, Jobs.nextStarted(profile)).setup().get()
        assertNotNull(Screens.shown(screen.window.decorView, "Change transaction PIN"))

        val confirm = screen.findViewById<EditText>(R.id.etConfirmPassword)
        // The new PIN is always 2468; only the old PIN and the confirmation vary. The dialog
        // showing before the tap is remembered so that a stale one is not taken for the answer,
        // and waitFor polls until a different, showing dialog appears.
        fun change(old: String, again: String = "2468"): String? {
            val before = ShadowDialog.getLatestDialog()
            screen.findViewById<EditText>(R.id.etOldPassword).setText(old)
            screen.findViewById<EditText>(R.id.etNewPassword).setText("2468")
            confirm.setText(again)
            screen.findViewById<View>(R.id.btnChangePassword).performClick()
            return if (confirm.error != null) null
            else FormSteps.text(Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } })
        }
        // A confirmation of 2469 against the new PIN 2468 sets the field error, so change returns
        // null without reading any dialog.
        assertEquals(null, change("1111", "2469"))
        assertEquals(screen.getString(R.string.error_password_mismatch), confirm.error?.toString())
        // Corrected, the mismatch no longer shows.
        assertEquals("Your current transaction PIN is incorrect.", change("1111"))
        assertEquals(null, confirm.error)
        assertEquals("Your transaction PIN has been changed.", change("0702"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // isFinishing.takeIf { it } is null while the screen is still open, so waitFor polls until
        // the OK tap closes it.
        assertTrue(Jobs.waitFor { screen.isFinishing.takeIf { it } }!!)
    }
}
