/*
 * Runs the network card actions (block, unblock, wrong-PIN count reset and green PIN) through the
 * router with one card identifier, against the server state built up in each test. The action
 * helper routes a key, builds the started form screen and proceeds. It then reads either a refusal
 * dialog or, after answering the PIN screen with a ConfirmAuthentication result, the final dialog.
 * Blocking stays in effect between calls within a test, so blockAndUnblockTheCard depends on its
 * call order. Setup logs the card's owner in; teardown settles jobs and stops Koin so the next
 * test gets a new container.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card.actions

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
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

/** Network card actions, routed with the card as the card services grid does; Kamal's own card. */
@RunWith(RobolectricTestRunner::class)
class NepsCardActionsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Sent as cardIdentifier in the route data; the expected messages show this same card masked,
     * so changing the card means changing every expected string too.
     */
    private val card = "54545151" // Kamal's debit card 5454XXXXXXXX5151 (PartCards)

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000051", "Password@51")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Routes [key] with the card, proceeds (screens whose form is hidden send it by themselves),
     * gives [pin] if asked, and returns the message shown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun action(key: String, pin: String = "5151"): String? {
        val data = Bundle().apply { putSerializable("data", hashMapOf("cardIdentifier" to card)) }
        // Route data is a Serializable map under the key data; the router starts its target
        // through the application, so the intent is read from the application shadow below.
        Router.getInstance(app, data).route(key)
        val intent = shadowOf(app).nextStartedActivity
        // Captured before the screen exists, so newDialog can tell a fresh message from an older
        // dialog that is still the latest.
        val before = ShadowDialog.getLatestDialog()
        // Robolectric records the start without launching it, so the activity is built from the
        // intent by hand; the cast fails if a key routes to anything but a generic form.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as GenericFormActivity
        if (screen.mBinding.crMainParent.visibility == View.VISIBLE) screen.mBinding.btnProceed.performClick()
        val next = Jobs.waitFor {
            // Polls until either a new dialog appears or a ContainerActivity start (the PIN
            // screen) is found; generateSequence drains every queued start and discards the
            // others.
            newDialog(before) ?: generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }
        if (next is Dialog) return FormSteps.text(next) // refused at booking
        val pinScreen = next as org.robolectric.shadows.ShadowActivity.IntentForResult
        // Answers as the PIN screen would, with an OK result carrying ConfirmAuthentication, so
        // the form goes on to its booking.
        shadowOf(screen).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        return FormSteps.text(Jobs.waitFor { newDialog(before) })
    }

    /**
     * A dialog counts as new only if it is a different instance from old, is showing and has text;
     * dialogs without text are skipped so polling continues.
     */
    private fun newDialog(old: Dialog?): Dialog? = ShadowDialog.getLatestDialog()
        .takeIf { it != null && it !== old && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }

    @Test
    fun blockAndUnblockTheCard() {
        assertEquals("Card 5454XXXXXXXX5151 has been blocked.", action("NEPS_CARD_BLOCK"))
        // While the card is blocked the green PIN is refused at booking, so action returns from
        // the refusal dialog without reaching a PIN screen.
        assertEquals("Card 5454XXXXXXXX5151 is blocked. Please unblock it first.", action("NEPS_CARD_GREEN_PIN"))
        assertEquals("Card 5454XXXXXXXX5151 has been unblocked.", action("NEPS_CARD_UNBLOCK"))
        // A second unblock shows that the unblocked state from the previous call was kept.
        assertEquals("Card 5454XXXXXXXX5151 is not blocked.", action("NEPS_CARD_UNBLOCK"))
    }

    @Test
    fun wrongPinCountIsReset() {
        assertEquals("The wrong PIN count of card 5454XXXXXXXX5151 has been reset.", action("NEPS_CARD_PIN_RESET"))
    }

    @Test
    fun greenPinIsSentAfterThePin() {
        // The wrong PIN fails only after the PIN screen, and the next call in this test still
        // succeeds with the right one.
        assertEquals("Invalid transaction PIN.", action("NEPS_CARD_GREEN_PIN", pin = "0000"))
        assertEquals("Card 5454XXXXXXXX5151 is active. A green PIN has been sent to your registered mobile number.",
            action("NEPS_CARD_GREEN_PIN"))
    }
}
