package com.dalbetra.bankxp.android.card.cards.neps_card

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.R
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J71: the network card services (NEPS_CARD_SERVICES, as the base's network card list opens it at a
 * card's position) show Sita's card and its actions; the statement action opens the card's statement.
 * Their default stop (CCS) blocks a card, and the configured payment (CCP) pays a card's bill.
 */
@RunWith(RobolectricTestRunner::class)
class NepsCardServicesTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var creditCards = false

    @Before
    fun server() {
        Jobs.server
        Jobs.login()
        // The bank shows card accounts (the card list that opens this screen needs them too).
        creditCards = ApplicationConfiguration.isEnabledCreditCardAccounts()
        ApplicationConfiguration.setEnableCreditCardAccounts(true)
    }

    @After
    fun stopDi() {
        Jobs.settle()
        ApplicationConfiguration.setEnableCreditCardAccounts(creditCards)
        stopKoin()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lay(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun cardAndItsActionsAreShownAndTheStatementOpens() {
        Router.getInstance(app, Bundle().apply { putInt("cardPosition", 0) }).route("NEPS_CARD_SERVICES")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        val root = screen.window.decorView
        Jobs.waitFor { lay(root); texts(root).firstOrNull { it == "4242XXXXXXXX1234" } }!!
        val grid = screen.findViewById<RecyclerView>(R.id.fg_neps_cdc_dtl_action_list)
        val statement = Jobs.waitFor {
            lay(root)
            (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { "Card Statement" in texts(it) }
        }!!
        statement.performClick()
        val next = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        assertEquals(CardStatementWithFilterActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val data = next.getBundleExtra("data")!!.getSerializable("data") as Map<String, String>
        assertEquals("42421234", data["cardIdentifier"])
    }

    /** Logs [mobile] in, opens the network card services at the first card and taps its action [name]. */
    @Suppress("UNCHECKED_CAST")
    private fun tap(mobile: String, name: String): Activity {
        Jobs.login(mobile, "Password@${mobile.takeLast(4)}")
        Router.getInstance(app, Bundle().apply { putInt("cardPosition", 0) }).route("NEPS_CARD_SERVICES")
        val services = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(services.component!!.className) as Class<Activity>, services)
            .setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.fg_neps_cdc_dtl_action_list)
        Jobs.waitFor {
            lay(screen.window.decorView)
            (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { name in texts(it) }
        }!!.performClick()
        val next = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        val action = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        while (shadowOf(action).nextStartedActivityForResult != null) Unit // the services' own start is no PIN screen
        return action
    }

    /** CCS (the default actions' stop) blocks Prakash's card once the PIN is given. */
    @Test
    fun blockCardStopsTheCard() {
        val block = tap("9800001701", "Block Card") as GenericFormActivity
        val before = ShadowDialog.getLatestDialog()
        Jobs.waitFor { block.formFieldViewMap["cardIdentifier"] }!!
        block.mBinding.btnProceed.performClick()
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(block).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        shadowOf(block).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("1701")))
        assertEquals("Card 4111XXXXXXXX1701 has been blocked.", FormSteps.text(Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }
        }))
    }

    /** The bank's configured payment (CCP) pays Rekha's card bill from her account. */
    @Test
    fun cardBillIsPaidFromTheServices() {
        ApplicationConfiguration.setNepsCardsOperations(listOf("CCP"))
        try {
            val payment = tap("9800001702", "Card Payment") as GenericFormActivity
            FormSteps.fill(payment, mapOf("amount" to "2000"))
            assertEquals("NPR 2000.00 paid to card 4111XXXXXXXX1702. Remaining payable amount: NPR 4000.00.",
                FormSteps.proceedAndPay(payment, "1702"))
        } finally {
            ApplicationConfiguration.setNepsCardsOperations(emptyList())
        }
    }
}
