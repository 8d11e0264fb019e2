package com.dalbetra.bankxp.android.remit.data.remit

import com.dalbetra.banksmart.android.core.domain.interactor.remit.RemitUc
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J103: remittance data through RemitUc (RemitRepoImpl): purposes by name; a remittance paid out once. */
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

    private fun balance(): Double = Jobs.login("9800000142", "Password@142").bankAccounts
        .first { it.accountNumber == account }.availableBalance.replace(",", "").toDouble()

    @Test
    fun checkedRemittanceIsPaidIntoTheAccountOnce() {
        val before = balance()
        val remit = GlobalContext.get().get<RemitUc>()
        assertEquals(listOf("Education", "Family maintenance", "Savings"), remit.getRemitPurpose().blockingFirst().keys.toList())
        val check = remit.collectorTxnVerification(mapOf("pinNo" to "4200000001", "amount" to 25000)).blockingFirst()
        assertEquals("Remittance found.", check.message)
        assertEquals("25000", check.amountToSend)
        // the confirmation carries the PIN number and collector id of the check
        val paid = remit.collectorTxnConfirmation(mapOf("accountNumber" to account, "txnPassword" to "1442")).blockingFirst()
        assertEquals("NPR 25000.00 from Suresh Gurung (Qatar) is paid into account $account.", paid.message)
        assertEquals(before + 25000, balance(), 0.001)
        val again = remit.collectorTxnVerification(mapOf("pinNo" to "4200000001")).blockingFirst()
        assertEquals("The remittance 4200000001 is already paid.", again.message)
    }
}
