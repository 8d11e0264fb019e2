/*
 * Drives one customer's money request form to the bank's answer dialog, takes the MR reference
 * from that answer, and checks that the same reference heads the sender's open requests and, after
 * logging in as the asked number, the second tab of that customer's history. rows lays the list
 * out at a fixed size so its row views exist, then joins three text views per row. Before each
 * test Jobs.server is touched; after it, Jobs is settled before Koin is stopped.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.MoneyRequestDetailsActivity
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.history.MoneyRequestHistoryActivity
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.request.MoneyRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A request made with money_request shows in the asker's open sent requests (MR) and the asked customer's received history (MRH). */
@RunWith(RobolectricTestRunner::class)
class MoneyRequestListsTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** The rows of the shown page once its list has arrived: reference, name and mobile number of each. */
    private fun rows(host: Activity): List<String> = Jobs.waitFor {
        // The block yields null while the list view is absent or has no rows, so a result comes
        // only once at least one row is bound; the !! at the end fails the test if none ever is.
        host.findViewById<RecyclerView>(R.id.rvMoneyRequest)?.let { rv ->
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            (0 until rv.childCount).map { i ->
                listOf(R.id.tvReference, R.id.tvName, R.id.tvMobileNumber)
                    .joinToString(" ") { id -> rv.getChildAt(i).findViewById<TextView>(id).text }
            }.takeIf { it.isNotEmpty() }
        }
    }!!

    @Test
    fun requestShowsInSentAndReceivedLists() {
        Jobs.login("9800000091", "Password@91")
        val form = FormSteps.open("money_request", MoneyRequestActivity::class.java)
        FormSteps.fill(form, mapOf("mobileNumber" to "9800000092", "amount" to "2500", "remarks" to "Rent share"))
        // The latest dialog before the click is remembered, so the wait below accepts only a
        // different dialog that is showing.
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val answer = FormSteps.text(Jobs.waitFor<Dialog> {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== before && it.isShowing }
        })!!
        // The reference is the first run of MR followed by digits in the answer, for example MR42
        // from an answer containing it; no match fails the test.
        val reference = Regex("MR\\d+").find(answer)!!.value

        val sent = FormSteps.open("MR", MoneyRequestDetailsActivity::class.java)
        assertEquals("$reference Sunil Magar 9800000092", rows(sent).first())
        sent.findViewById<View>(R.id.fabNewRequest).performClick()
        assertEquals(MoneyRequestActivity::class.java.name, Jobs.nextStarted(sent)?.component?.className)

        Jobs.login("9800000092", "Password@92")
        val history = FormSteps.open("MRH", MoneyRequestHistoryActivity::class.java)
        // Tab 1 is selected before reading rows, since the request reaches this customer as a
        // received one.
        history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabMoneyRequest).getTabAt(1)!!.select()
        assertEquals("$reference Maya Karki 9800000091", rows(history).first())
    }
}
