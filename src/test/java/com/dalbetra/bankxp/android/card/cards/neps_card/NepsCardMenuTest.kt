package com.dalbetra.bankxp.android.card.cards.neps_card

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cards.CardScreens.actionTile
import com.dalbetra.bankxp.android.card.cards.CardScreens.answer
import com.dalbetra.bankxp.android.card.cards.CardScreens.open
import com.dalbetra.bankxp.android.card.cards.CardScreens.startNext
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

/**
 * The bank configures the network card actions (nepsCardsOperations); each action's menu comes from
 * the bank's menus, which the home loads into the menu catalogue, so the grid shows it and a tap runs it.
 */
@RunWith(RobolectricTestRunner::class)
class NepsCardMenuTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var creditCards = false

    @Before
    fun server() {
        Jobs.server
        Screens.login()
        creditCards = ApplicationConfiguration.isEnabledCreditCardAccounts()
        ApplicationConfiguration.setEnableCreditCardAccounts(true)
        ApplicationConfiguration.setNepsCardsOperations(listOf("NEPS_CARD_PIN_RESET"))
    }

    @After
    fun stopDi() {
        Jobs.settle()
        ApplicationConfiguration.setEnableCreditCardAccounts(creditCards)
        ApplicationConfiguration.setNepsCardsOperations(emptyList())
        stopKoin()
    }

    @Test
    fun configuredPinResetIsOfferedAndResetsTheCount() {
        // The customer comes from the home, which loads the bank's menus.
        Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup()
        Jobs.waitFor { ApplicationConfiguration.getmBaseMenuConfig().getMenuOrNull("NEPS_CARD_PIN_RESET") }
        while (shadowOf(app).nextStartedActivity != null) Unit
        val screen = open("NEPS_CARD_SERVICES", Bundle().apply { putInt("cardPosition", 0) })
        val tile = actionTile(screen, R.id.fg_neps_cdc_dtl_action_list, "Reset PIN")
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit // the home's own starts are no PIN screen
        tile.performClick()
        assertEquals("The wrong PIN count of card 4242XXXXXXXX1234 has been reset.", answer(startNext(), "1234"))
    }
}
