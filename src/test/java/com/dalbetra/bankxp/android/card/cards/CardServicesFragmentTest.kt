/*
 * Robolectric tests of the card services screen: each logs in one customer, turns credit card
 * accounts on, opens CARD_SERVICES through the router and works its action grid.
 * ApplicationConfiguration is shared by every test, so setup saves the credit card flag and the
 * card operations list and teardown puts both back. Three tests replace the operations with a
 * single Menu so the grid holds just that tile, which tile() waits for. Results are read from the
 * next new dialog, the next started screen or the latest toast.
 */
package com.dalbetra.bankxp.android.card.cards

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.view.common.DateFilterDialog
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cards.CardScreens.actionTile
import com.dalbetra.bankxp.android.card.cards.CardScreens.lay
import com.dalbetra.bankxp.android.card.cards.CardScreens.open
import com.dalbetra.bankxp.android.card.cards.CardScreens.startNext
import com.dalbetra.bankxp.android.card.cards.CardScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.YearMonth

/**
 * The card services (CARD_SERVICES) show Gita's credit card with its actions; the bank's
 * "Send Statement in Email" action mails the last seven days' statement; its monthly statement
 * action downloads this month's statement.
 */
@RunWith(RobolectricTestRunner::class)
class CardServicesFragmentTest {

    /**
     * Credit card setting as found before the test, restored in teardown.
     */
    private var creditCards = false
    /**
     * Operations list as configured before the test; teardown restores it from a mutable copy.
     */
    private var operations: List<Menu> = emptyList()

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000052", "Password@52")
        // The bank shows card accounts.
        creditCards = ApplicationConfiguration.isEnabledCreditCardAccounts()
        // Card services show the card only when credit card accounts are on.
        ApplicationConfiguration.setEnableCreditCardAccounts(true)
        operations = ApplicationConfiguration.cardAccountOperations
    }

    @After
    fun stopDi() {
        Jobs.settle()
        ApplicationConfiguration.setEnableCreditCardAccounts(creditCards)
        ApplicationConfiguration.setCardAccountOperations(operations.toMutableList())
        stopKoin()
    }

    /**
     * An empty Bundle, not null, goes to the router as the route's data.
     */
    private fun open(): Activity = open("CARD_SERVICES", Bundle())

    /** The action tile named [name] once the grid shows it. */
    private fun tile(screen: Activity, name: String): View = actionTile(screen, R.id.fg_lxm_cdc_dtl_action_list, name)

    @Test
    fun cardAndItsActionsAreShown() {
        val screen = open()
        // lay runs on every poll so the grid binds rows that arrived after the previous poll; the
        // !! fails the test if the card number never shows.
        Jobs.waitFor { lay(screen.window.decorView); texts(screen.window.decorView).firstOrNull { it == "4111XXXXXXXX5252" } }!!
        // No assertion is needed: actionTile fails through its own !! if the tile never shows.
        tile(screen, "Block Card") // the card settings actions; Block Card as the card is not blocked
    }

    @Test
    fun statementIsSentByEmail() {
        ApplicationConfiguration.setCardAccountOperations(
            mutableListOf(Menu(code = "CARD_SEND_EMAIL_STATEMENT", name = "Send Statement in Email")))
        val screen = open() as AppCompatActivity
        tile(screen, "Send Statement in Email").performClick()
        // The date filter sheet is a child fragment of one of the screen's fragments, tagged with
        // its class name; its view is searched for the Search control.
        val sheet = Jobs.waitFor {
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.childFragmentManager.findFragmentByTag(DateFilterDialog::class.java.name)
            }?.view
        }!!
        // Taken before Search so the result dialog can be told apart from any already showing one.
        val before = ShadowDialog.getLatestDialog()
        sheet.touchables.first { it is TextView && it.text.toString() == "Search" }.performClick()
        val shown = Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }?.let { FormSteps.text(it) }
        }
        // The expected range is seven days back to today, printed in LocalDate's ISO
        // year-month-day form.
        val today = LocalDate.now()
        assertEquals("The statement of card 4111XXXXXXXX5252 from ${today.minusDays(7)} to $today has been sent to " +
            "gita.shrestha@mail.example.", shown)
    }

    /** CARD_LAST_TEN_TRANSACTIONS: the card, named by its number, lists its last transactions. */
    @Test
    fun lastTenTransactionsAreListed() {
        ApplicationConfiguration.setCardAccountOperations(
            mutableListOf(Menu(code = "CARD_LAST_TEN_TRANSACTIONS", name = "Last 10 Transactions")))
        tile(open(), "Last 10 Transactions").performClick()
        val screen = startNext()
        assertTrue("Last 10 Transactions" in texts(screen.window.decorView))
        val list = screen.findViewById<RecyclerView>(R.id.rvCardStatements)
        // Each poll measures and lays out the list so it binds rows; on timeout the error lists
        // every text on screen, showing what appeared instead.
        Jobs.waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 4000); texts(list).takeIf { "Opening deposit" in it } }
            ?: error(texts(screen.window.decorView).toString())
    }

    @Test
    fun monthlyStatementIsDownloaded() {
        ApplicationConfiguration.setCardAccountOperations(
            mutableListOf(Menu(code = "CREDIT_CARD_STATEMENT_SERVER", name = "Monthly Statement")))
        val screen = open()
        // Taken before the tap so the month picker is recognised as a new dialog.
        val before = ShadowDialog.getLatestDialog()
        tile(screen, "Monthly Statement").performClick()
        val picker = Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } }!!
        // button1 is the picker's positive button, accepting its preselected month.
        picker.findViewById<View>(android.R.id.button1).performClick() // this month
        val path = Jobs.waitFor {
            // The download is reported as a toast whose text is the saved file's path.
            ShadowToast.getTextOfLatestToast()?.takeIf { it.endsWith(".pdf") }
        }!!
        // YearMonth.now() prints as year-month, so the name holds the card id and the current
        // month.
        assertEquals("card_statement_33335252_${YearMonth.now()}.pdf", File(path).name)
        // A PDF file begins with the header bytes "%PDF".
        assertEquals("%PDF", File(path).readText().take(4))
    }
}
