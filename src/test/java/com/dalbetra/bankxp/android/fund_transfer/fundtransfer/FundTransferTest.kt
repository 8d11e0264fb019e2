/*
 * Checks money sent between two customers through several entry points: the send-money hub's
 * same-bank and other-bank cards, the send-money menu's mobile-number and connectIPS rows, and
 * global search. TransferSteps opens pages, waits for a form field, picks options, and sends with
 * the PIN, returning the confirmation rows and the result text. FormSteps fills fields by key.
 * Each test reads balances before and after by logging in again, so debits, credits and the 5.00
 * charge are checked against fresh figures.
 */
package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import android.view.View
import android.widget.ImageButton
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.sendmoney.SendMoneyOperationFragment
import com.dalbetra.bankxp.android.fund_transfer.sendmoney.sheet_nav.FundTransferChannelSelectionBS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Sending money to others from the send-money hub (same bank, other bank) and the
 * send-money menu (mobile number, connectIPS): Binod sends, Kamala receives. The bank's Transfer to
 * Mobile service (FTM), found by search, opens the mobile-number transfer.
 */
@RunWith(RobolectricTestRunner::class)
class FundTransferTest {

    private val binod = "9800000901"
    private val binodAccount = "9010100000001"
    private val kamala = "9800000902"
    private val kamalaAccount = "9020100000001"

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
     * Each password ends in that mobile's last three digits.
     */
    private fun binodBalance() = TransferSteps.balance(binod, "Password@901", binodAccount)
    private fun kamalaBalance() = TransferSteps.balance(kamala, "Password@902", kamalaAccount)

    /**
     * Walks up from v, itself included, to the nearest view with a click listener and clicks it,
     * since text found on screen often sits inside a clickable row; first() throws if no ancestor
     * has a listener.
     */
    private fun tap(v: View) = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** The hub's same-bank card (FUND_TRANSFER_SAME_BANK_NEW), its form filled with Kamala's account. */
    private fun sameBankForm(name: String, amount: String): FundTransferActivity {
        val (page, hub) = TransferSteps.hub(binod, "Password@901")
        hub.mBinding.cardFive.performClick()
        // The form is taken once its receiverAccountNumber field exists.
        val form = TransferSteps.form(page, FundTransferActivity::class.java, "receiverAccountNumber")
        FormSteps.fill(form, mapOf("receiverAccountNumber" to kamalaAccount, "receiverName" to name,
            "amount" to amount, "remarks" to "Rent"))
        return form
    }

    /** The send-money menu's row [menu], then the channel [channel] if it asks for one. */
    private fun fromSendMoneyMenu(menu: String, channel: String?): android.app.Activity {
        TransferSteps.login(binod, "Password@901")
        val fragment = SendMoneyOperationFragment.getInstance(binodAccount)
        val page = Screens.host(fragment)
        tap(Screens.waitShown(page, menu)!!)
        // Some menu rows open a channel sheet as a child of the fragment; connectIPS passes null
        // and skips the sheet.
        if (channel != null) {
            // Yields null until the sheet's view exists.
            val sheet = Jobs.waitFor {
                fragment.childFragmentManager.fragments.filterIsInstance<FundTransferChannelSelectionBS>().firstOrNull()?.view
            }!!
            tap(Screens.shown(sheet, channel)!!)
        }
        return page
    }

    @Test
    fun sameBankTransferFromTheHubReachesTheReceiver() {
        // Both balances are kept as a Pair, so the last check compares them together.
        val before = binodBalance() to kamalaBalance()
        val (_, result) = TransferSteps.send(sameBankForm("Kamala Gurung", "1000"), "9011")
        assertTrue(result, result.contains("NPR 1000.00 transferred to Kamala Gurung ($kamalaAccount)"))
        assertEquals(before.first - 1000, binodBalance(), 0.001)
        assertEquals(before.second + 1000, kamalaBalance(), 0.001)
    }

    @Test
    fun transferWithWrongNameAboveBalanceOrWithWrongPinIsRefused() {
        val before = binodBalance() to kamalaBalance()
        // This name differs from the account holder's by one letter, so the name check refuses the
        // transfer.
        val form = sameBankForm("Kamal Gurung", "100")
        assertEquals("The receiver's name does not match account $kamalaAccount.", FormSteps.proceedAndPay(form, "9011"))
        // Only the given keys are passed to fill; the rest of the form is left as it was.
        FormSteps.fill(form, mapOf("receiverName" to "Kamala Gurung", "amount" to "99999999"))
        assertEquals("Insufficient balance in account $binodAccount.", FormSteps.proceedAndPay(form, "9011"))
        FormSteps.fill(form, mapOf("amount" to "100"))
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "0000"))
        // Pair equality compares both Doubles exactly, so it proves that none of the three
        // refusals moved any money.
        assertEquals(before, binodBalance() to kamalaBalance())
    }

    @Test
    fun otherBankTransferFromTheHubIsChargedAndSent() {
        val before = binodBalance()
        val (page, hub) = TransferSteps.hub(binod, "Password@901")
        hub.mBinding.cardTwo.performClick()
        val form = TransferSteps.form(page, FundTransferActivity::class.java, "bankCode")
        TransferSteps.pick(form, "bankCode", "Other Bank")
        FormSteps.fill(form, mapOf("receiverAccountNumber" to "7770100000123", "receiverName" to "Gita Rai",
            "amount" to "2000", "remarks" to "Gift"))
        val (rows, result) = TransferSteps.send(form, "9011")
        // The rows include the other-bank charge of NPR 5.00, so sending 2,000 costs 2,005.
        assertTrue(rows, rows.contains("NPR 5.00"))
        assertTrue(result, result.contains("NPR 2000.00 transferred to Gita Rai (7770100000123)"))
        assertEquals(before - 2005, binodBalance(), 0.001)
    }

    @Test
    fun sendMoneyMenuSendsToAMobileNumber() {
        val before = kamalaBalance()
        val page = fromSendMoneyMenu("Same bank transfer", "Mobile number")
        // Only the receiver's balance is checked here.
        val form = TransferSteps.form(page, MobileFundTransferActivity::class.java, "mobileNumber")
        FormSteps.fill(form, mapOf("mobileNumber" to kamala, "amount" to "500", "remarks" to "Lunch"))
        val (_, result) = TransferSteps.send(form, "9011")
        assertTrue(result, result.contains("NPR 500.00 transferred to Kamala Gurung ($kamala)"))
        assertEquals(before + 500, kamalaBalance(), 0.001)
    }

    @Test
    fun sendMoneyMenuSendsThroughConnectIps() {
        val before = binodBalance()
        val page = fromSendMoneyMenu("connectIPS", null)
        val form = TransferSteps.form(page, ConnectIpsTransferActivity::class.java, "bankCode")
        TransferSteps.pick(form, "bankCode", "Himal Bank")
        FormSteps.fill(form, mapOf("receiverAccountNumber" to "8880100000001", "receiverName" to "Maya Tamang",
            "amount" to "3000", "remarks" to "Fees"))
        val (_, result) = TransferSteps.send(form, "9011")
        assertTrue(result, result.contains("NPR 3000.00 transferred to Maya Tamang (8880100000001)"))
        // The 3,000 sent plus the 5.00 charge.
        assertEquals(before - 3005, binodBalance(), 0.001)
    }

    @Test
    fun searchedTransferToMobileOpensTheMobileNumberTransfer() {
        TransferSteps.login(binod, "Password@901")
        val search = Screens.open("GLOBAL_SEARCH")
        TransferSteps.search(search, "to Mobile")
        tap(Screens.waitShown(search, "Transfer to Mobile")!!)
        // The search page itself starts the form, so the form is taken from there.
        val form = TransferSteps.form(search, MobileFundTransferActivity::class.java, "mobileNumber")
        assertEquals("Send money to a mobile number", form.mBinding.toolbarMain.pageTitle.text.toString())
        TransferSteps.pick(form, "bankCode", "Himal Bank")
        assertTrue(TransferSteps.shown(form).contains("Himal Bank"))
        // The toolbar's arrow closes the form, as the device's back button does.
        val bar = form.mBinding.toolbarMain.myToolbar
        (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(form.isFinishing)
    }
}
