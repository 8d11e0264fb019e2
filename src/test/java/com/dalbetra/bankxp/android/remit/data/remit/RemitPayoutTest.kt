/*
 * Exercises the remittance use case directly from Koin, without screens, and waits on each
 * observable with blockingFirst. The first test checks the purposes and verifies a remittance by
 * its PIN number and amount. It confirms the payout into an account and expects the balance to
 * rise. It then expects a second verification to report the remittance as already paid. The second
 * test checks the send form's look-up maps and sends a remittance, expecting the sender's balance
 * to drop.
 */
package com.dalbetra.bankxp.android.remit.data.remit

import com.dalbetra.banksmart.android.core.domain.interactor.remit.RemitUc
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Remittance data through RemitUc (RemitRepoImpl): purposes by name; a remittance paid out once; the send
 * form's look-ups, and a remittance sent from the customer's account.
 */
@RunWith(RobolectricTestRunner::class)
class RemitPayoutTest {

    private val account = "1420100000001" // Bimala's (PartRemit)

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
     * The defaults read the first customer's account; first{} throws if the login returns no
     * account with this number.
     */
    private fun balance(mobile: String = "9800000142", password: String = "Password@142", number: String = account): Double =
        Jobs.login(mobile, password).bankAccounts.first { it.accountNumber == number }.availableBalance.replace(",", "").toDouble()

    @Test
    fun checkedRemittanceIsPaidIntoTheAccountOnce() {
        val before = balance()
        val remit = GlobalContext.get().get<RemitUc>()
        // The purposes are checked in key order, so their order matters as well as their names.
        assertEquals(listOf("Education", "Family maintenance", "Savings"), remit.getRemitPurpose().blockingFirst().keys.toList())
        // The amount is passed as an Int, while the check returns amountToSend as the string
        // "25000".
        val check = remit.collectorTxnVerification(mapOf("pinNo" to "4200000001", "amount" to 25000)).blockingFirst()
        assertEquals("Remittance found.", check.message)
        assertEquals("25000", check.amountToSend)
        // the confirmation carries the PIN number and collector id of the check
        val paid = remit.collectorTxnConfirmation(mapOf("accountNumber" to account, "txnPassword" to "1442")).blockingFirst()
        assertEquals("NPR 25000.00 from Suresh Gurung (Qatar) is paid into account $account.", paid.message)
        // The account gains the 25000 paid out, within a tolerance of 0.001.
        assertEquals(before + 25000, balance(), 0.001)
        // Only the PIN number is given this time, and the reply says the remittance was already
        // paid out.
        val again = remit.collectorTxnVerification(mapOf("pinNo" to "4200000001")).blockingFirst()
        assertEquals("The remittance 4200000001 is already paid.", again.message)
    }

    @Test
    fun remittanceIsSentFromTheAccountToAPayoutLocation() {
        val sunita = "1102100000001" // Sunita's (PartRemit), 9800001102
        val before = balance("9800001102", "Password@1102", sunita)
        val remit = GlobalContext.get().get<RemitUc>()
        // Each look-up is a map keyed by the value the form sends. For locations the value is the
        // name shown, so "PKR01" gives "Lakeside, Pokhara".
        assertTrue(remit.beneficiaryTypeMap().blockingFirst().containsKey("Citizenship"))
        assertTrue(remit.remitPurpose().blockingFirst().containsKey("Education"))
        assertTrue(remit.remitDistricts().blockingFirst().containsKey("Kaski"))
        assertEquals("Lakeside, Pokhara", remit.remitLocation().blockingFirst()["PKR01"])
        val sent = remit.remitPayment(mapOf("accountNumber" to sunita, "amount" to "10000", "receiverName" to "Maya Rai",
            "purpose" to "Education", "locationCode" to "PKR01", "txnPassword" to "1102")).blockingFirst()
        assertTrue(sent.message, sent.message.startsWith("NPR 10000.00 is sent to Maya Rai, to be collected at Lakeside, Pokhara"))
        // The sender's account loses exactly the 10000 sent.
        assertEquals(before - 10000, balance("9800001102", "Password@1102", sunita), 0.001)
    }
}
