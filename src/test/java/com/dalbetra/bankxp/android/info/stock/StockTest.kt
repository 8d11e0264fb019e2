/*
 * Routes STOCK through Router into a ContainerActivity, finds the StockFragmentV2 it hosts, and
 * waits for the traded rate to be bound. It then checks all four rates and that the empty-state
 * view is gone.
 */
package com.dalbetra.bankxp.android.info.stock

import android.view.View
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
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

/** STOCK (the stock menu code) shows the bank's share rates of the day. */
@RunWith(RobolectricTestRunner::class)
class StockTest {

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
    fun ratesOfTheDayShown() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("STOCK")
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // single() fails the test if the container holds no StockFragmentV2 or more than one.
        val binding = host.supportFragmentManager.fragments.filterIsInstance<StockFragmentV2>().single().mBinding
        // Only the traded rate is polled; the maximum, minimum and closing rates are read right
        // after it without waiting, so they must be set no later than it.
        Jobs.waitFor { binding.tradedRate.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("545.00", binding.maximumRate.text.toString())
        assertEquals("530.10", binding.minimumRate.text.toString())
        assertEquals("541.20", binding.closingRate.text.toString())
        assertEquals("540.00", binding.tradedRate.text.toString())
        assertEquals(View.GONE, binding.tvEmptyView.visibility)
    }
}
