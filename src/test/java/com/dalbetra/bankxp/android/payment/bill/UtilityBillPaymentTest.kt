/*
 * Pays two featured utility bills end to end and checks the payer's account is debited by the bill
 * amount. The electricity test opens the form by its code and waits for the counter list to load.
 * It picks a counter, fills in the customer's identifiers, then proceeds and pays with the PIN. It
 * then opens a second form for the same customer and expects no bill to be due. The water test
 * reaches its form the way a user would: it runs a merchant search, routes to the merchant list
 * and taps the merchant's row. Balances are read by logging in afresh, before and after each
 * payment.
 */
package com.dalbetra.bankxp.android.payment.bill

import android.view.View
import com.dalbetra.banksmart.android.appcore.components.list.MerchantListActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.TransferSteps
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The featured merchants NEA and KHANEPANI (routed by their code from the merchant lists, the
 * menus and the search): a counter's customer's bill is found, confirmed with its amount due, paid
 * with the PIN and debited; a paid bill is due no more.
 */
@RunWith(RobolectricTestRunner::class)
class UtilityBillPaymentTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        // Pending work is settled before Koin is stopped, so each test starts with a new global
        // context.
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun electricityBillIsPaidOnce() {
        // The balance is read before any form opens, because reading it logs in as the payer.
        val before = balance("04")
        val form = FormSteps.open("NEA", NeaBillPaymentActivity::class.java)
        // The counter field appears only once its options have loaded, so picking before this wait
        // would find no field.
        Jobs.waitFor { form.formFieldViewMap["counter"] }
        TransferSteps.pick(form, "counter", "Kathmandu")
        FormSteps.fill(form, mapOf("scNo" to "012.34.567", "customerId" to "1001"))
        // The PIN is given with the payment; the returned text is the message the form shows
        // afterwards.
        val shown = FormSteps.proceedAndPay(form, "1304")!!
        assertTrue(shown, shown.startsWith("NPR 1250.00 paid to NEA for Gita Shrestha."))
        // The balance must drop by exactly the bill amount, 1250, within a tolerance of 0.001 for
        // the Double arithmetic.
        assertEquals(before - 1250, balance("04"), 0.001)

        // The same customer on a fresh form shows the bill was settled, not just displayed as
        // paid.
        val again = FormSteps.open("NEA", NeaBillPaymentActivity::class.java)
        Jobs.waitFor { again.formFieldViewMap["counter"] }
        TransferSteps.pick(again, "counter", "Kathmandu")
        FormSteps.fill(again, mapOf("scNo" to "012.34.567", "customerId" to "1001"))
        assertEquals("No bill is due for this customer.", FormSteps.proceedAndPay(again, "1304"))
    }

    @Test
    fun waterBillIsPaidFromTheMerchantList() {
        val before = balance("05")
        val app = RuntimeEnvironment.getApplication()
        // The search view model comes from the global Koin context, so it is the same instance the
        // app's screens use.
        val search = GlobalContext.get().get<FilterMerchantVm>()
        search.searchMerchants("WATER")
        // waitFor polls until the search publishes a merchant list event; peekContent reads it
        // without consuming it.
        val found = Jobs.waitFor { search.openMerchantList.value?.peekContent() }!!
        Router.getInstance(app).openMerchantList(found.name, found.merchants)
        // The merchant list activity is built from the intent the router just started, so it gets
        // the same extras.
        val list = Robolectric.buildActivity(MerchantListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A RecyclerView creates its rows only after measure and layout, so the rows are searched
        // for only after a layout of 1080 by 1920.
        list.getMBinding().rvList.measure(0, 0)
        list.getMBinding().rvList.layout(0, 0, 1080, 1920)
        (Screens.shown(list.getMBinding().rvList, "Khanepani")!!.parent.parent as View).performClick()
        // The tapped row must start the water-bill form, which is checked by class name before
        // that form is built from the same intent.
        val next = Jobs.nextStarted(list)!!
        assertEquals(KhanepaniBillPaymentActivity::class.java.name, next.component?.className)
        val form = Robolectric.buildActivity(KhanepaniBillPaymentActivity::class.java, next).setup().get()
        Jobs.waitFor { form.formFieldViewMap["counter"] }
        TransferSteps.pick(form, "counter", "Kathmandu Upatyaka Khanepani")
        FormSteps.fill(form, mapOf("customerCode" to "300451"))
        val shown = FormSteps.proceedAndPay(form, "1305")!!
        assertTrue(shown, shown.startsWith("NPR 540.00 paid to Khanepani for Bimala Tamang."))
        assertEquals(before - 540, balance("05"), 0.001)
    }

    /**
     * The payer's mobile and password are both built from the suffix n. single() fails unless the
     * login returns exactly one account, and commas are dropped so "1,250.00" parses as 1250.0.
     */
    private fun balance(n: String): Double =
        Jobs.login("98000013$n", "Password@13$n").bankAccounts.single().availableBalance.replace(",", "").toDouble()
}
