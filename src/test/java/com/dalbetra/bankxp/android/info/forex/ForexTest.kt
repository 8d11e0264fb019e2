/*
 * Routes FOREX through Router, builds a ContainerActivity from the intent it fired, waits for the
 * rate text to be filled in, and then checks the rate and the currency pair it is quoted in.
 */
package com.dalbetra.bankxp.android.info.forex

import android.widget.TextView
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

/** FOREX (the forex menu code) shows the bank's exchange rate. */
@RunWith(RobolectricTestRunner::class)
class ForexTest {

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
    fun exchangeRateShown() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("FOREX")
        // The router's start is only recorded by Robolectric, so the captured intent is built into
        // a running activity here.
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rate = host.findViewById<TextView>(R.id.forexRate)
        // The lambda gives null while the text is empty, so waitFor keeps polling until a rate has
        // been bound.
        Jobs.waitFor { rate.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("133.50", rate.text.toString())
        assertEquals("1 USD in NPR", host.findViewById<TextView>(R.id.forexCurrencies).text.toString())
    }
}
