package com.dalbetra.bankxp.android.dashboard.reward_points

import android.app.Activity
import android.view.View
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The profile's loyalty cards. AppController turns Fonepay reward points off, so the block shows
 * the bank's loyalty card with the customer's points (LOYALTY_POINTS); the card opens their statement
 * (LOYALTY_STATEMENT).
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

    @Test
    fun bankCardOpensThePointsStatement() {
        Screens.login()
        val page = Screens.host(MultipleLoyaltyRewardPointsFragment.getInstance())
        (Screens.waitShown(page, "1250")!!.parent as View).let { card ->
            generateSequence(card) { it.parent as? View }.first { it.id == R.id.rewardPointsContainer }.performClick()
        }
        val intent = Jobs.nextStarted(page)!!
        val statement = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        assertNotNull(Screens.waitShown(statement, "Points balance: 1250"))
        // Each entry with the balance after it: the redemption of a month ago left 750.
        assertNotNull(Screens.shown(statement.window.decorView, "Bill payments"))
        assertNotNull(Screens.shown(statement.window.decorView,
            "${LocalDate.now().minusDays(30)} · -150 points · balance 750"))
    }
}
