/*
 * Routes the CUSTOMER_SUPPORT code through Router, builds a ContainerActivity from the intent the
 * router fired, and waits until the contacts list has rows. The first row's label and value are
 * checked, then tapping it must fire an ACTION_DIAL intent whose tel: URI carries that same
 * number.
 */
package com.dalbetra.bankxp.android.info.customercare

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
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

/** CUSTOMER_SUPPORT lists the bank's contacts from the server; tapping a phone row opens the dialer. */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportTest {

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
    fun contactsShownAndPhoneRowDials() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("CUSTOMER_SUPPORT")
        // Robolectric records the activity Router starts without launching it, so the captured
        // intent is built into a running activity here.
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.contactDetailsRv)
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        // RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.getChildAt(0)
        assertEquals("Toll free", first.findViewById<TextView>(R.id.contactItemLabel).text.toString())
        assertEquals("16600100000", first.findViewById<TextView>(R.id.contactItemValue).text.toString())

        first.performClick()
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:16600100000", dial.dataString)
    }
}
