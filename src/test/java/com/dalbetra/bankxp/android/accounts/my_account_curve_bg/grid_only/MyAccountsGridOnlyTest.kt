package com.dalbetra.bankxp.android.accounts.my_account_curve_bg.grid_only

import android.view.View
import com.dalbetra.banksmart.android.components.account.AllBankAccountDetailsActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * My accounts, grid copy (MyAccountsGridOnlyFragment; nothing in the commit opens it, so the test hosts
 * it): the customer's accounts from the bank, one cell each; a tap opens the account's details.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountsGridOnlyTest {

    @Before
    fun server() {
        Jobs.server
        Screens.login()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun accountsShowInTheGrid() {
        val page = Screens.host(MyAccountsGridOnlyFragment.instance)
        assertNotNull(Screens.waitShown(page, "0010100000001"))
    }

    @Test
    fun cellTapOpensTheAccountsDetails() {
        val page = Screens.host(MyAccountsGridOnlyFragment.instance)
        (Screens.waitShown(page, "0010100000002")!!.parent as View).performClick()
        val details = Robolectric.buildActivity(AllBankAccountDetailsActivity::class.java, Jobs.nextStarted(page)).setup().get()
        assertNotNull(Screens.waitShown(details, "Current Account"))
        assertNotNull(Screens.shown(details.window.decorView, "0010100000002"))
    }
}
