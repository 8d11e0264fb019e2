package com.dalbetra.bankxp.android.fund_transfer.sendmoney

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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J91, J92 (issue 23): money sent to a saved recipient's mobile number (FONEPAY_DIRECT, the recipient's
 * Fonepay Direct row in the send-money hub) and to a scanned account QR (FTSTP, its Fund transfer
 * choice); the sender is debited and the receiver, of this bank, credited.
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
        val kiran = balance("804")
        val asha = balance("805")
        Jobs.login("9800000804", "Password@804")
        val hub = Screens.open("SEND_MONEY") as FragmentActivity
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
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()

        val form = started(hub)
        assertEquals("Fonepay Direct", form.mBinding.toolbarMain.pageTitle.text.toString())
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "Asha Karki"))
        FormSteps.fill(form, mapOf("amount" to "1500"))
        assertEquals("NPR 1500.00 sent to 9800000805.", FormSteps.proceedAndPay(form, "8044")!!.substringBefore(" Reference"))
        assertEquals(kiran - 1500, balance("804"), 0.001)
        assertEquals(asha + 1500, balance("805"), 0.001)
    }

    @Test
    fun scannedAccountQrIsPaid() {
        val suman = balance("806")
        val deepak = balance("807")
        Jobs.login("9800000806", "Password@806")
        val scanner = ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java,
            """{"accountName":"Deepak Adhikari","accountNumber":"8070100000001","bankCode":"NARBNPKA","serviceCode":"FT"}""")
        // The account QR asks what to do: Fund transfer, or add the account as a recipient.
        val choice = Jobs.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        val options = choice.listView
        assertEquals("Fund transfer", options.adapter.getItem(0).toString())
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)

        val form = started(scanner)
        assertEquals("Fund transfer", form.mBinding.toolbarMain.pageTitle.text.toString())
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "8070100000001"))
        FormSteps.fill(form, mapOf("amount" to "2000"))
        assertEquals("NPR 2000.00 sent to 8070100000001.", FormSteps.proceedAndPay(form, "8066")!!.substringBefore(" Reference"))
        assertEquals(suman - 2000, balance("806"), 0.001)
        assertEquals(deepak + 2000, balance("807"), 0.001)
    }

    private fun started(from: FragmentActivity): SendMoneyTransferActivity {
        val next = Jobs.nextStarted(from)!!
        assertEquals(SendMoneyTransferActivity::class.java.name, next.component?.className)
        // The screens started so far (the hub, the scanner) are not the PIN screen the payment waits for.
        while (shadowOf(from).nextStartedActivityForResult != null) Unit
        return Robolectric.buildActivity(SendMoneyTransferActivity::class.java, next).setup().get()
    }

    private fun balance(customer: String): Double =
        Jobs.login("9800000$customer", "Password@$customer").bankAccounts.single().availableBalance.replace(",", "").toDouble()
}
