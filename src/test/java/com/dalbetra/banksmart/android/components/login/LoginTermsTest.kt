/*
 * Logs in as a customer whose policy is not accepted, builds the terms activity from the intent
 * the login started, and checks its text before pressing Accept. Once the terms activity finishes
 * with RESULT_OK, the result is handed to the login fragment under request code 9999. The next
 * start must then be MOBILE_REGISTERED_USER, and a fresh Jobs.login must report hasPolicyAccepted
 * as "Y".
 */
package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/**
 * A customer who has not accepted the bank's policies gets the terms screen after the password, which
 * shows the customer policy (not the products' policies); Accept records it at the bank and the login goes on to
 * the customer's home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTermsTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.grantLoginPermissions()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Joins the tree's texts with newlines, depth-first; non-text views add empty strings, and the
     * contains checks ignore the blank lines this leaves.
     */
    private fun text(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString("\n") { text(v.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun acceptingTermsGoesOnToHome() {
        val login = Jobs.loginScreen("9800000007", "Password@7")

        val intent = Jobs.nextStarted(login)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("LOGIN_TERMS_AND_CONDITION")?.name, intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val terms = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // The screen text is read only after Accept is enabled.
        val accept = Jobs.waitFor { Jobs.button(terms.window.decorView, "Accept")?.takeIf { it.isEnabled } }!!
        val shown = text(terms.window.decorView)
        // The whole screen text is the assertion message, so a failure shows what was displayed.
        assertTrue(shown, shown.contains("Mobile banking is for your own accounts only.") && !shown.contains("deposit"))
        accept.performClick()
        // Waiting for finish makes the result code below the final one.
        Jobs.waitFor { terms.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)

        val form = login.supportFragmentManager.fragments.first { it is LoginFragment }
        @Suppress("DEPRECATION")
        form.onActivityResult(9999, Activity.RESULT_OK, null)
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("MOBILE_REGISTERED_USER")?.name,
            Jobs.nextStarted(login)?.component?.className
        )
        // Logging in again checks that the acceptance was recorded at the bank.
        assertEquals("Y", Jobs.login("9800000007", "Password@7").hasPolicyAccepted)
    }
}
