/*
 * Robolectric test that routes card action keys with a card id in the bundle, as the card services
 * grid does, and reads the message each one ends with. change() starts the routed screen, then
 * waits for either a message dialog (refused before any PIN) or a PIN screen started for a result,
 * answers it with a PIN and returns the next message. The single test runs its steps in order
 * because each one depends on the card state the previous step left.
 */
package com.dalbetra.bankxp.android.card.cards.change_card

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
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
 * Activate a card, show its CVV, deactivate it, routed by the card services grid's codes
 * with the card (Gita's own credit card, inactive at the start; PartCards).
 */
@RunWith(RobolectricTestRunner::class)
class ChangeCardTest {

    /**
     * A getter, so each use gets the application of the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000052", "Password@52")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Routes [key] with the card as the grid does; the screen sends by itself; gives [pin]; returns the message shown. */
    @Suppress("UNCHECKED_CAST")
    private fun change(key: String, pin: String = "5252"): String? {
        Router.getInstance(app, Bundle().apply { putString("cardId", "33335252") }).route(key)
        val intent = shadowOf(app).nextStartedActivity
        // Taken before the screen is built, so any dialog the screen shows counts as new.
        val before = ShadowDialog.getLatestDialog()
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        val next = Jobs.waitFor {
            // generateSequence drains the list of screens started for a result until null, keeping
            // the first ContainerActivity; other entries are dropped and not seen on later polls.
            newDialog(before) ?: generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }
        // A message before any PIN screen means the request was refused.
        if (next is Dialog) return FormSteps.text(next) // refused at booking
        val pinScreen = next as org.robolectric.shadows.ShadowActivity.IntentForResult
        // Answers the PIN screen with RESULT_OK and a ConfirmAuthentication carrying the PIN under
        // "intent_result".
        shadowOf(screen).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        // Waits again, since the outcome shows only after the PIN is handed back.
        return FormSteps.text(Jobs.waitFor { newDialog(before) })
    }

    /**
     * Skips the old dialog by identity, and dialogs with no text such as progress dialogs.
     */
    private fun newDialog(old: Dialog?): Dialog? = ShadowDialog.getLatestDialog()
        .takeIf { it != null && it !== old && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }

    @Test
    fun activateShowCvvAndDeactivate() {
        // The CVV is refused while the card is inactive, so this must run before activation.
        assertEquals("Card 4111XXXXXXXX5252 is not active. Please activate it first.", change("CARD_CVV"))
        assertEquals("Card 4111XXXXXXXX5252 has been activated.", change("CARD_WEB_PIN_ACTIVATE"))
        // After activation the same key returns the CVV.
        assertEquals("The CVV of card 4111XXXXXXXX5252 is 525.", change("CARD_CVV"))
        assertEquals("Card 4111XXXXXXXX5252 has been deactivated.", change("CREDIT_CARD_DEACTIVATE"))
    }
}
