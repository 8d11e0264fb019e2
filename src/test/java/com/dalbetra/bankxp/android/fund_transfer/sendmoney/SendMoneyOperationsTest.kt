package com.dalbetra.bankxp.android.fund_transfer.sendmoney

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.cross_border.CrossBorderFundTransferActivity
import com.dalbetra.bankxp.android.fund_transfer.sendmoney.sheet_nav.FundTransferChannelSelectionBS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The send-money operations menu (the base's SEND_MONEY; the bank's AppController puts its hub
 * over that key, so it is started as the base would) lists the SEND_MONEY_OPERATIONS menus; a same-bank
 * transfer asks for the channel, cross-border transfer (location on) opens CROSS_BORDER_FT.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyOperationsTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun tap(v: View) = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun menuAsksTheChannelAndOpensCrossBorderTransfer() {
        Screens.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fragment = SendMoneyOperationFragment.getInstance("0010100000001")
        val page = Screens.host(fragment)

        tap(Screens.waitShown(page, "Same bank transfer")!!)
        val sheet = Jobs.waitFor {
            fragment.childFragmentManager.fragments.filterIsInstance<FundTransferChannelSelectionBS>().firstOrNull()?.view
        }!!
        assertNotNull(Screens.shown(sheet, "Account number"))
        assertNotNull(Screens.shown(sheet, "Mobile number"))

        tap(Screens.shown(page.window.decorView, "Cross-border transfer")!!)
        assertEquals(CrossBorderFundTransferActivity::class.java.name, Jobs.nextStarted(page)!!.component!!.className)
    }


    /** With cross-border payments on, a customer with no payment address (the inquiry answers no) still gets the menu. */
    @Test
    fun menuIsDrawnWhenTheCustomerHasNoPaymentAddress() {
        Screens.login()
        ApplicationConfiguration.setCustomerFeatureList(mutableListOf("CROSSBORDER_PAYMENT_INR"))
        try {
            val page = Screens.host(SendMoneyOperationFragment.getInstance("0010100000001"))
            assertNotNull(Screens.waitShown(page, "Same bank transfer"))
        } finally {
            ApplicationConfiguration.setCustomerFeatureList(mutableListOf())
        }
    }
}
