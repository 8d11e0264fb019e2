/*
 * Tests the walkthrough with it switched on. The splash's first start must be the WALKTHROUGH
 * screen. Skip and then Next must lead to LOGIN. The walkthrough's picture must still be there
 * after the activity is recreated. The flag is set before each test and cleared after it.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.dalbetra.banksmart.android.components.login.splash.NabilSplashActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With the walkthrough switched on, the splash opens it; skip, then next, lead to LOGIN. */
@RunWith(RobolectricTestRunner::class)
class WalkThroughTest {

    @Before
    fun server() {
        Jobs.server
        ApplicationConfiguration.setEnableWalkthrough(true)
    }

    @After
    fun stopDi() {
        // Cleared so later tests start without the walkthrough.
        ApplicationConfiguration.setEnableWalkthrough(false)
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun splashOpensWalkthroughWhoseEndOpensLogin() {
        val splash = Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get()
        val intent = Jobs.nextStarted(splash)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("WALKTHROUGH")?.name, intent.component?.className)

        @Suppress("UNCHECKED_CAST")
        val walk = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<Activity>, intent
        ).setup().get()
        val next = walk.findViewById<TextView>(R.id.lg_act_wt_next)
        // Before any click, the next button reads the what_is_nBank string.
        assertEquals(walk.getString(R.string.what_is_nBank), next.text.toString())
        // Skip is pressed first and Next after it; together they must end at LOGIN.
        walk.findViewById<TextView>(R.id.lg_act_wt_skip).performClick()
        next.performClick()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("LOGIN")?.name,
            Jobs.nextStarted(walk)?.component?.className
        )
    }

    @Test
    fun rotatedWalkthroughKeepsItsPicture() {
        // The splash is started only for its intent, which leads to the walkthrough while the flag
        // is on.
        val intent = Jobs.nextStarted(Robolectric.buildActivity(NabilSplashActivity::class.java).setup().get())!!
        @Suppress("UNCHECKED_CAST")
        val walk = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        assertNotNull(walk.get().findViewById<ImageView>(R.id.lg_fg_wt_image).drawable)
        // recreate replaces the activity, so get() is called again to read the new instance.
        walk.recreate()
        assertNotNull(walk.get().findViewById<ImageView>(R.id.lg_fg_wt_image).drawable)
    }
}
