package com.dalbetra.bankxp.android.login.firstlogin.transaction

import android.view.View
import android.widget.EditText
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
 * J132: the profile's transaction PIN change (CTP) opens the PIN change; a wrong current PIN is
 * refused, the right one changes the PIN and the screen closes. Bikash's own PIN (PartAccounts).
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

        fun change(old: String) {
            screen.findViewById<EditText>(R.id.etOldPassword).setText(old)
            screen.findViewById<EditText>(R.id.etNewPassword).setText("2468")
            screen.findViewById<EditText>(R.id.etConfirmPassword).setText("2468")
            screen.findViewById<View>(R.id.btnChangePassword).performClick()
        }
        change("1111")
        assertEquals("Your current transaction PIN is incorrect.",
            Jobs.waitFor { FormSteps.text(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) })
        change("0702")
        assertTrue(Jobs.waitFor { screen.isFinishing.takeIf { it } }!!)
    }
}
