package com.dalbetra.bankxp.android.card.cards.neps_card

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.R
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
 * J71 with J53: the bank configures the network card actions (nepsCardsOperations); each action's menu comes from
 * the bank's menus, which the home loads into the menu catalogue, so the grid shows it and a tap runs it.
 */
@RunWith(RobolectricTestRunner::class)
class NepsCardMenuTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var creditCards = false

    @Before
    fun server() {
        Jobs.server
        Screens.login()
        creditCards = ApplicationConfiguration.isEnabledCreditCardAccounts()
        ApplicationConfiguration.setEnableCreditCardAccounts(true)
        ApplicationConfiguration.setNepsCardsOperations(listOf("NEPS_CARD_PIN_RESET"))
    }

    @After
    fun stopDi() {
        Jobs.settle()
        ApplicationConfiguration.setEnableCreditCardAccounts(creditCards)
        ApplicationConfiguration.setNepsCardsOperations(emptyList())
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
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun configuredPinResetIsOfferedAndResetsTheCount() {
        // The customer comes from the home, which loads the bank's menus.
        Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup()
        Jobs.waitFor { ApplicationConfiguration.getmBaseMenuConfig().getMenuOrNull("NEPS_CARD_PIN_RESET") }
        while (shadowOf(app).nextStartedActivity != null) Unit
        Router.getInstance(app, Bundle().apply { putInt("cardPosition", 0) }).route("NEPS_CARD_SERVICES")
        val screen = start(shadowOf(app).nextStartedActivity)
        val root = screen.window.decorView
        val grid = screen.findViewById<RecyclerView>(R.id.fg_neps_cdc_dtl_action_list)
        val tile = Jobs.waitFor {
            lay(root)
            (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { "Reset PIN" in texts(it) }
        }!!
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit // the home's own starts are no PIN screen
        tile.performClick()
        val action = start(Jobs.waitFor { shadowOf(app).nextStartedActivity }!!)
        val before = ShadowDialog.getLatestDialog()
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(action).nextStartedActivityForResult }
                .firstOrNull { it.intent.getBundleExtra("data")?.getString("FRAGMENT_CODE") == "GPRS_AUTHENTICATION" }
        }!!
        shadowOf(action).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("1234")))
        assertEquals("The wrong PIN count of card 4242XXXXXXXX1234 has been reset.", FormSteps.text(Jobs.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }
        }))
    }
}
