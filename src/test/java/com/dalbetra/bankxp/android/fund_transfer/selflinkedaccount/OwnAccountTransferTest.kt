/*
 * Robolectric tests that book a transfer between two of the test customer's own accounts through
 * the FT_SELF form: fill in amount and remarks, then proceed and pay with a PIN. Balances are read
 * through FormSteps before and after. The success case checks that both sides moved by the amount,
 * and the refusal case checks that nothing moved at all.
 */
package com.dalbetra.bankxp.android.fund_transfer.selflinkedaccount

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Transfer between own accounts (FT_SELF): booking, confirmation, PIN, money moves. */
@RunWith(RobolectricTestRunner::class)
class OwnAccountTransferTest {

    /**
     * Debit side: the insufficient-balance message names it, and the success case expects it to
     * drop by the amount.
     */
    private val saving = "0010100000001"
    private val current = "0010100000002"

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
    fun transferMovesMoneyBetweenOwnAccounts() {
        val before = FormSteps.balances()
        val form = FormSteps.open("FT_SELF", SelfLinkedAccountSupportFCYActivityV6::class.java)
        FormSteps.fill(form, mapOf("amount" to "1000", "remarks" to "Rent"))
        val shown = FormSteps.proceedAndPay(form, "1234")
        assertTrue(shown, shown!!.contains("transferred to $current"))
        val after = FormSteps.balances()
        // Balances are doubles, so a delta of 0.001 allows for rounding: 1000 off the saving
        // account and 1000 onto the current one.
        assertEquals(before.getValue(saving) - 1000, after.getValue(saving), 0.001)
        assertEquals(before.getValue(current) + 1000, after.getValue(current), 0.001)
    }

    @Test
    fun transferAboveBalanceOrWithWrongPinIsRefused() {
        val before = FormSteps.balances()
        val form = FormSteps.open("FT_SELF", SelfLinkedAccountSupportFCYActivityV6::class.java)
        FormSteps.fill(form, mapOf("amount" to "99999999", "remarks" to "Too much"))
        assertEquals("Insufficient balance in account $saving.", FormSteps.proceedAndPay(form, "1234"))

        FormSteps.fill(form, mapOf("amount" to "500", "remarks" to "Rent"))
        // The same form is reused after the first refusal; after the wrong PIN 9999, balances are
        // compared with the map read before either attempt, so neither refused attempt may have
        // moved money.
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "9999"))
        assertEquals(before, FormSteps.balances())
    }
}
