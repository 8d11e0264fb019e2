package com.dalbetra.bankxp.android.card.cards.change_card

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The card services' (CARD_SERVICES) settings actions, tapped in the grid for the customer's
 * one card: block and unblock, PIN reset, wrong-PIN count reset, renewal and a card an ATM kept;
 * pay now opens the card payment (CCP). Each customer is the action's own (PartCards, PartNbCard).
 */
@RunWith(RobolectricTestRunner::class)
class CardSettingsActionsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var creditCards = false

    @Before
    fun server() {
        Jobs.server
        // A bank that shows card accounts opens these card services.
        creditCards = ApplicationConfiguration.isEnabledCreditCardAccounts()
        ApplicationConfiguration.setEnableCreditCardAccounts(true)
    }

    @After
    fun stopDi() {
        Jobs.settle()
        ApplicationConfiguration.setEnableCreditCardAccounts(creditCards)
        stopKoin()
    }

    /** The card services, opened as the menus open them. */
    private fun services(): Activity {
        while (shadowOf(app).nextStartedActivity != null) continue
        val screen = open("CARD_SERVICES", Bundle())
        // Its own start stays listed with the screens started for a result; the PIN screen is looked for there.
        while (shadowOf(screen).nextStartedActivityForResult != null) continue
        return screen
    }

    /** Taps the grid's action [name] in fresh card services and starts the screen it opens. */
    private fun tap(name: String): Activity {
        actionTile(services(), R.id.fg_lxm_cdc_dtl_action_list, name).performClick()
        return startNext()
    }

    /** Taps [name]; the screen sends by itself; gives [pin] when asked; returns the message shown. */
    private fun act(name: String, pin: String): String? {
        val before = ShadowDialog.getLatestDialog()
        return answer(tap(name), pin, before)
    }

    @Test
    fun cardIsBlockedOnlyWithTheRightPinAndUnblocked() {
        Jobs.login("9800000504", "Password@504")
        assertEquals("Invalid transaction PIN.", act("Block Card", "0000"))
        assertEquals("Card 4111XXXXXXXX0504 has been blocked.", act("Block Card", "0504"))
        assertEquals("Card 4111XXXXXXXX0504 has been unblocked.", act("Unblock Card", "0504"))
    }

    @Test
    fun pinIsReset() {
        Jobs.login("9800000505", "Password@505")
        assertEquals("The PIN of card 4111XXXXXXXX0505 has been reset. The new PIN has been sent to your " +
            "registered mobile number.", act("PIN Reset", "0505"))
    }

    /** The wrong-PIN count reset is the own card services' PIN reset form. */
    @Test
    fun wrongPinCountIsReset() {
        Jobs.login("9800000506", "Password@506")
        val form = tap("Reset PIN Count") as GenericFormActivity
        Jobs.waitFor { form.formFieldViewMap["cardId"] }
        assertEquals("The PIN of card 4111XXXXXXXX0506 has been reset. You may use the card's PIN again.",
            FormSteps.proceedAndPay(form, "0506"))
    }

    @Test
    fun renewalIsRequestedOnce() {
        Jobs.login("9800000507", "Password@507")
        assertEquals("Your request to renew card 6011XXXXXXXX0507 has been received. The renewed card will be " +
            "ready at Kathmandu Main Branch.", act("Card Renewal Request", "0507"))
        assertEquals("A renewal of card 6011XXXXXXXX0507 is already in process.", act("Card Renewal Request", "0507"))
    }

    @Test
    fun cardKeptByAnAtmIsRequested() {
        Jobs.login("9800000508", "Password@508")
        assertEquals("Your request for card 6011XXXXXXXX0508, kept by the ATM, has been received. Please collect " +
            "it at Kathmandu Main Branch.", act("ATM Card Capture Request", "0508"))
    }

    /** Gopal's credit card owes 9,000.00 (PartNbCard): pay now shows, and pays from his account. */
    @Test
    fun payNowPaysTheCard() {
        Jobs.login("9800000509", "Password@509")
        val screen = services()
        val payNow = screen.findViewById<View>(R.id.fg_lxm_cdc_dtl_pay_now_card)
        Jobs.waitFor { payNow.takeIf { it.visibility == View.VISIBLE } }!!
        screen.findViewById<View>(R.id.fg_lxm_cdc_dtl_pay_now_button).performClick()
        val payment = startNext() as GenericFormActivity
        FormSteps.fill(payment, mapOf("amount" to "3000"))
        assertEquals("NPR 3000.00 paid to card 4111XXXXXXXX0509. Remaining payable amount: NPR 6000.00.",
            FormSteps.proceedAndPay(payment, "0509"))
    }
}
