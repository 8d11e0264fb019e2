/*
 * Pays merchants from a merchant group's list and checks each payment's message and the debit on
 * the payer's account. openFromList logs in the customer tied to the group and searches the
 * merchants by the group's name. It opens the resulting list activity, lays out its RecyclerView
 * and taps the named merchant's row. It then builds the activity that row starts, after checking
 * its class. Each test fills that form, proceeds and pays with a PIN, then compares the balance
 * read by a fresh login.
 */
package com.dalbetra.bankxp.android.payment.merchant

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import com.dalbetra.banksmart.android.appcore.components.list.MerchantListActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * A logged-in customer picks a merchant in a group's list (MERCHANT_LIST_ACTIVITY, as a
 * merchant-group menu opens it) and pays it on its own form (MERCHANT_PAYMENT), a DishHome subscriber
 * (DISH_HOME, the customer checked first) or a data pack (DATA_PACK_LIST); the account is debited.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantPaymentTest {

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
    fun listedMerchantIsPaidOnItsForm() {
        // The balance comes first because balance() logs in, and openFromList logs in the same
        // customer again.
        val before = balance("9800000801", "Password@801")
        val form = openFromList("INTERNET", "Worldlink", MerchantPaymentActivity::class.java)
        // This form's fields are keyed by position, "0" for the amount and "1" for the customer's
        // identifier.
        FormSteps.fill(form, mapOf("0" to "500", "1" to "maya.t"))
        assertEquals("Worldlink", form.mBinding.toolbarMain.pageTitle.text.toString())
        // The field's hint is the label the merchant defines, and the same label appears in the
        // paid message.
        assertEquals("Username", (form.formFieldViewMap.getValue("1").view as TextInputLayout).hint.toString())
        val shown = FormSteps.proceedAndPay(form, "8011")!!
        assertTrue(shown, shown.startsWith("NPR 500.00 paid to Worldlink for Username maya.t."))
        assertEquals(before - 500, balance("9800000801", "Password@801"), 0.001)
    }

    @Test
    fun wrongPinIsRefused() {
        val before = balance("9800000801", "Password@801")
        val form = openFromList("INTERNET", "Vianet", MerchantPaymentActivity::class.java)
        FormSteps.fill(form, mapOf("0" to "700", "1" to "maya.t"))
        // A wrong PIN is refused and the account stays exactly as it was.
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "0000"))
        assertEquals(before, balance("9800000801", "Password@801"), 0.001)
    }

    @Test
    fun dishHomeSubscriberIsPaid() {
        val before = balance("9800000803", "Password@803")
        val form = openFromList("TV", "DishHome", DishHomePaymentActivity::class.java)
        // Only the identifier is filled; the amount comes from the fixed amounts' pick list in
        // field "0".
        FormSteps.fill(form, mapOf("1" to "1234567890"))
        // The fixed amounts' pick list shows the first, 350.
        assertEquals("350", (form.formFieldViewMap.getValue("0").view.findViewById<AutoCompleteTextView>(R.id.spinner_txn_limit)).text.toString())
        val shown = FormSteps.proceedAndPay(form, "8033")!!
        // The message uses the amount the pick list chose, 350, without it being typed.
        assertTrue(shown, shown.startsWith("NPR 350.00 paid to DishHome for Customer ID 1234567890."))
        assertEquals(before - 350, balance("9800000803", "Password@803"), 0.001)
    }

    @Test
    fun dataPackIsBought() {
        val before = balance("9800000802", "Password@802")
        val form = openFromList("DATA", "Ncell Data Pack", DataPackListActivity::class.java)
        // The package field appears only after its list has loaded, so it is waited for before its
        // dropdown is read.
        val packs = Jobs.waitFor { form.formFieldViewMap["packageId"] }!!.view.findViewById<AutoCompleteTextView>(R.id.spinner_txn_limit)
        // Every adapter item is rendered to its string, so the test checks the exact text the user
        // sees for each pack.
        val shownPacks = (0 until packs.adapter.count).map { packs.adapter.getItem(it).toString() }
        assertEquals(listOf("Daily: 1 GB Daily (1 day), NPR 100.00", "Monthly: 30 GB Monthly (30 days), NPR 1,000.00"), shownPacks)
        // Passing false to setText selects the monthly pack without starting the dropdown's
        // filtering.
        packs.setText(shownPacks[1], false)
        FormSteps.fill(form, mapOf("phoneNumber" to "9812345678"))
        val shown = FormSteps.proceedAndPay(form, "8022")!!
        // The list shows "NPR 1,000.00" but the paid message shows "1000.00", and the balance
        // drops by 1000.
        assertTrue(shown, shown.startsWith("NPR 1000.00 paid to Ncell Data Pack for 30 GB Monthly for 9812345678."))
        assertEquals(before - 1000, balance("9800000802", "Password@802"), 0.001)
    }

    /**
     * Logs the merchant's customer in, opens the merchant [group]'s list as a merchant-group menu does,
     * taps [merchant] and starts the screen the tap opens (of [type]).
     */
    private fun <A : Activity> openFromList(group: String, merchant: String, type: Class<A>): A {
        // Each group has its own customer; getValue throws for any group not in this map.
        val customer = mapOf("INTERNET" to "801", "DATA" to "802", "TV" to "803").getValue(group)
        Jobs.login("9800000$customer", "Password@$customer")
        val app = RuntimeEnvironment.getApplication()
        val search = GlobalContext.get().get<FilterMerchantVm>()
        search.searchMerchants(group)
        val found = Jobs.waitFor { search.openMerchantList.value?.peekContent() }!!
        // The router gets the found name and merchants as the merchant-group menu would pass them,
        // and starts the list activity.
        Router.getInstance(app).openMerchantList(found.name, found.merchants)
        val list = Robolectric.buildActivity(MerchantListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The RecyclerView gets a measure and a 1080 by 1920 layout so its rows are created before
        // Screens.shown looks for the merchant.
        list.getMBinding().rvList.measure(0, 0)
        list.getMBinding().rvList.layout(0, 0, 1080, 1920)
        val name = Screens.shown(list.getMBinding().rvList, merchant)
        // A missing row fails here with its name, before the null-assert below it.
        assertNotNull("no row $merchant", name)
        (name!!.parent.parent as View).performClick()
        val next = Jobs.nextStarted(list)!!
        // Comparing class names catches a row that starts some other screen before the wrong type
        // is built.
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun balance(mobile: String, password: String): Double =
        Jobs.login(mobile, password).bankAccounts.single().availableBalance.replace(",", "").toDouble()
}
