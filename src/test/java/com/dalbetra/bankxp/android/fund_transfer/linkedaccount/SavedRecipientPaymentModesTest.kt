/*
 * Opens the payment-modes sheet for the second of three saved recipients in the send-money hub.
 * One test checks the sheet's contents and pays through its account-transfer row. The other builds
 * the hub from the router's intent, opens the sheet, recreates the activity as a rotation would,
 * and opens the sheet again on the new instance.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import android.view.View
import android.widget.TextView
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.components.send_money.NabilWLAOSendMoneyDashboardFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferActivity
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.TransferSteps
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In the send-money hub (SEND_MONEY) a tap on a saved recipient asks how to pay him: the sheet
 * lists his saved ways (Sunil's recipient Hari Karki: account transfer, Fonepay Direct, connectIPS); the account
 * transfer pays him.
 */
@RunWith(RobolectricTestRunner::class)
class SavedRecipientPaymentModesTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Taps Hari, the second of the hub's three recipients; the sheet of his payment modes. */
    private fun modesOfHari(hub: FragmentActivity): View {
        // Waits for all three rows to be drawn, so index 1 is the recipient the sheet is expected
        // to show.
        val recipients = Jobs.waitFor {
            hub.supportFragmentManager.fragments.filterIsInstance<NabilWLAOSendMoneyDashboardFragment>()
                .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<LinkedRecipientListFragment>()
                ?.firstOrNull()?.takeIf { it.mBinding?.rvLinkedAccount?.childCount == 3 }
        }!!
        (recipients.mBinding.rvLinkedAccount.getChildAt(1) as TextView).performClick()
        // The sheet is a child fragment of the recipient list, and its view is null until the
        // sheet is created, so waitFor is given the view rather than the fragment.
        return Jobs.waitFor {
            recipients.childFragmentManager.fragments.filterIsInstance<LinkedAccountBottomSheet>().firstOrNull()?.view
        }!!
    }

    @Test
    fun recipientTapListsHisPaymentModesAndPaysHim() {
        TransferSteps.login("9800000230", "Password@230")
        val hub = Screens.open("SEND_MONEY") as FragmentActivity
        val sheet = modesOfHari(hub)
        assertNotNull(Screens.shown(sheet, "Hari Karki"))
        assertNotNull(Screens.shown(sheet, "9800000003"))
        assertNotNull(Screens.shown(sheet, "connectIPS payment"))
        // The account transfer pays him.
        var row: View? = Screens.shown(sheet, "Account transfer")
        // Climbs from the label to itself or the nearest ancestor with a click listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val form = TransferSteps.form(hub, FundTransferActivity::class.java, "receiverAccountNumber")
        // The account transfer form arrives with the recipient's account number already filled in.
        assertNotNull(Screens.shown(form.mBinding.llFormContainer, "0030100000001"))
        FormSteps.fill(form, mapOf("amount" to "500", "remarks" to "Lunch"))
        val (_, result) = TransferSteps.send(form, "2300")
        // The result must name him together with the account number that the form was prefilled
        // with.
        assertTrue(result, result.contains("NPR 500.00 transferred to Hari Karki (0030100000001)"))
    }

    /** Rotated while his payment modes are open, the hub still lists the recipients and a tap lists his modes. */
    @Test
    fun hubRotatedWithPaymentModesOpenStillListsThem() {
        TransferSteps.login("9800000230", "Password@230")
        val app = RuntimeEnvironment.getApplication()
        // The hub is routed by name and then built from the intent the application recorded, so
        // the controller can recreate it later.
        Router.getInstance(app).route("SEND_MONEY")
        val intent = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
        modesOfHari(controller.get())
        // recreate destroys and rebuilds the activity as a configuration change does; modesOfHari
        // then runs again on the new instance.
        val sheet = modesOfHari(controller.recreate().get())
        assertNotNull(Screens.shown(sheet, "Hari Karki"))
        assertNotNull(Screens.shown(sheet, "9800000003"))
        assertNotNull(Screens.shown(sheet, "connectIPS payment"))
    }
}
