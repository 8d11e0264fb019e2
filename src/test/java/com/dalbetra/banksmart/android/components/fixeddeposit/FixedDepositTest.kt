/*
 * Tests the fixed-deposit transfer screen opened through the router code FDT. fdtWithAmount logs
 * in, starts the screen, waits for the Amount field, which appears once the form is built from the
 * server's tenures, types the amount and clicks proceed. Each dialog that follows is picked up by
 * nextDialog, which waits for a showing AlertDialog other than the one already seen. The deposit
 * flow goes terms, then confirmation with the rate, then a PIN result fed back by hand, then the
 * result dialog. A recreation test checks that the terms dialog is not kept after recreation and
 * is asked for again.
 */
package com.dalbetra.banksmart.android.components.fixeddeposit

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** FDT opens the fixed-deposit form with the server's tenures; the tenure's minimum is checked; terms, confirmation and PIN open the deposit. */
@RunWith(RobolectricTestRunner::class)
class FixedDepositTest {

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
     * Collects every TextInputLayout in the tree, depth first. Fields are then matched by hint
     * rather than by id.
     */
    private fun inputs(v: View): List<TextInputLayout> = when (v) {
        is TextInputLayout -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in, opens FDT through the router and types the amount; returns the screen. */
    private fun fdtWithAmount(amount: String): Pair<NabilFixedDepositTransferActivity, TextInputLayout> {
        // Logs in before routing.
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("FDT")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NabilFixedDepositTransferActivity::class.java.name, intent.component?.className)
        val fd = Robolectric.buildActivity(NabilFixedDepositTransferActivity::class.java, intent).setup().get()
        // The Amount field only exists once the form has been built, hence the wait rather than a
        // direct lookup.
        val field = Jobs.waitFor { inputs(fd.window.decorView).firstOrNull { it.hint == "Amount" } }!!
        field.editText!!.setText(amount)
        // The proceed button is resolved by resource name in the app's package, at run time.
        fd.findViewById<View>(fd.resources.getIdentifier("btn_proceed", "id", fd.packageName)).performClick()
        return fd to field
    }

    /** The next dialog shown after [seen], once it is showing. */
    private fun nextDialog(seen: Dialog?): AlertDialog =
        Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== seen && it.isShowing } }!!

    @Test
    fun amountUnderTenureMinimumIsRefused() {
        val (_, amount) = fdtWithAmount("500")
        // 500 is under the tenure's minimum of 10000, so the form puts this error on the Amount
        // field instead of opening the terms.
        assertEquals("The minimum amount is 10000", amount.error?.toString())
    }

    @Test
    fun depositOpensAfterTermsConfirmationAndPin() {
        val (fd, _) = fdtWithAmount("20000")
        // Passing null means any showing AlertDialog counts; that first dialog is the terms.
        val terms = nextDialog(null)
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val confirmation = nextDialog(terms)
        // The confirmation states the rate the server gives for the tenure, 6.50%.
        assertTrue(confirmation.findViewById<TextView>(android.R.id.message)!!.text.contains("6.50%"))
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val pin = Jobs.nextStarted(fd)!!
        // Answers the PIN screen as if the user had entered 1234, handing back a
        // ConfirmAuthentication under the intent_result extra.
        shadowOf(fd).receiveResult(pin, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("1234")))
        val result = nextDialog(confirmation).findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The result message must carry a deposit number starting with FD, and the amount with two
        // decimals: 20000 shows as 20000.00.
        assertTrue(result, result.startsWith("Fixed deposit FD") && result.contains("opened for NPR 20000.00"))
    }

    /** The terms, recreated (as on rotation), close; the form asks for them again. */
    @Test
    fun recreatedTermsCloseAndProceedAsksAgain() {
        // Builds the screen without fdtWithAmount, keeping the ActivityController so the activity
        // can be recreated.
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("FDT")
        // The controller is kept rather than the activity, because after recreate() get() returns
        // the new instance; the old one is gone.
        val fd = Robolectric.buildActivity(NabilFixedDepositTransferActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Each call looks the field and the button up again on the current activity, so it works
        // both before and after recreation.
        fun proceed() {
            Jobs.waitFor { inputs(fd.get().window.decorView).firstOrNull { it.hint == "Amount" } }!!.editText!!.setText("20000")
            fd.get().findViewById<View>(fd.get().resources.getIdentifier("btn_proceed", "id", fd.get().packageName)).performClick()
        }
        proceed()
        val terms = nextDialog(null)
        // Recreates the activity, as a configuration change such as rotation would.
        fd.recreate()

        // After recreation, no terms fragment may remain under the HtmlTermsDialog tag.
        assertNull(fd.get().supportFragmentManager.findFragmentByTag(HtmlTermsDialog::class.java.name))
        proceed()
        // The terms must be shown again as a new dialog, distinct from the one shown before
        // recreation.
        val again = nextDialog(terms)
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(nextDialog(again).findViewById<TextView>(android.R.id.message)!!.text.contains("6.50%"))
    }
}
