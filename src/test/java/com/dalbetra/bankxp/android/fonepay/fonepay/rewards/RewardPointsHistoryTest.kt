package com.dalbetra.bankxp.android.fonepay.fonepay.rewards

import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * FONEPAY_REWARD (opened from the loyalty points cards) shows the customer's Fonepay reward total and her
 * rewards grouped by day, newest first: the last 7 days at first, more with the 15-day filter.
 */
@RunWith(RobolectricTestRunner::class)
class RewardPointsHistoryTest {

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
    fun rewardTotalAndRewardsByDayAreShown() {
        val app = RuntimeEnvironment.getApplication()
        Jobs.login()
        Router.getInstance(app).route("FONEPAY_REWARD")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val rewards = screen.supportFragmentManager.fragments.filterIsInstance<FonepayRewardsFragment>().single()
        assertEquals("320", Jobs.waitFor { rewards.mBinding.tvRewardPoint.text.toString().takeIf { it.isNotEmpty() } })
        val groups = rewards.mBinding.rvRewardsList
        fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        // Sita's rewards of 2 days ago (two payments) and 5 days ago; the one of 12 days ago is older than 7 days.
        assertEquals(2, Jobs.waitFor { groups.adapter?.itemCount?.takeIf { it > 0 } })
        assertNotNull(Screens.waitShown(screen, day(2)))
        assertNotNull(Screens.waitShown(screen, "QR payment to Kathmandu Grocery Store"))
        Jobs.button(screen.window.decorView, "15 Days")!!.performClick()
        assertEquals(3, Jobs.waitFor { groups.adapter?.itemCount?.takeIf { it != 2 } })
        groups.scrollToPosition(2)
        assertNotNull(Screens.waitShown(screen, day(12)))
        assertNotNull(Screens.waitShown(screen, "QR payment to Pokhara Travel House"))
    }
}
