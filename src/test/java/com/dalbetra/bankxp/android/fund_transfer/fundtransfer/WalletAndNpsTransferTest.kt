/*
 * Runs two transfers with balance checks. A scanned QR marked as a wallet (serviceCode WT,
 * accountType WALLET) opens the wallet transfer form and moves the amount with no charge. With NPS
 * switched on in ApplicationConfiguration, the hub's NPS card opens the NPS form, whose
 * confirmation must show the charge that is then debited along with the amount.
 */
package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.scan_to_pay.scanorshare.ScanOrShareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A scanned wallet QR sends money to the bank's wallet account (WT): Sarita pays Nabin's wallet;
 * the send-money hub's NPS card (NPS_TRANSFER, shown when the bank enables NPS) sends to another bank
 * through NPS: Gopal pays Maya at Himal Bank, charged by slab.
 */
@RunWith(RobolectricTestRunner::class)
class WalletAndNpsTransferTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // NPS is switched off after every test, so the setting turned on in
        // hubNpsCardSendsThroughNps does not carry into a later test.
        ApplicationConfiguration.setEnableNpsFundTransfer(false)
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun scannedWalletQrPaysTheWallet() {
        // Both balances are read before the login below, since each read logs in as its own
        // customer.
        val sarita = TransferSteps.balance("9800001202", "Password@1202", "1202100000001")
        val nabin = TransferSteps.balance("9800001201", "Password@1201", "1201000000001")
        TransferSteps.login("9800001202", "Password@1202")
        val scanner = ScanSteps.scanText("SCAN_OR_SHARE", ScanOrShareFragment::class.java,
            """{"accountName":"Nabin Shrestha","accountNumber":"1201000000001","bankCode":"NARBNPKA","serviceCode":"WT","accountType":"WALLET"}""")
        // The scan must start WalletTransferActivity; form fails if another screen was opened.
        val form = TransferSteps.form(scanner, WalletTransferActivity::class.java, "receiverAccountNumber")
        assertEquals("Wallet transfer", form.mBinding.toolbarMain.pageTitle.text.toString())
        FormSteps.fill(form, mapOf("amount" to "300", "remarks" to "Tea"))
        val (_, result) = TransferSteps.send(form, "1222")
        assertTrue(result, result.contains("NPR 300.00 transferred to Nabin Shrestha (1201000000001)"))
        assertEquals(sarita - 300, TransferSteps.balance("9800001202", "Password@1202", "1202100000001"), 0.001)
        assertEquals(nabin + 300, TransferSteps.balance("9800001201", "Password@1201", "1201000000001"), 0.001)
    }

    @Test
    fun hubNpsCardSendsThroughNps() {
        val gopal = TransferSteps.balance("9800001204", "Password@1204", "1204100000001")
        // Switched on before the hub is opened, so the hub is built with NPS enabled.
        ApplicationConfiguration.setEnableNpsFundTransfer(true)
        val (page, hub) = TransferSteps.hub("9800001204", "Password@1204")
        hub.mBinding.ftSendMoneyUsingNPsCV.performClick()
        val form = TransferSteps.form(page, NpsTransferActivity::class.java, "bankCode")
        assertEquals("NPS transfer", form.mBinding.toolbarMain.pageTitle.text.toString())
        TransferSteps.pick(form, "bankCode", "Himal Bank")
        FormSteps.fill(form, mapOf("receiverAccountNumber" to "8880100000001", "receiverName" to "Maya Tamang",
            "amount" to "1000", "remarks" to "Fees"))
        val (rows, result) = TransferSteps.send(form, "1244")
        // The confirmation rows must show the NPR 5.00 charge; with the 1000 sent, this gives the
        // 1005 debit checked below.
        assertTrue(rows, rows.contains("NPR 5.00"))
        assertTrue(result, result.contains("NPR 1000.00 transferred to Maya Tamang (8880100000001)"))
        assertEquals(gopal - 1005, TransferSteps.balance("9800001204", "Password@1204", "1204100000001"), 0.001)
    }
}
