/*
 * Robolectric tests of the customer registration screen: each opens it through the Router, waits
 * for the branch list to load and drives the form by view id. Errors and the final confirmation
 * are read from the message of the latest showing AlertDialog. Koin is stopped after each test so
 * the next one starts a fresh container.
 */
package app.customerregistration

import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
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

/** CUSTOMER_REGISTRATION, a new customer's personal details with a branch of the bank's list. */
@RunWith(RobolectricTestRunner::class)
class CustomerRegistrationTest {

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
     * Router starts the screen on the application, whose shadow records the intent; that intent
     * then builds the activity. The block yields null until the branch spinner has at least one
     * entry, which is what waitFor waits on.
     */
    private fun open(): CustomerRegistrationActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("CUSTOMER_REGISTRATION")
        val host = Robolectric.buildActivity(CustomerRegistrationActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        Jobs.waitFor { host.findViewById<Spinner>(R.id.spBranches).adapter?.count?.takeIf { it > 0 } }
        return host
    }

    /**
     * Null until an AlertDialog is showing with a message view, so waitFor keeps polling; the !!
     * fails the test if it never appears.
     */
    private fun dialogText(): String = Jobs.waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }!!

    @Test
    fun detailsWithBranchAreSent() {
        val host = open()
        host.findViewById<EditText>(R.id.etFirstName).setText("Ram")
        host.findViewById<EditText>(R.id.etLastName).setText("Shrestha")
        host.findViewById<EditText>(R.id.etEmail).setText("ram@example.com")
        // Index 2 picks the third branch, the one the expected confirmation names.
        host.findViewById<Spinner>(R.id.spBranches).setSelection(2)
        host.findViewById<TextView>(R.id.tvBtnSubmit).performClick()
        assertEquals(
            "Thank you, Ram. Your details have been received; the Pokhara Branch will contact you at ram@example.com.",
            dialogText()
        )
    }

    @Test
    fun missingFirstNameRefusedAndHomeGoesToLogin() {
        val host = open()
        // Only the e-mail is filled, so the first check to fail is the missing first name, which
        // also takes the focus.
        host.findViewById<EditText>(R.id.etEmail).setText("ram@example.com")
        host.findViewById<TextView>(R.id.tvBtnSubmit).performClick()
        assertEquals("Please enter your first name.", dialogText())
        assertTrue(host.findViewById<EditText>(R.id.etFirstName).hasFocus())

        host.findViewById<android.view.View>(R.id.ibBtnHome).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN")!!.name,
            shadowOf(host).nextStartedActivity.component!!.className
        )
    }
}
