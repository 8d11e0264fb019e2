/*
 * Logs in as 9800000061 before each test, then opens the CLW form through FormSteps as
 * NbCardlessWithdrawActivity and fills the amount and remarks. It checks the confirmation
 * proceedAndPay returns for PIN "6161".
 */
package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Cash without a card (CLW, as the send-money hub routes it), from Hari's own account (PartNbCard). */
@RunWith(RobolectricTestRunner::class)
class CardlessWithdrawTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000061", "Password@61")
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun cashIsReadyAfterThePin() {
        val screen = FormSteps.open("CLW", NbCardlessWithdrawActivity::class.java)
        FormSteps.fill(screen, mapOf("amount" to "1000", "remarks" to "Cash"))
        // The amount "1000" comes back as "NPR 1000.00", and the code goes to the logged-in
        // number.
        assertEquals("NPR 1000.00 is ready for cardless withdrawal. The withdrawal code has been sent to 9800000061.",
            FormSteps.proceedAndPay(screen, "6161"))
    }
}
