/*
 * Routes VIDEO_TUTORIAL through Router into a ContainerActivity and waits for the tutorial list to
 * have rows. It then lays the list out, checks the first title and taps that row; the tap must
 * start an ACTION_VIEW intent carrying the video's URL.
 */
package com.dalbetra.bankxp.android.info.videotutorial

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

/** VIDEO_TUTORIAL (the login screens' help) lists the bank's video tutorials; a tap opens the video. */
@RunWith(RobolectricTestRunner::class)
class VideoTutorialTest {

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
    fun tutorialsListedAndTapOpensVideo() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("VIDEO_TUTORIAL")
        // Robolectric records the router's start without launching it, so the captured intent is
        // turned into a running activity here.
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.videoTutorialRv)
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        // Measuring and laying the list out at 1000 by 2000 makes it create its first row views,
        // so getChildAt(0) has a view to check and tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.getChildAt(0)
        assertEquals("Log in to mobile banking", first.findViewById<TextView>(R.id.videoTutorialTitle).text.toString())

        first.performClick()
        val video = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://video.bank.example/login", video.dataString)
    }
}
