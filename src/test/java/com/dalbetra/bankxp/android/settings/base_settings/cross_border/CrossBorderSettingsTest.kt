package com.dalbetra.bankxp.android.settings.base_settings.cross_border

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.settings.base_settings.cross_border.generic.CrossBorderPreferenceGenericSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * CROSS_BORDER after login shows the customer's payment address (VPA) and its account; back leads to the
 * profile. Bikash (the cross-border transfer test's customer) has an address already; nothing here changes it.
 * Its consent switch (the bank's consent mode from the app config) asks for the PIN and gives the consent, and
 * turned off withdraws it the same way: Kamala's.
 */
@RunWith(RobolectricTestRunner::class)
class CrossBorderSettingsTest {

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
    fun addressShownAndBackLeadsToProfile() {
        Jobs.login("9800000082", "Password@82")
        val screen = FormSteps.open("CROSS_BORDER", CrossBorderPreferenceGenericSettingsActivity::class.java)
        assertEquals("Cross-Border Payment", screen.mBinding.toolbar.pageTitle.text.toString())
        assertEquals("VPA: 9800000082@bank", Jobs.waitFor { screen.mBinding.infoIdTv.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("0820100000001", screen.mBinding.associatedAccountNumberValue.text.toString())
        screen.onBackPressed()
        assertEquals(
            ApplicationConfiguration.getActivityFromCode("USER_PROFILE")!!.name,
            shadowOf(screen).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun consentSwitchAsksThePinThenGivesTheConsentAndWithdrawsIt() {
        Jobs.login("9800000401", "Password@401")
        val screen = FormSteps.open("CROSS_BORDER", CrossBorderPreferenceGenericSettingsActivity::class.java)
        val row = firstRow(screen)
        // Only the cross-border consent is CROSS_BORDER's (the bank's other consent, FCY-LCY, is not listed).
        assertEquals(1, screen.mBinding.recyclerView.adapter!!.itemCount)
        assertEquals("Cross-border payments in India", row.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Consent for Cross-border payments in India given.", toggleWithPin(screen, row))
        // Turning the switch off withdraws the consent the same way; the screen opened again shows it off.
        assertEquals("Consent for Cross-border payments in India withdrawn.", toggleWithPin(screen, row))
        val again = FormSteps.open("CROSS_BORDER", CrossBorderPreferenceGenericSettingsActivity::class.java)
        assertEquals(false, firstRow(again).findViewById<CompoundButton>(R.id.switchIcon).isChecked)
    }

    private fun firstRow(screen: CrossBorderPreferenceGenericSettingsActivity): View {
        val list = screen.mBinding.recyclerView
        return Jobs.waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)?.itemView
        }!!
    }

    /** Flips the row's switch, answers the PIN screen with Kamala's PIN and gives the message shown. */
    private fun toggleWithPin(screen: CrossBorderPreferenceGenericSettingsActivity, row: View): String? {
        val before = ShadowDialog.getLatestDialog()
        row.findViewById<CompoundButton>(R.id.switchIcon).performClick()
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        shadowOf(screen).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("4011")))
        return FormSteps.text(Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }
        })
    }
}
