package com.dalbetra.bankxp.android.dashboard.p2p

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J88: create a cross-border payment address (P2P_VPA_INQUIRY): account, booking, PIN, result screen; Rita's own. */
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
        Jobs.waitFor { form.formFieldViewMap["accountNumber"] }
        form.mBinding.btnProceed.performClick()
        return form
    }

    @Test
    fun addressIsCreatedOnceWithTheRightPin() {
        assertEquals("Invalid transaction PIN.", ScanSteps.pin(proceed(), "9999"))
        assertEquals("Cross-border payment address 9800000081@bank created for account 0810100000001.",
            ScanSteps.pin(proceed(), "8181"))
        val before = ShadowDialog.getLatestDialog()
        proceed()
        val refused = Jobs.waitFor { ShadowDialog.getLatestDialog()
            .takeIf { it !== before && it.isShowing && !FormSteps.text(it).isNullOrEmpty() } }
        assertEquals("You already have the cross-border payment address 9800000081@bank.", FormSteps.text(refused))
    }
}
