/*
 * Opens the CROSS_BORDER_FT form through FormSteps, fills in the receiver and the amount, pays
 * with PIN 8282, and checks both the outcome text and the account balance. The customer logs in
 * before every test. balance() logs in again to read the current available balance, so each check
 * compares fresh figures.
 */
package com.dalbetra.bankxp.android.fund_transfer.cross_border

import android.widget.AutoCompleteTextView
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Cross-border transfer (CROSS_BORDER_FT) from Bikash's payment address: country, amount, rate, PIN, debit. */
@RunWith(RobolectricTestRunner::class)
class CrossBorderTransferTest {

    private val account = "0820100000001" // Bikash's account behind 9800000082@bank (PartTransfer)

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000082", "Password@82")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Grouping commas are removed before the balance is parsed.
     */
    private fun balance(): Double = Jobs.login("9800000082", "Password@82").bankAccounts
        .first { it.accountNumber == account }.availableBalance.replace(",", "").toDouble()

    private fun form(amount: String): CrossBorderFundTransferActivity {
        val form = FormSteps.open("CROSS_BORDER_FT", CrossBorderFundTransferActivity::class.java)
        // The purpose field is there only after the form's fields load; the wait yields it once it
        // is present.
        val purpose = Jobs.waitFor { form.formFieldViewMap["purpose"] }!!
        // the purposes of the first country (India) are offered
        assertEquals("Family maintenance",
            (purpose.view as TextInputLayout).findViewById<AutoCompleteTextView>(
                com.dalbetra.banksmart.android.core.R.id.spinner_txn_limit).text.toString())
        FormSteps.fill(form, mapOf("receiverVpaId" to "ravi@upi", "amount" to amount))
        return form
    }

    @Test
    fun transferIsConvertedChargedAndDebited() {
        val before = balance()
        val shown = FormSteps.proceedAndPay(form("1000"), "8282")
        assertEquals("INR 1000.00 sent to ravi@upi in India.", shown!!.substringBefore(" Reference"))
        assertEquals(before - 1600 - 50, balance(), 0.001) // 1000 INR at 1.60, plus the charge
    }

    @Test
    fun transferAboveBalanceIsRefused() {
        // 1,000,000 INR at 1.60 would be NPR 1,600,000 before the charge; only the start of the
        // message is checked.
        val shown = FormSteps.proceedAndPay(form("1000000"), "8282")
        assertTrue(shown, shown!!.startsWith("Insufficient balance in account $account"))
    }
}
