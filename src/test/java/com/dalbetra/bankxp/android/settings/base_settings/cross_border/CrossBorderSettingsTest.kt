package com.dalbetra.bankxp.android.settings.base_settings.cross_border

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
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

/**
 * J135: CROSS_BORDER after login shows the customer's payment address (VPA) and its account; back leads to the
 * profile. Bikash (the cross-border transfer job's customer) has an address already; nothing here changes it.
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
}
