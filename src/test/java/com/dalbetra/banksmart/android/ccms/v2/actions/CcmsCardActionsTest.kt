/*
 * Logs in, then for each action key routes with a debit card parcel and a card position in the
 * router's bundle, builds the started screen, and waits for a PIN screen started for result. The
 * PIN is answered with RESULT_OK. The first started intent not aimed at the PIN container is then
 * built, and all texts in its window are returned. The single test runs the refresh and re-PIN
 * actions one after the other on the same card, and looks for the server's messages and a title
 * among those texts.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSDebitCard
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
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
 * A debit card's PIN refresh and re-PIN request (CCMS_V2_CARD_PIN_REFRESH,
 * CCMS_V2_CARD_RE_PIN), routed with the card as the debit card list hands it over; Bikash's own
 * card (PartCards). The server's message shows on the action success screen.
 */
@RunWith(RobolectricTestRunner::class)
class CcmsCardActionsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The card number is already masked with X. The expected messages quote it exactly as written
     * here, so changing it means changing both assertions.
     */
    private val card = CCMSDebitCard(CCMSDebitCard.Card(cardId = "11115353", cardNumber = "6011XXXXXXXX5353",
        cardHolderName = "Bikash Thapa", cardGroup = "DEBIT", cardStatus = "Card Activated"))

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000053", "Password@53")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Routes [key] with the card; the hidden form books by itself; gives the PIN; returns the success screen's texts. */
    @Suppress("UNCHECKED_CAST")
    private fun action(key: String): List<String> {
        // The card goes under key 5 and its position under cardPosition, set to 0, in the bundle
        // the router hands to the routed screen.
        val data = Bundle().apply { putParcelable("5", card); putInt("cardPosition", 0) }
        Router.getInstance(app, data).route(key)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // Drains for-result starts until one targets ContainerActivity. Others found first are
        // consumed and dropped, and an empty queue yields null.
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        // The PIN 5353 is returned as a ConfirmAuthentication. receiveResult matches it to the
        // request through the original intent.
        shadowOf(screen).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("5353")))
        // The application's queue may also hold ContainerActivity starts. firstOrNull skips those
        // and takes the first other screen as the success screen.
        val success = Jobs.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className != ContainerActivity::class.java.name }
        }!!
        val result = Robolectric.buildActivity(Class.forName(success.component!!.className) as Class<Activity>, success)
            .setup().get()
        // Texts of the whole decor view are returned, so a toolbar title counts as well as the
        // message body.
        return texts(result.window.decorView)
    }

    @Test
    fun pinIsRefreshedAndANewPinRequested() {
        val refreshed = action("CCMS_V2_CARD_PIN_REFRESH")
        // Using the list's toString as the assertion message prints every collected text on
        // failure.
        assertTrue(refreshed.toString(), "The PIN of card 6011XXXXXXXX5353 has been refreshed." in refreshed)
        assertTrue(refreshed.toString(), "Card PIN Refresh" in refreshed)
        val requested = action("CCMS_V2_CARD_RE_PIN")
        assertTrue(requested.toString(),
            "A new PIN for card 6011XXXXXXXX5353 will be sent to your registered mobile number." in requested)
    }
}
