/*
 * Tests the linked-service screens: turning a partner service on from the enable/disable list,
 * refusing a wrong PIN, linking a new wallet through its request form, and the list after the
 * activity is recreated with its confirmation sheet open. The helpers share one PIN flow. The
 * screen starts a ContainerActivity for a result, the test answers it with ConfirmAuthentication
 * under intent_result, and on success the LinkAccountActionCompleteActivity that follows is built
 * and read.
 */
package com.dalbetra.bankxp.android.fund_transfer.linkedaccount.action

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Linked services (LINK_ACCOUNT_ENABLE_DISABLE) and linking a new wallet (LINK_ACCOUNT_REQUEST). */
@RunWith(RobolectricTestRunner::class)
class LinkedServicesTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Answers the PIN screen [screen] opened with [pin]. */
    private fun givePin(screen: Activity, pin: String) {
        // Pulls started-for-result entries until it reaches the ContainerActivity one; entries
        // passed over are consumed and cannot be read again.
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // RESULT_OK with the PIN is delivered as if the PIN screen had returned it.
        shadowOf(screen).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
    }

    /** Gives the PIN; returns the completion screen [screen] then opens. */
    private fun pinAndComplete(screen: Activity, pin: String): LinkAccountActionCompleteActivity {
        givePin(screen, pin)
        val done = Jobs.waitFor {
            // Same drain over plain starts, stopping at the completion screen's intent.
            generateSequence { shadowOf(screen).nextStartedActivity }
                .firstOrNull { it.component?.className == LinkAccountActionCompleteActivity::class.java.name }
        }!!
        // The completion intent is built into a real activity so its texts can be read.
        return Robolectric.buildActivity(LinkAccountActionCompleteActivity::class.java, done).setup().get()
    }

    /** Hari's services screen; taps the row at [index] and confirms in the sheet. */
    private fun toggle(index: Int, partner: String, status: String): LinkedAccountEnableDisableActivity {
        Jobs.login("9800000140", "Password@140")
        val screen = FormSteps.open("LINK_ACCOUNT_ENABLE_DISABLE", LinkedAccountEnableDisableActivity::class.java)
        // Every toggle logs in as the same customer, whose list must have exactly two services.
        val rows = Jobs.waitFor { screen.mBinding.rvLinkedAccountEnableDisable.takeIf { it.childCount == 2 } }!!
        val row = rows.getChildAt(index)
        // Partner and status are checked before the tap, so the tap lands on the expected row.
        assertEquals(partner, row.findViewById<TextView>(R.id.tvPartnerName).text.toString())
        assertEquals(status, row.findViewById<TextView>(R.id.tvStatus).text.toString())
        row.performClick()
        // Idling the main looper lets the click's work run, so the sheet fragment is present for
        // single(), which fails on zero sheets or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<LinkAccountEnableDisableBottomSheetFragment>().single()
        sheet.requireView().findViewById<Button>(R.id.loBtnAuthorize).performClick()
        return screen
    }

    @Test
    fun inactiveServiceIsActivatedAfterThePin() {
        // Row 1 is the inactive Khalti service; after the PIN the completion screen reports it as
        // activated.
        val screen = toggle(1, "Khalti", "Inactive")
        val complete = pinAndComplete(screen, "1440")
        assertEquals("Service activated", complete.mBinding.tvRegistrationCompleteTitle.text.toString())
        assertEquals("Khalti is activated. You can pay through it again.",
            complete.mBinding.tvRegistrationCompleteDesc.text.toString())
    }

    @Test
    fun wrongPinIsRefused() {
        val screen = toggle(0, "eSewa", "Active")
        // This PIN leads to no completion screen; the refusal comes back as a dialog instead.
        givePin(screen, "0000")
        val shown = Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && !FormSteps.text(it).isNullOrEmpty() } }
        assertEquals("Invalid transaction PIN.", FormSteps.text(shown))
    }

    @Test
    fun newWalletIsLinkedAfterConfirmationAndPin() {
        Jobs.login("9800000141", "Password@141")
        val form = FormSteps.open("LINK_ACCOUNT_REQUEST", LinkAccountRequestActivity::class.java)
        // Proceed is tapped only after the wallet picker shows a non-empty choice, which the
        // confirmation below names.
        Jobs.waitFor {
            form.formFieldViewMap["walletCode"]?.view?.findViewById<AutoCompleteTextView>(
                com.dalbetra.banksmart.android.core.R.id.spinner_txn_limit)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        form.mBinding.btnProceed.performClick()
        val confirm = Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && !FormSteps.text(it).isNullOrEmpty() } }!!
        assertEquals("Selected wallet: eSewa", FormSteps.text(confirm))
        // button1 is the dialog's positive button; it leads to the PIN screen answered below.
        confirm.findViewById<Button>(android.R.id.button1).performClick()
        val complete = pinAndComplete(form, "1441")
        assertEquals("Service activated", complete.mBinding.tvRegistrationCompleteTitle.text.toString())
        assertEquals("eSewa is linked to your account and active.", complete.mBinding.tvRegistrationCompleteDesc.text.toString())
    }

    /** The confirmation sheet open on rotation closes (its callback is gone); the list still opens it. */
    @Test
    fun sheetOpenOnRotationClosesAndTheListStillWorks() {
        Jobs.login("9800000140", "Password@140")
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("LINK_ACCOUNT_ENABLE_DISABLE")
        // The router's recorded start is built into a controller so the screen can be recreated
        // later.
        val controller = Robolectric.buildActivity(LinkedAccountEnableDisableActivity::class.java,
            shadowOf(app).nextStartedActivity).setup()
        fun tapEsewa(screen: LinkedAccountEnableDisableActivity) {
            Jobs.waitFor { screen.mBinding.rvLinkedAccountEnableDisable.takeIf { it.childCount == 2 } }!!.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapEsewa(controller.get())
        // recreate rebuilds the activity as a rotation would; after the looper is idled, no sheet
        // fragment may remain.
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is LinkAccountEnableDisableBottomSheetFragment })
        tapEsewa(screen)
        // Tapping the list again still opens the sheet, and for the active eSewa service it asks
        // to deactivate.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<LinkAccountEnableDisableBottomSheetFragment>().single()
        assertEquals("Are you sure you want to deactivate eSewa?",
            sheet.requireView().findViewById<TextView>(R.id.feLoTvMessage).text.toString())
    }
}
