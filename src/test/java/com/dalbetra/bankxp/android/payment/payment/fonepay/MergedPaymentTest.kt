/*
 * Checks the pre-login payments block. The block is hosted with the payment menu code and a title,
 * and its "more" header is clicked. The test then builds the container activity started for the
 * merged payment code. It waits until that page shows three merchant categories.
 */
package com.dalbetra.bankxp.android.payment.payment.fonepay

import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.banksmart.android.jobs.ScanSteps
import com.dalbetra.bankxp.android.menu.v3.login.LoginMenuContainerV3
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MERGED_PAYMENT: before login, the payments block's "all" link (LoginMenuContainerV3) opens the
 * public payment menus, the merchant categories payable before login.
 */
@RunWith(RobolectricTestRunner::class)
class MergedPaymentTest {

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
    fun paymentsBlockAllLinkListsThePublicPayments() {
        // The arguments give the block its menu code and title before it is hosted.
        val block = LoginMenuContainerV3().apply {
            arguments = bundleOf("code" to "LOGIN_PAYMENT_MENU", "pageTitle" to "Payments")
        }
        Screens.host(block)
        // The header's "more" link starts the merged payment page, which is built from that
        // started intent below.
        block.mBinding.menuHeaderMore.performClick()
        // started() is given both the activity class and the page code, so only a container
        // started for this page matches.
        val page = Robolectric.buildActivity(ContainerActivity::class.java,
            ScanSteps.started(ContainerActivity::class.java, "MERGED_PAYMENT")).setup().get()
        // waitShown polls, since the menu items are loaded after the page is set up.
        assertNotNull(Screens.waitShown(page, "Pay Merchants"))
        assertNotNull(Screens.waitShown(page, "Electricity"))
        assertNotNull(Screens.waitShown(page, "Education"))
    }
}
