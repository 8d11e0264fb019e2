package com.dalbetra.bankxp.android.dashboard.reward_points

import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J126 the profile's loyalty cards. AppController turns Fonepay reward points off, so the block shows
 * the bank's loyalty card with the customer's points (LOYALTY_POINTS).
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyPointsCardsTest {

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
    fun showsTheBanksLoyaltyPoints() {
        Screens.login()
        val page = Screens.host(MultipleLoyaltyRewardPointsFragment.getInstance())
        assertNotNull(Screens.waitShown(page, "Bank Loyalty Points"))
        assertNotNull(Screens.waitShown(page, "1250"))
    }
}
