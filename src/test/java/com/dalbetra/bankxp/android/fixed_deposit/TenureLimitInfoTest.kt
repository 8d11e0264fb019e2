/*
 * Routes to TENURE_LIMIT_INFO with a bundle holding a page title and two label/value pairs, builds
 * the activity the router started, and checks the title and the list texts. texts flattens the
 * list depth first, so each pair shows as its label followed by its value.
 */
package com.dalbetra.bankxp.android.fixed_deposit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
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

/** TENURE_LIMIT_INFO lists the tenures' label/value rows under the page title it is given. */
@RunWith(RobolectricTestRunner::class)
class TenureLimitInfoTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tenureLimitsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val data = Bundle().apply {
            putString("pageTitle", "Tenure limits")
            putParcelableArrayList("TENURE_LIST_DATA", arrayListOf(
                LabelValue("3 Months", "NPR 10,000 - 5,000,000"), LabelValue("1 Year", "NPR 25,000 - 10,000,000")))
        }
        // The router starts the screen from the application context, which is why the intent is
        // read from the application's shadow below.
        Router.getInstance(app, data).route("TENURE_LIMIT_INFO")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(TenureLimitInfoActivity::class.java, intent).setup().get()
        assertEquals("Tenure limits", screen.mBinding.tvTitle.text.toString())
        val list = screen.mBinding.rvTaltaTix
        // Waiting for exactly four texts means both rows, two texts each, are bound; one bound row
        // gives two texts and the wait goes on.
        val shown = Jobs.waitFor { texts(list).takeIf { it.size == 4 } }
        assertEquals(listOf("3 Months", "NPR 10,000 - 5,000,000", "1 Year", "NPR 25,000 - 10,000,000"), shown)
    }
}
