/*
 * Routes NB_CARD_REALTIME_PAYMENT with a card payment inquiry serialized under "data" and builds
 * NbCardRealtimeCreditCardPaymentActivity from the started intent. One test pays part of the bill;
 * the other checks that an amount above the payable is refused. summary() lays out every
 * RecyclerView in the screen's prefix container at phone size so their rows exist, then texts()
 * collects the visible texts. R here is the core module's, for the label and error strings.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A credit card's bill paid in real time, routed with the card's payment inquiry as the card
 * services screen does; Hari's own credit card (PartNbCard), which owes 12,500.00.
 */
@RunWith(RobolectricTestRunner::class)
class RealtimeCardPaymentTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000061", "Password@61")
    }

    @After
    fun stop() {
        Jobs.settle()
        stopKoin()
    }

    private fun open(): NbCardRealtimeCreditCardPaymentActivity {
        // TPA "12500.00" is the payable amount the refusal test exceeds. A HashMap is
        // Serializable, so putSerializable takes it whole.
        val inquiry = hashMapOf<String, Any>("cardId" to "11116161", "cardName" to "CREDIT CARD",
            "panNumber" to "4111XXXXXXXX6161", "totalDueAmount" to "12500.00", "holdAmount" to "0.00",
            "TPA" to "12500.00", "minimumAmount" to "100", "cardNumber" to "4111XXXXXXXX6161", "currencyCode" to "NPR")
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, Bundle().apply { putSerializable("data", inquiry) }).route("NB_CARD_REALTIME_PAYMENT")
        return Robolectric.buildActivity(NbCardRealtimeCreditCardPaymentActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Walks depth-first in child order; Buttons and EditTexts are TextViews, so their texts are
     * collected too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The card summary above the form, its rows laid out as on a phone screen. */
    private fun summary(screen: NbCardRealtimeCreditCardPaymentActivity): List<String> {
        val prefix = screen.mBinding.actGnCtPrefixContainer
        lists(prefix).forEach {
            // A RecyclerView binds its rows only when measured and laid out. Width is exactly 1080
            // and height at most 1920, so rows past that height are not bound.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            // The measured height is used so the list is laid out at its full measured size.
            it.layout(0, 0, 1080, it.measuredHeight)
        }
        return texts(prefix)
    }

    /**
     * The walk stops at a RecyclerView, so lists nested inside one are not returned on their own.
     */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun billIsPaidFromTheAccount() {
        val screen = open()
        assertTrue(summary(screen).containsAll(listOf("4111XXXXXXXX6161", screen.getString(R.string.label_total_payable_amount))))
        FormSteps.fill(screen, mapOf("amount" to "2000"))
        // Remaining due: 12500.00 minus 2000 gives NPR 10500.00.
        assertEquals("NPR 2000.00 paid to card 4111XXXXXXXX6161. Remaining payable amount: NPR 10500.00.",
            FormSteps.proceedAndPay(screen, "6161"))
    }

    /** The amount may not exceed the total payable amount of the inquiry. */
    @Test
    fun moreThanThePayableAmountIsRefused() {
        val screen = open()
        FormSteps.fill(screen, mapOf("amount" to "12600"))
        // Proceed is clicked directly rather than through proceedAndPay. Validation stops the
        // amount at the form, with no PIN step.
        screen.mBinding.btnProceed.performClick()
        val amount = screen.formFieldViewMap.getValue("amount").view as TextInputLayout
        // 12600 is above the inquiry's 12500.00. The message is formatted with "12500.0", the
        // number's Double form, not the inquiry's text.
        assertEquals(screen.getString(R.string.error_amount_above, "12500.0"), amount.error?.toString())
    }
}
