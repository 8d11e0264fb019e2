package com.dalbetra.banksmart.android.components.accounts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.appcore.components.retirement_fund.RetirementFundStatementWithFilterActivity
import com.dalbetra.banksmart.android.components.account.AllBankAccountDetailsActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.RecurringDepositInformation
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundAccountInformation
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.BannerDetailsContainerActivity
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

/**
 * The account lists of BANK_ACCOUNTS (whose host is not in the commit), by their row codes:
 * retirement-fund accounts and recurring-deposit accounts of the stand-in customer; a tap
 * opens ALL_BANK_ACCOUNT_DETAILS with the account, which shows it. With none, the list shows the
 * answer's message and the bank's products of the kind (the fixed deposits too).
 */
@RunWith(RobolectricTestRunner::class)
class DepositAccountListsTest {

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

    /** The list a My accounts row opens in BANK_ACCOUNTS, by the row's code. */
    private fun list(code: String) = ApplicationConfiguration.getFragmentFromCode(code)!!.newInstance()

    @Test
    fun retirementFundRowOpensItsDetails() {
        val activity = Screens.host(list("RETIREMENT_FUND_ACCOUNT"))
        val number = Screens.waitShown(activity, "RF0010000001")
        assertNotNull("the customer's retirement-fund account is listed", number)
        (number!!.parent as View).performClick()
        val next = Jobs.nextStarted(activity)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("ALL_BANK_ACCOUNT_DETAILS")!!.name, next.component!!.className)
        val account = next.getBundleExtra("data")!!.getParcelable<RetirementFundAccountInformation>("ACCOUNT")!!
        assertEquals("RF0010000001", account.accountNumber)
        assertEquals("Sita Sharma", account.accountName)
        // The details page shows the fund's total deposit as its amount, and the interest run up.
        val details = Robolectric.buildActivity(AllBankAccountDetailsActivity::class.java, next).setup().get()
        assertNotNull(Screens.waitShown(details, "NPR 240000.00"))
        assertNotNull(Screens.shown(details.window.decorView, "NPR 12,850.40"))
    }

    @Test
    fun retirementFundDetailsOpenItsStatement() {
        val activity = Screens.host(list("RETIREMENT_FUND_ACCOUNT"))
        (Screens.waitShown(activity, "RF0010000001")!!.parent as View).performClick()
        val details = Robolectric.buildActivity(AllBankAccountDetailsActivity::class.java, Jobs.nextStarted(activity)).setup().get()
        Screens.waitShown(details, "Statements")!!.performClick()
        // The fund's statement lists its contributions (laid out as RetirementFundStatementTest does).
        val statement = Robolectric.buildActivity(RetirementFundStatementWithFilterActivity::class.java, Jobs.nextStarted(details)).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.rvStatementGroups)
        assertNotNull(Jobs.waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 6000); Screens.shown(rows, "Monthly contribution") })
    }

    @Test
    fun noRecurringDepositShowsTheAnswerAndTheProducts() {
        Jobs.login("9800000002", "Password@2")
        val activity = Screens.host(list("RECURRING_DEPOSIT"))
        assertNotNull(Screens.waitShown(activity, "You have no recurring deposit account."))
        var product: View = Screens.waitShown(activity, "Recurring Saving Scheme")!!
        while (!product.hasOnClickListeners()) product = product.parent as View
        product.performClick()
        // The product's details page, as an offer's.
        val details = Robolectric.buildActivity(BannerDetailsContainerActivity::class.java, Jobs.nextStarted(activity)).setup().get()
        assertNotNull(Screens.waitShown(details, "Save from NPR 500 a month for 12 or 24 months."))
    }

    @Test
    fun noFixedDepositSaysSo() {
        // Ram: the default customer gets a fixed deposit in FixedDepositTest.
        Jobs.login("9800000002", "Password@2")
        val activity = Screens.host(list("FIXED_DEPOSIT"))
        assertNotNull(Screens.waitShown(activity, "You have no fixed deposit account."))
    }

    @Test
    fun recurringDepositRowOpensItsDetails() {
        val activity = Screens.host(list("RECURRING_DEPOSIT"))
        val number = Screens.waitShown(activity, "RD0010000001")
        assertNotNull("the customer's recurring deposit is listed", number)
        assertNotNull(Screens.shown(activity.window.decorView, "Recurring Saving Scheme"))
        (number!!.parent as View).performClick()
        val intent = Jobs.nextStarted(activity)!!
        val data: Bundle = intent.getBundleExtra("data")!!
        assertEquals("RD0010000001", data.getParcelable<RecurringDepositInformation>("ACCOUNT")!!.accountNumber)
        assertEquals("0", data.getString("accountPosition"))
        // The details page shows the recurring deposit's own row: its scheme and holder.
        val details = Robolectric.buildActivity(AllBankAccountDetailsActivity::class.java, intent).setup().get()
        assertNotNull(Screens.waitShown(details, "Recurring Saving Scheme"))
        assertNotNull(Screens.shown(details.window.decorView, "Sita Sharma"))
    }
}
