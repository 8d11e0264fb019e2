/*
 * Walks the payment-address inquiry form through a wrong PIN, then the right PIN, the result page,
 * copying the address and the consent screen, and finally a repeated attempt that must be refused.
 * proceed opens the form, waits for its account field and submits. The PIN result and the later
 * screens are supplied by hand, since Robolectric records started activities without running them.
 * The order matters: the wrong PIN leaves no address, the right one creates it, and the last
 * proceed depends on it already existing. Setup logs in; teardown settles jobs and stops Koin.
 */
package com.dalbetra.bankxp.android.dashboard.p2p

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.transaction_completed.TransactionResultActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.settings.base_settings.cross_border.generic.CrossBorderPreferenceGenericSettingsFromSendMoneyActivity
import com.dalbetra.nabilmbank.R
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
 * Create a cross-border payment address (P2P_VPA_INQUIRY): account, booking, PIN, then the success page
 * with the address to copy and Create consent (CROSS_BORDER_FROM_SEND_MONEY_SETTINGS); Rita's own.
 */
@RunWith(RobolectricTestRunner::class)
class CrossBorderAddressTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000081", "Password@81")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun proceed(): P2PVPAInquiryOnboardingActivity {
        val form = FormSteps.open("P2P_VPA_INQUIRY", P2PVPAInquiryOnboardingActivity::class.java)
        // The account field's arrival is the sign that the form has loaded, so the submit does not
        // run before it.
        Jobs.waitFor { form.formFieldViewMap["accountNumber"] }
        form.mBinding.btnProceed.performClick()
        return form
    }

    @Test
    fun addressIsCreatedOnceWithTheRightPin() {
        // The later successful creation shows that the refused attempt created nothing.
        assertEquals("Invalid transaction PIN.", ScanSteps.pin(proceed(), "9999"))
        val form = proceed()
        // Drains queued starts until the PIN ContainerActivity is found; other recorded starts are
        // discarded.
        val auth = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // Gives the right PIN the way the PIN screen would, as an OK result carrying
        // ConfirmAuthentication.
        shadowOf(form).receiveResult(auth.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("8181")))
        // ScanSteps.started supplies the recorded intent for the result page, which is then built
        // by hand.
        val page = Robolectric.buildActivity(TransactionResultActivity::class.java,
            ScanSteps.started(TransactionResultActivity::class.java)).setup().get()
        val root = page.window.decorView
        assertNotNull(Screens.shown(root, "Cross-border transfer activated"))
        assertNotNull(Screens.shown(root, "Cross-border payment address 9800000081@bank created for account 0810100000001."))
        assertNotNull(Screens.shown(root, "Your payment address: 9800000081@bank"))
        page.findViewById<View>(R.id.btnCopyInfo).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds only the address itself, without the label text shown on the page.
        assertEquals("9800000081@bank", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNotNull(Screens.shown(root, "Create consent"))
        page.findViewById<View>(R.id.btnCreateConsent).performClick()
        // The consent screen is built from its recorded start in the same way as the result page.
        val consent = Robolectric.buildActivity(CrossBorderPreferenceGenericSettingsFromSendMoneyActivity::class.java,
            ScanSteps.started(CrossBorderPreferenceGenericSettingsFromSendMoneyActivity::class.java)).setup().get()
        assertEquals("VPA: 9800000081@bank",
            Jobs.waitFor { consent.mBinding.infoIdTv.text.toString().takeIf { it.isNotEmpty() } })

        // Captured before the third proceed so that an earlier dialog, such as the wrong-PIN one,
        // is not taken as the refusal.
        val before = ShadowDialog.getLatestDialog()
        proceed()
        // Any new, showing dialog with text counts, since the refusal arrives as a dialog on the
        // form.
        val refused = Jobs.waitFor { ShadowDialog.getLatestDialog()
            .takeIf { it !== before && it.isShowing && !FormSteps.text(it).isNullOrEmpty() } }
        assertEquals("You already have the cross-border payment address 9800000081@bank.", FormSteps.text(refused))
    }
}
