/*
 * Covers two same-bank transfers, each checked by both customers' balances. A saved recipient
 * tapped in the send-money hub is paid by mobile number through the sheet of his payment modes. A
 * scanned account QR, answered with Fund transfer in its dialog, opens the account form already
 * filled from the QR. The balance helper at the end maps a customer code to that customer's login
 * and account.
 */
package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.components.send_money.NabilWLAOSendMoneyDashboardFragment
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedAccountBottomSheet
import com.dalbetra.bankxp.android.fund_transfer.linkedaccount.LinkedRecipientListFragment
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Money sent to a saved recipient's mobile number (FONEPAY_DIRECT: the recipient's
 * Fonepay Direct row in the send-money hub opens the mobile-number transfer) and to a scanned account QR
 * (FTSTP: its Fund transfer choice opens the account transfer); the sender is debited and the receiver,
 * of this bank, credited.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyTransferTest {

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
    fun savedRecipientIsPaidByMobileNumber() {
        // Both balances are read before the sender logs in, because TransferSteps.balance logs in
        // as the customer it reads; reading them afterwards would leave the receiver's session
        // active for the transfer.
        val kiran = balance("804")
        val asha = balance("805")
        TransferSteps.login("9800000804", "Password@804")
        val hub = Screens.open("SEND_MONEY") as FragmentActivity
        // Waits until the hub's recipient list, a child of the dashboard fragment, has drawn
        // exactly one row, so the tap below hits the single saved recipient.
        val recipients = Jobs.waitFor {
            hub.supportFragmentManager.fragments.filterIsInstance<NabilWLAOSendMoneyDashboardFragment>()
                .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<LinkedRecipientListFragment>()
                ?.firstOrNull()?.takeIf { it.mBinding?.rvLinkedAccount?.childCount == 1 }
        }!!
        recipients.mBinding.rvLinkedAccount.getChildAt(0).performClick()
        val sheet = Jobs.waitFor {
            recipients.childFragmentManager.fragments.filterIsInstance<LinkedAccountBottomSheet>().firstOrNull()?.view
        }!!
        var row: View? = Screens.shown(sheet, "9800000805")
        // Climbs from the number's text view to itself or the nearest ancestor with a click
        // listener; row!! fails the test if none is found.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()

        val form = TransferSteps.form(hub, MobileFundTransferActivity::class.java, "mobileNumber")
        // The mobile number arrives prefilled from the recipient, so only amount and remarks are
        // typed.
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "9800000805"))
        FormSteps.fill(form, mapOf("amount" to "1500", "remarks" to "Rent"))
        val (_, result) = TransferSteps.send(form, "8044")
        assertTrue(result, result.contains("NPR 1500.00 transferred to Asha Karki (9800000805)"))
        // No charge on this route: the sender loses exactly 1500 and the receiver gains exactly
        // 1500.
        assertEquals(kiran - 1500, balance("804"), 0.001)
        assertEquals(asha + 1500, balance("805"), 0.001)
    }

    @Test
    fun scannedAccountQrIsPaid() {
        val suman = balance("806")
        val deepak = balance("807")
        TransferSteps.login("9800000806", "Password@806")
        val scanner = ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java,
            """{"accountName":"Deepak Adhikari","accountNumber":"8070100000001","bankCode":"NARBNPKA","serviceCode":"FT"}""")
        // The account QR asks what to do: Fund transfer, or add the account as a recipient.
        val choice = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        val options = choice.listView
        assertEquals("Fund transfer", options.adapter.getItem(0).toString())
        // performItemClick needs the item's view, so one is built from the adapter for position 0
        // and passed with id 0.
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)

        val form = TransferSteps.form(scanner, FundTransferActivity::class.java, "receiverAccountNumber")
        // Account number and name come from the QR's JSON, so the form shows them without typing.
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "8070100000001"))
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "Deepak Adhikari"))
        FormSteps.fill(form, mapOf("amount" to "2000", "remarks" to "Books"))
        val (_, result) = TransferSteps.send(form, "8066")
        assertTrue(result, result.contains("NPR 2000.00 transferred to Deepak Adhikari (8070100000001)"))
        assertEquals(suman - 2000, balance("806"), 0.001)
        assertEquals(deepak + 2000, balance("807"), 0.001)
    }

    /**
     * Maps a customer code to its login and account; for example, 804 gives mobile 9800000804,
     * password Password@804 and account 8040100000001.
     */
    private fun balance(customer: String): Double =
        TransferSteps.balance("9800000$customer", "Password@$customer", "${customer}0100000001")
}
