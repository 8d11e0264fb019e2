package com.dalbetra.bankxp.android.fonepay.fonepay.rewards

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

/** J125: FONEPAY_REWARD (opened from the loyalty points cards) shows the customer's Fonepay reward total. */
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
    fun rewardTotalIsShown() {
        val app = RuntimeEnvironment.getApplication()
        Jobs.login()
        Router.getInstance(app).route("FONEPAY_REWARD")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val rewards = screen.supportFragmentManager.fragments.filterIsInstance<FonepayRewardsFragment>().single()
        assertEquals("320", Jobs.waitFor { rewards.mBinding.tvRewardPoint.text.toString().takeIf { it.isNotEmpty() } })
    }
}
