/*
 * Opens the send-money hub as one customer, clicks the hub's view with id btnLogout, and checks
 * the only row of the TransferHistoryFragment list on the screen that the click starts.
 */
package com.dalbetra.bankxp.android.fund_transfer.history

import android.view.View
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.TransferSteps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The send-money hub's history icon (TRANSFER_HISTORY) lists the transfers Prakash sent. */
@RunWith(RobolectricTestRunner::class)
class TransferHistoryTest {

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
    fun hubHistoryIconListsTheTransfersSent() {
        val (page, _) = TransferSteps.hub("9800001203", "Password@1203")
        page.findViewById<View>(com.dalbetra.nabilmbank.R.id.btnLogout).performClick()
        // listed waits for exactly one row; only the row's start is matched, so any text after the
        // SUCCESS status is not checked.
        val row = TransferSteps.listed<TransferHistoryFragment>(Jobs.nextStarted(page)!!, 1)[0]
        assertTrue(row, row.startsWith("Transfer to Nabin Shrestha (1201000000001), Sample Bank Ltd\nNPR 750.00, SUCCESS, "))
    }
}
