package com.dalbetra.bankxp.android.nb_card.components

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.cards.CardScreens.actionTile
import com.dalbetra.bankxp.android.card.cards.CardScreens.lay
import com.dalbetra.bankxp.android.card.cards.CardScreens.open
import com.dalbetra.bankxp.android.card.cards.CardScreens.startNext
import com.dalbetra.bankxp.android.card.cards.CardScreens.texts
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity
import com.dalbetra.bankxp.android.card.cardstatement.txn_history.CardTxnHistoryWithFilterActivity
import com.dalbetra.bankxp.android.nb_card.components.card_operations.NbCardRealtimeCreditCardPaymentActivity
import org.koin.core.context.GlobalContext

/**
 * Own-bank card services (NB_CARD_SERVICES): the card pager and the chosen card's details; its
 * actions: Pay Card Bill, the card's statement and mini statement, a virtual card's details.
 */
@RunWith(RobolectricTestRunner::class)
class CardServicesTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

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
    fun cardServicesShowTheCardsDetails() {
        Jobs.login()
        val screen = open("NB_CARD_SERVICES", Bundle())
        val root = screen.window.decorView
        val shown = Jobs.waitFor { texts(root).firstOrNull { it.contains("Sita Sharma", true) } }
        assertEquals("SITA SHARMA", shown?.uppercase())
    }

    /** Taps the card's action [name] in the screen's grid and starts the screen it opens. */
    private fun tap(screen: Activity, name: String): Activity {
        while (shadowOf(app).nextStartedActivity != null) continue
        actionTile(screen, R.id.fg_lxm_cdc_dtl_action_list, name).performClick()
        return startNext()
    }

    /** [screen]'s texts once they hold [text]. */
    private fun shown(screen: Activity, text: String): List<String> =
        Jobs.waitFor { lay(screen.window.decorView); texts(screen.window.decorView).takeIf { text in it } }
            ?: error(texts(screen.window.decorView).toString())

    /** Mina's credit card owes 20,000.00 (PartNbCard); its bill is paid in real time from her account. */
    @Test
    fun payCardBillLeadsToThePaymentAndLowersTheDue() {
        Jobs.login("9800000502", "Password@502")
        GlobalContext.get().get<InitialDataUc>().execute().blockingFirst() // as the splash loads it
        val payment = tap(open("NB_CARD_SERVICES", Bundle()), "Pay Card Bill") as NbCardRealtimeCreditCardPaymentActivity
        assertTrue(shown(payment, "NPR 20000.00").contains("4111XXXXXXXX0502"))
        FormSteps.fill(payment, mapOf("amount" to "5000"))
        assertEquals("NPR 5000.00 paid to card 4111XXXXXXXX0502. Remaining payable amount: NPR 15000.00.",
            FormSteps.proceedAndPay(payment, "0502"))
        while (shadowOf(app).nextStartedActivity != null) continue
        assertTrue(shown(open("NB_CARD_SERVICES", Bundle()), "NPR 15000.00").contains("NPR 5000.00")) // last paid
    }

    /** The statement rows [screen] lists once they hold [particular]. */
    private fun rows(screen: Activity, particular: String): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.rvCardStatements)
        return Jobs.waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 4000); texts(list).takeIf { particular in it } }
            ?: error(texts(screen.window.decorView).toString())
    }

    /** Kiran's credit card (PartNbCard), his second card, draws on an account with a purchase two days ago. */
    @Test
    fun cardStatementShowsTheCardsTransactions() {
        Jobs.login("9800000501", "Password@501")
        val statement = tap(open("NB_CARD_SERVICES", Bundle().apply { putInt("cardPosition", 1) }), "Card Statement")
        assertTrue(statement is CardStatementWithFilterActivity)
        rows(statement, "POS purchase Saleways")
    }

    @Test
    fun miniStatementShowsTheCardsTransactions() {
        Jobs.login("9800000501", "Password@501")
        val history = tap(open("NB_CARD_SERVICES", Bundle().apply { putInt("cardPosition", 1) }), "Mini Statement")
        assertTrue(history is CardTxnHistoryWithFilterActivity)
        rows(history, "POS purchase Saleways")
    }

    /** Rajan's virtual card (PartNbCard). */
    @Test
    fun virtualCardDetailsAreShown() {
        Jobs.login("9800000503", "Password@503")
        val before = ShadowDialog.getLatestDialog()
        tap(open("NB_CARD_SERVICES", Bundle()), "Card Details")
        val message = Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before }?.findViewById<TextView>(android.R.id.message)
                ?.text?.toString()
        }
        assertEquals("Card Holder Name: Rajan Shahi\nCard Number: 4111000000000503\nCard Scheme: VISA\n" +
            "Card Expiry Date: 09/28\nCVV: 503", message)
    }

    /** Rupa's debit card, the first of her two (PartNbCard), is removed; the card list then holds only her credit card. */
    @Test
    fun removedCardLeavesTheCardList() {
        Jobs.login("9800000362", "Password@362")
        val form = tap(open("NB_CARD_SERVICES", Bundle()), "Remove Card") as GenericFormActivity
        Jobs.waitFor { form.formFieldViewMap["cardId"] }
        assertEquals("Card 6011XXXXXXXX0362 has been removed from mobile banking.", FormSteps.proceedAndPay(form, "0362"))
        while (shadowOf(app).nextStartedActivity != null) continue
        val list = open("CARD_LIST").findViewById<ListView>(R.id.nb_card_list)
        val rows = Jobs.waitFor { list.adapter?.takeIf { it.count > 0 } }!!
        assertEquals(listOf(false), (0 until rows.count).map { (rows.getItem(it) as String).contains("DEBIT") })
    }

    /**
     * Sanjay's virtual card holds USD 20.00 (PartNbCard): a wrong PIN is refused, then USD 50.00 is loaded from his
     * account; the card's Mini Statement lists the top-up in dollars, not the account's postings.
     */
    @Test
    fun virtualCardTopUpRaisesItsBalanceAndLowersTheAccounts() {
        Jobs.login("9800000363", "Password@363")
        val form = tap(open("NB_CARD_SERVICES", Bundle()), "Top-up Card") as GenericFormActivity
        assertTrue(shown(form, "You may top up from USD 10.00 to USD 500.00.").contains("Top-up Card"))
        FormSteps.fill(form, mapOf("amount" to "50"))
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "0000"))
        assertEquals("USD 50.00 loaded on virtual card 4111XXXXXXXX0363. NPR 6675.00 debited from account 3630100000001.",
            FormSteps.proceedAndPay(form, "0363"))
        while (shadowOf(app).nextStartedActivity != null) continue
        val services = open("NB_CARD_SERVICES", Bundle())
        shown(services, "USD 70.00")
        val history = rows(tap(services, "Mini Statement"), "Top-up from account 3630100000001")
        assertTrue(history.toString(), "+ USD 50.00" in history && "Opening deposit" !in history)
        assertEquals("43325.00", Jobs.login("9800000363", "Password@363").bankAccounts.single().availableBalance)
    }

    /** Ram holds no card: the server's answer is a success with an empty list. */
    @Test
    fun customerWithoutCardsIsToldSo() {
        Jobs.login("9800000002", "Password@2")
        val screen = open("NB_CARD_SERVICES", Bundle())
        val expected = screen.getString(R.string.info_no_cards_available)
        val message = Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
                ?.takeIf { it == expected }
        }
        assertEquals(expected, message)
    }
}
