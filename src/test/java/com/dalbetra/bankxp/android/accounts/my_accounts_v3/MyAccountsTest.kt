/*
 * Robolectric tests that log in, fetch the primary account through the balance view model, then
 * check that the share view model, the account details screen, that screen's Share sheet and the
 * share-via-text fragment show the account's holder, number or branch. Every test gets its account
 * from primaryAccount(), which must log in before taking view models from the global Koin context.
 * Teardown settles pending jobs before stopping Koin, so each test starts with a fresh container.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.app.Activity
import android.os.Bundle
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.accounts.myaccountshare.ShareViaTextFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * My accounts (through its view models), account details and their share action (the
 * sheet My accounts' grid shares with), share via text (hosted alone), each with the account's branch.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountsTest {

    @Before
    fun server() {
        // Only reads Jobs.server and discards the value, so whatever its access sets up is done
        // before each test.
        Jobs.server
    }

    @After
    fun stopDi() {
        // Settles jobs first, so work still running finishes before the container it may use is
        // stopped.
        Jobs.settle()
        stopKoin()
    }

    /**
     * Logs in, asks for the balance, then polls until primaryAccountData holds a value; the !!
     * fails the test if waitFor gives back null.
     */
    private fun primaryAccount(): BankAccountInformation {
        Screens.login()
        val balance = GlobalContext.get().get<AccountBalanceVm>()
        balance.getAccountBalance()
        return Jobs.waitFor { balance.primaryAccountData.value }!!
    }

    @Test
    fun primaryCardSharesHolderAndNumber() {
        val share = GlobalContext.get().get<ShareAccountVm>()
        // The share data is read straight after this call with no wait, so the test relies on it
        // being set during the call.
        share.getDataForShareAccountInfo(primaryAccount())
        val info = share.shareAccountInfoData.value!!
        assertEquals("Sita Sharma", info.accountHolderName)
        assertEquals("0010100000001", info.accountNumber)
    }

    @Test
    fun viewDetailsOpensAccountDetails() {
        // The details screen reads its account from the "ACCOUNT" parcelable in the route's
        // bundle.
        val bundle = Bundle().apply { putParcelable("ACCOUNT", primaryAccount()) }
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, bundle).route("ALL_BANK_ACCOUNT_DETAILS")
        // The router starts the screen on the application, so the shadow application holds the
        // intent it asked for.
        val intent = shadowOf(app).nextStartedActivity!!
        // The class comes from the intent's component, so the test does not hard-code which
        // activity the key maps to.
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val page = Robolectric.buildActivity(cls, intent).setup().get()
        assertNotNull(Screens.waitShown(page, "Saving Account"))
        // The branch is checked only once the account title shows, so the page has bound its data.
        assertNotNull(Screens.shown(page.window.decorView, "Kathmandu Main Branch"))
    }

    @Test
    fun detailsShareShowsTheAccountToShare() {
        val page = Screens.opened { Router.getInstance(RuntimeEnvironment.getApplication(), Bundle().apply {
            putParcelable("ACCOUNT", primaryAccount()) }).route("ALL_BANK_ACCOUNT_DETAILS") }
        Jobs.waitFor { Jobs.button(page.window.decorView, "Share") }!!.performClick()
        // Only a dialog that is showing counts, so an earlier, dismissed one is not taken for the
        // sheet.
        val sheet = Jobs.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertNotNull(Screens.shown(sheet.window!!.decorView, "Sita Sharma"))
        assertNotNull(Screens.shown(sheet.window!!.decorView, "0010100000001"))
    }

    @Test
    fun shareViaTextShowsHolderAndNumber() {
        val page = Screens.host(ShareViaTextFragment.getInstance(primaryAccount()))
        assertNotNull(Screens.waitShown(page, "Sita Sharma"))
        assertNotNull(Screens.shown(page.window.decorView, "0010100000001"))
        assertNotNull(Screens.shown(page.window.decorView, "Kathmandu Main Branch"))
    }
}
