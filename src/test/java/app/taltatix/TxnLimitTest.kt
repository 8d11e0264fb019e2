/*
 * Robolectric tests of the transaction limit screen: open logs in, routes TRANSACTION_LIMIT with a
 * service code and page title, and builds the ContainerActivity from the intent the Router
 * started. One test reads the limits from the fragment's binding. The other checks the error
 * dialog and that confirming it finishes the screen.
 */
package app.taltatix

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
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
 * TRANSACTION_LIMIT (as GenericFormActivity.openTxnLimit opens it) shows the limits of a service (TLI);
 * a service without limits shows the server's message and closes.
 */
@RunWith(RobolectricTestRunner::class)
class TxnLimitTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun open(code: String, title: String): ContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        Jobs.login()
        val data = Bundle().apply {
            putString("code", code)
            putString("pageTitle", title)
        }
        Router.getInstance(app, data).route("TRANSACTION_LIMIT")
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun fundTransferLimitsAreShown() {
        val screen = open("FT", "Fund Transfer limits")
        // single() also fails the test unless exactly one limits fragment is attached.
        val limits = screen.supportFragmentManager.fragments.filterIsInstance<TxnLimitFragment>().single()
        val binding = limits.mBinding
        // The limits have come once the per-transaction amount shows (a progress bar's max is 100 before).
        Jobs.waitFor { binding.perTxnAmountText.text.takeIf { it.isNotEmpty() } }
        assertEquals("Fund Transfer limits", binding.pageTitleText.text.toString())
        // The text itself is the failure message, so a wrong amount shows what was displayed.
        assertTrue(binding.perTxnAmountText.text.toString(), binding.perTxnAmountText.text.contains("200,000"))
        // The progress bars' maxima carry the limits: 20 transactions and an amount of 500,000,
        // against the 100 a bar starts with.
        assertEquals(20, binding.txnCountProgress.max)
        assertEquals(500000, binding.dailyAmountProgress.max)
    }

    @Test
    fun serviceWithoutLimitsShowsTheErrorAndCloses() {
        // LOG is a service for which the server returns no limits, so the dialog comes instead of
        // the limits.
        val screen = open("LOG", "Activity Log")
        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals("No transaction limits are set for this service.",
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The block yields null until the activity is finishing, so waitFor polls; the comparison
        // with true also covers a null result.
        assertTrue(Jobs.waitFor { screen.isFinishing.takeIf { it } } == true)
    }
}
