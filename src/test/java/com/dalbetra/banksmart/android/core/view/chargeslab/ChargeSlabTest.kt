/*
 * Logs a customer in, routes CIPS_CHARGE and checks the charge slab list built from the server's
 * answer. The @Before reads Jobs.server so the server runs and the app's calls point at it before
 * login. The @After waits out network calls before stopKoin, so no late answer reaches the next
 * test's new DI container.
 */
package com.dalbetra.banksmart.android.core.view.chargeslab

import android.view.View
import android.widget.LinearLayout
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

/** CIPS_CHARGE after login lists the interbank transfer charge slabs from the server. */
@RunWith(RobolectricTestRunner::class)
class ChargeSlabTest {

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
    fun chargeSlabsListed() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("CIPS_CHARGE")
        // Router only records the start on the application's shadow, so the test builds
        // ContainerActivity itself from that intent.
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.rvChargeSlab)
        // Rows come from a network answer that arrives later. waitFor idles the main looper until
        // the adapter has an item, or until 20 s pass.
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(View.VISIBLE, host.findViewById<LinearLayout>(R.id.llChargeSlab).visibility)
        // Without measure and layout the RecyclerView has no child views, and getChildAt would
        // return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        fun row(i: Int) = list.getChildAt(i).let {
            it.findViewById<TextView>(R.id.charge_slab_amount_range).text.toString() to
                it.findViewById<TextView>(R.id.charge_slab_charge).text.toString()
        }
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("0.00 - 500.00" to "2.00", row(0))
        assertEquals("Above 50000.01" to "15.00", row(3))
    }
}
