/*
 * Drives the remittance menu's forms for three customers, one per test. Each test logs in, opens a
 * form by its code, fills it or picks from its lists, then proceeds and pays with a PIN. The send
 * test expects a payout-location message and a 5000 debit. The collect test is first refused for a
 * wrong amount and then credited with the right one, 18000, on the same form. The edit test is
 * refused for a wrong PIN and then changes the receiver.
 */
package com.dalbetra.bankxp.android.remit.iremit

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.TransferSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The remittance menu's pages. Bishnu sends a remittance to be collected at a payout
 * location (SEND_IREMIT); Laxmi collects the one sent to her into her account, the wrong amount refused
 * (VERIFY_IREMIT); Krishna changes the receiver of the one he sent, a wrong PIN refused
 * (EDIT_REMITTANCE_CASH_PICKUP).
 */
@RunWith(RobolectricTestRunner::class)
class RemittanceTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * substring(6) keeps the last four characters of a ten-character mobile, so "…1205" gives the
     * password suffix "1205".
     */
    private fun balance(mobile: String, account: String) =
        TransferSteps.balance(mobile, "Password@" + mobile.substring(6), account)

    @Test
    fun remittanceIsSentToAPayoutLocation() {
        val before = balance("9800001205", "1205100000001")
        TransferSteps.login("9800001205", "Password@1205")
        val form = FormSteps.open("SEND_IREMIT", SendRemittanceActivity::class.java)
        FormSteps.fill(form, mapOf("receiverName" to "Maya Rai", "amount" to "5000"))
        // Purpose and location are list fields, so they are picked by their shown text instead of
        // filled.
        TransferSteps.pick(form, "purpose", "Education")
        TransferSteps.pick(form, "locationCode", "Lakeside, Pokhara")
        val sent = FormSteps.proceedAndPay(form, "1205")!!
        assertTrue(sent, sent.startsWith("NPR 5000.00 is sent to Maya Rai, to be collected at Lakeside, Pokhara with PIN number"))
        assertEquals(before - 5000, balance("9800001205", "1205100000001"), 0.001)
    }

    @Test
    fun remittanceIsCollectedIntoTheAccount() {
        // The balance is read before logging in for the form, since reading it logs in too.
        val before = balance("9800001206", "1206100000001")
        TransferSteps.login("9800001206", "Password@1206")
        val form = FormSteps.open("VERIFY_IREMIT", VerifyRemittanceActivity::class.java)
        FormSteps.fill(form, mapOf("pinNo" to "4200001206", "amount" to "17000"))
        assertEquals("The amount does not match the remittance 4200001206.", FormSteps.proceedAndPay(form, "1206"))
        // Only the amount is filled again; the PIN number stays from the refused attempt on the
        // same form.
        FormSteps.fill(form, mapOf("amount" to "18000"))
        assertEquals("NPR 18000.00 from Suman Magar (Malaysia) is paid into account 1206100000001.",
            FormSteps.proceedAndPay(form, "1206"))
        assertEquals(before + 18000, balance("9800001206", "1206100000001"), 0.001)
    }

    @Test
    fun cashPickupReceiverIsChanged() {
        TransferSteps.login("9800001207", "Password@1207")
        val form = FormSteps.open("EDIT_REMITTANCE_CASH_PICKUP", EditRemittanceActivity::class.java)
        FormSteps.fill(form, mapOf("pinNo" to "4300001207", "receiverName" to "Hari Prasad Bhatta"))
        // After a refused PIN the same form can proceed again, and the right PIN completes the
        // change.
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "0000"))
        assertEquals("The remittance 4300001207 is now for Hari Prasad Bhatta.", FormSteps.proceedAndPay(form, "1207"))
    }
}
