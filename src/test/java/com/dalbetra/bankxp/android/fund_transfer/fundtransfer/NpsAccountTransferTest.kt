/*
 * Sends an NPS transfer by account number through the real screens under Robolectric: the
 * operation fragment for one account opens a channel sheet, its account-number choice starts the
 * NPS form, and the form is filled and sent with the PIN. Balances read before and after prove the
 * debit.
 */
package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import android.view.View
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
 * NPS_USING_ACCOUNT_NUMBER: the send-money menu's transfer through NPS, by account number, opens
 * the NPS transfer form to another bank's account; the transfer is charged and sent through NPS.
 */
@RunWith(RobolectricTestRunner::class)
class NpsAccountTransferTest {

    private val account = "13090100000001"

    @Before
    fun server() {
        // The value is dropped; only the property read happens, before every test.
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        // Koin is stopped after every test, so the next test does not find this test's dependency
        // context still started.
        stopKoin()
    }

    /**
     * Climbs from v through its View parents to the nearest one with a click listener and clicks
     * it, since the view found by its text may sit inside the clickable row; first throws if none
     * has one.
     */
    private fun tap(v: View) = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun npsTransferByAccountNumberIsSent() {
        val before = TransferSteps.balance("9800001309", "Password@1309", account)
        TransferSteps.login("9800001309", "Password@1309")
        val fragment = SendMoneyOperationFragment.getInstance(account)
        val page = Screens.host(fragment)
        tap(Screens.waitShown(page, "Transfer through NPS")!!)
        val sheet = Jobs.waitFor {
            fragment.childFragmentManager.fragments.filterIsInstance<FundTransferChannelSelectionBS>().firstOrNull()?.view
        }!!
        tap(Screens.shown(sheet, "Account number")!!)
        val form = TransferSteps.form(page, NpsTransferActivity::class.java, "bankCode")
        assertEquals("NPS transfer", form.mBinding.toolbarMain.pageTitle.text.toString())
        TransferSteps.pick(form, "bankCode", "Himal Bank")
        FormSteps.fill(form, mapOf("receiverAccountNumber" to "8880100000001", "receiverName" to "Maya Tamang",
            "amount" to "1000", "remarks" to "Books"))
        val (_, result) = TransferSteps.send(form, "1309")
        assertTrue(result, result.contains("NPR 1000.00 transferred to Maya Tamang (8880100000001)"))
        // The 1000 sent plus a charge of 5 gives 1005; the 0.001 delta allows for rounding in the
        // parsed Double.
        assertEquals(before - 1005, TransferSteps.balance("9800001309", "Password@1309", account), 0.001)
    }
}
