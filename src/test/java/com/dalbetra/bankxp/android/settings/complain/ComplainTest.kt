/*
 * Lodges a complaint through the screen that the CMP route opens. The test logs in, routes, checks
 * that the started intent names the form activity and builds it. It then finds the form's text
 * inputs by their hints, fills two of them and proceeds. The result is read from the message view
 * of the alert dialog that follows.
 */
package com.dalbetra.bankxp.android.settings.complain

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.settings.complain.afterlogin.ComplainFormActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** After login, CMP opens the complaint form; a described complaint is lodged. */
@RunWith(RobolectricTestRunner::class)
class ComplainTest {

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
     * Walks the view tree depth first and collects every TextInputLayout. It does not look inside
     * one, because the first branch returns it alone, and views of any other kind add nothing.
     */
    private fun inputs(v: View): List<TextInputLayout> = when (v) {
        is TextInputLayout -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun describedComplaintIsLodged() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("CMP")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ComplainFormActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(ComplainFormActivity::class.java, intent).setup().get()

        // associateBy keys each input by its hint text; if two inputs share a hint, only the last
        // one is kept.
        val fields = inputs(form.window.decorView).associateBy { it.hint.toString() }
        // getValue throws if no input has this hint, which fails the test with the hint named.
        fields.getValue("Description of the problem").editText!!.setText("The payment left my account twice")
        fields.getValue("Issue date").editText!!.setText("2026-12-16")
        // The button id is looked up by its resource name at run time rather than through R.
        form.findViewById<View>(form.resources.getIdentifier("btn_proceed", "id", form.packageName)).performClick()

        // Only a showing AlertDialog ends the wait; dialogs of other types are ignored.
        val dialog = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals(
            "Your complaint has been lodged. The bank will contact you soon.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
    }
}
