/*
 * Routes LOGIN_MORE through Router with no extras and builds the activity it starts. shown() finds
 * a menu row by its visible label, and the test clicks the label's parent as the row. One test
 * follows Customer Care to a contacts list and checks its first entry; the other checks that Get
 * in Touch starts the screen configured for GET_IN_TOUCH.
 */
package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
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

/**
 * The pre-login "more" tab (LOGIN_MORE) lists the bank's LOGIN_MORE menus; a row opens its screen, Customer
 * Care (CUSTOMER_CARE) the bank's contacts.
 */
@RunWith(RobolectricTestRunner::class)
class LoginMoreTest {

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
     * Returns the first visible TextView whose whole text equals text, searching depth-first. The
     * visibility check comes before the recursion, so an invisible or gone group hides its whole
     * subtree.
     */
    private fun shown(v: View, text: String): TextView? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    private fun moreTab(): Activity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("LOGIN_MORE")
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    @Test
    fun customerCareRowListsTheBanksContacts() {
        val more = moreTab()
        (Jobs.waitFor { shown(more.window.decorView, "Customer Care") }!!.parent as View).performClick()
        val intent = Jobs.nextStarted(more)!!
        @Suppress("UNCHECKED_CAST")
        val care = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        val list = care.findViewById<RecyclerView>(R.id.contactDetailsRv)
        // Waits for at least one contact before the list is laid out.
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) below
        // would be null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Only the first contact is checked: its label here and its value on the next line.
        assertEquals("Toll free", list.getChildAt(0).findViewById<TextView>(R.id.contactItemLabel).text.toString())
        assertEquals("16600100000", list.getChildAt(0).findViewById<TextView>(R.id.contactItemValue).text.toString())
    }

    @Test
    fun moreTabListsMenusAndOpensGetInTouch() {
        val more = moreTab()
        val row = Jobs.waitFor { shown(more.window.decorView, "Get in Touch") }!!
        (row.parent as View).performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("GET_IN_TOUCH")?.name,
            Jobs.nextStarted(more)?.component?.className
        )
    }
}
