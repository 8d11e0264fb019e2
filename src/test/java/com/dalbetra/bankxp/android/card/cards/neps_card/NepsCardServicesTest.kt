package com.dalbetra.bankxp.android.card.cards.neps_card

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cards.CardScreens.actionTile
import com.dalbetra.bankxp.android.card.cards.CardScreens.answer
import com.dalbetra.bankxp.android.card.cards.CardScreens.lay
import com.dalbetra.bankxp.android.card.cards.CardScreens.open
import com.dalbetra.bankxp.android.card.cards.CardScreens.startNext
import com.dalbetra.bankxp.android.card.cards.CardScreens.texts
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity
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
 * The network card services (NEPS_CARD_SERVICES, as the base's network card list opens it at a
 * card's position) show Sita's card and its actions; the statement action opens the card's statement.
 * Their default stop (CCS) blocks a card, and the configured payment (CCP) pays a card's bill.
 */
@RunWith(RobolectricTestRunner::class)
class NepsCardServicesTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var creditCards = false

    @Before
    fun server() {
        Jobs.server
        Jobs.login()
        // The bank shows card accounts (the card list that opens this screen needs them too).
        creditCards = ApplicationConfiguration.isEnabledCreditCardAccounts()
        ApplicationConfiguration.setEnableCreditCardAccounts(true)
    }

    @After
    fun stopDi() {
        Jobs.settle()
        ApplicationConfiguration.setEnableCreditCardAccounts(creditCards)
        stopKoin()
    }

    @Test
    fun cardAndItsActionsAreShownAndTheStatementOpens() {
        val screen = open("NEPS_CARD_SERVICES", Bundle().apply { putInt("cardPosition", 0) })
        val root = screen.window.decorView
        Jobs.waitFor { lay(root); texts(root).firstOrNull { it == "4242XXXXXXXX1234" } }!!
        actionTile(screen, R.id.fg_neps_cdc_dtl_action_list, "Card Statement").performClick()
        val next = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(CardStatementWithFilterActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val data = next.getBundleExtra("data")!!.getSerializable("data") as Map<String, String>
        assertEquals("42421234", data["cardIdentifier"])
    }

    /** Logs [mobile] in, opens the network card services at the first card and taps its action [name]. */
    private fun tap(mobile: String, name: String): Activity {
        Jobs.login(mobile, "Password@${mobile.takeLast(4)}")
        val screen = open("NEPS_CARD_SERVICES", Bundle().apply { putInt("cardPosition", 0) })
        actionTile(screen, R.id.fg_neps_cdc_dtl_action_list, name).performClick()
        val action = startNext()
        while (shadowOf(action).nextStartedActivityForResult != null) Unit // the services' own start is no PIN screen
        return action
    }

    /** CCS (the default actions' stop) blocks Prakash's card once the PIN is given. */
    @Test
    fun blockCardStopsTheCard() {
        val block = tap("9800001701", "Block Card") as GenericFormActivity
        val before = ShadowDialog.getLatestDialog()
        Jobs.waitFor { block.formFieldViewMap["cardIdentifier"] }!!
        block.mBinding.btnProceed.performClick()
        assertEquals("Card 4111XXXXXXXX1701 has been blocked.", answer(block, "1701", before))
    }

    /** The bank's configured payment (CCP) pays Rekha's card bill from her account. */
    @Test
    fun cardBillIsPaidFromTheServices() {
        ApplicationConfiguration.setNepsCardsOperations(listOf("CCP"))
        try {
            val payment = tap("9800001702", "Card Payment") as GenericFormActivity
            FormSteps.fill(payment, mapOf("amount" to "2000"))
            assertEquals("NPR 2000.00 paid to card 4111XXXXXXXX1702. Remaining payable amount: NPR 4000.00.",
                FormSteps.proceedAndPay(payment, "1702"))
        } finally {
            ApplicationConfiguration.setNepsCardsOperations(emptyList())
        }
    }
}
