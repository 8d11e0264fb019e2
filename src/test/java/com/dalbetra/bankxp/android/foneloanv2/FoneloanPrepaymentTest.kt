/*
 * Exercises the early settlement of a Foneloan inside the container activity. open starts the
 * container with the FONECREDIT_PREPAYMENT_SETTLEMENT fragment and a PrepaymentApiV2 for the loan,
 * then taps Confirm. The screen then asks for the PIN through a GPRS_AUTHENTICATION card started
 * for result. enterPin hands the screen that card's RESULT_OK with the PIN. settle then builds the
 * next activity that is not a container and returns its texts. Balances are read by logging in
 * again, before and after each settlement.
 */
package com.dalbetra.bankxp.android.foneloanv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentApiV2
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settling a Foneloan early after the transaction PIN pays it off from the customer's account. */
@RunWith(RobolectricTestRunner::class)
class FoneloanPrepaymentTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call logs in afresh and reads the account's availableBalance, removing grouping commas
     * before parsing, so 12,000.00 becomes 12000.0. The password ends in the mobile's last three
     * digits.
     */
    private fun balance(mobile: String, account: String): Double = Jobs.login(mobile, "Password@" + mobile.takeLast(3))
        .bankAccounts.first { it.accountNumber == account }.availableBalance.replace(",", "").toDouble()

    /** Opens the settlement of [loan] and taps Confirm on it. */
    private fun open(loan: String): Activity {
        // The whole bundle is passed as the data extra; it carries the fragment code and that
        // fragment's argument.
        val data = Bundle().apply {
            putString("FRAGMENT_CODE", "FONECREDIT_PREPAYMENT_SETTLEMENT")
            putParcelable("data", PrepaymentApiV2(loanNumber = loan, currencyCode = "NPR", discountAmount = "", info = ""))
        }
        @Suppress("UNCHECKED_CAST")
        val host = ApplicationConfiguration.getActivityFromCode(Router.CONTAINER_ACTIVITY) as Class<Activity>
        val screen = Robolectric.buildActivity(host,
            Intent(RuntimeEnvironment.getApplication(), host).putExtra("data", data)).setup().get()
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        return screen
    }

    /** The PIN card that [screen] opens next, for its result. */
    private fun pinCard(screen: Activity): Intent = Jobs.waitFor {
        // Drains the started-for-result queue until a container intent appears; any other queued
        // intents are consumed along the way.
        generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
    }!!.intent.also { assertEquals("GPRS_AUTHENTICATION", it.getBundleExtra("data")!!.getString("FRAGMENT_CODE")) }

    /**
     * Delivers RESULT_OK with the PIN under intent_result straight to the screen, as the card
     * would on return, without running the card.
     */
    private fun enterPin(screen: Activity, card: Intent, pin: String) = shadowOf(screen).receiveResult(card,
        Activity.RESULT_OK, Intent().putExtra("intent_result", ConfirmAuthentication(pin)))

    /** What the PIN field of [card], shown, says. */
    private fun pinError(card: Intent): CharSequence? = Robolectric.buildActivity(ContainerActivity::class.java, card)
        .setup().get().findViewById<TextInputLayout>(R.id.txnPinLayout).error

    /** Opens the settlement of [loan], confirms it with [pin] and gives the texts of the outcome page. */
    private fun settle(loan: String, pin: String): List<String> {
        val screen = open(loan)
        enterPin(screen, pinCard(screen), pin)
        val outcome = Jobs.waitFor {
            // The first started activity that is not a container is the outcome page; container
            // intents before it are skipped.
            generateSequence { shadowOf(screen).nextStartedActivity }
                .firstOrNull { it.component?.className != ContainerActivity::class.java.name }
        }!!
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(outcome.component!!.className) as Class<Activity>, outcome)
            .setup().get()
        return texts(page.findViewById(android.R.id.content))
    }

    @Test
    fun wrongPinBringsTheCardBackWithTheServersWord() {
        Jobs.login("9800000150", "Password@150")
        val screen = open("FL-150-0001")
        val first = pinCard(screen)
        // The first card opens with no error.
        assertEquals(null, pinError(first))
        enterPin(screen, first, "9999")
        // After a wrong PIN the screen starts a second card, and that card opens showing the
        // server's message.
        assertEquals("Invalid transaction PIN.", pinError(pinCard(screen))?.toString())
    }

    @Test
    fun pinConfirmedSettlementPaysTheLoanOff() {
        // The loan being settled belongs to the same customer whose account is read before and
        // after.
        val before = balance("9800000150", "1500100000001")
        val shown = settle("FL-150-0001", "1505")
        assertTrue(shown.toString(), "Loan settled" in shown)
        // 12,000.00 outstanding less the 150.00 early-payment discount.
        assertEquals(before - 11850.0, balance("9800000150", "1500100000001"), 0.001)
    }

    @Test
    fun tooLittleBalanceLeavesTheLoanRunning() {
        val before = balance("9800000151", "1510100000001")
        val shown = settle("FL-151-0001", "1515")
        assertTrue(shown.toString(), "Insufficient balance" in shown)
        // A refused settlement leaves the account as it was, within 0.001.
        assertEquals(before, balance("9800000151", "1510100000001"), 0.001)
    }
}
