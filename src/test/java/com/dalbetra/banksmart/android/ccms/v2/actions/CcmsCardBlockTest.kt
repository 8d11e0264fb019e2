/*
 * Logs in, routes each block or unblock key with a card parcel, and casts the started screen to
 * GenericFormActivity so it can check the masked card row before pressing Proceed. After Proceed,
 * either a new dialog with text appears, meaning the booking was refused, or a PIN screen is
 * started for result; the wait accepts whichever is found first. On the PIN path, the PIN is
 * returned with RESULT_OK and the texts of the next non-PIN screen are returned. On the refused
 * path, only the dialog's text is returned. The test blocks, unblocks and unblocks again, and
 * expects the third call to yield a single refusal text.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSDebitCard
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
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
import org.robolectric.shadows.ShadowDialog

/**
 * Block and unblock a debit card (CCMS_V2_CARD_BLOCK, CCMS_V2_CARD_UNBLOCK), routed with the
 * card as the debit card list hands it over; Ramesh's own card (PartCards). The form shows the
 * card's row; the server's message shows on the action success screen. Unblocking a card that is
 * not blocked is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CcmsCardBlockTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Each action call sends this same parcel with its cardStatus unchanged. Only the server's
     * side can differ between the three calls.
     */
    private val card = CCMSDebitCard(CCMSDebitCard.Card(cardId = "22225555", cardNumber = "6011XXXXXXXX5555",
        cardName = "Visa Debit", cardHolderName = "Ramesh Karki", cardGroup = "DEBIT", cardStatus = "Card Activated"))

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000055", "Password@55")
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

    /**
     * A dialog counts only if it is a different object from old, is showing, and has non-empty
     * text by FormSteps.text. A showing dialog with no text is ignored.
     */
    private fun newDialog(old: Dialog?): Dialog? = ShadowDialog.getLatestDialog()
        .takeIf { it != null && it !== old && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }

    /** Routes [key] with the card; checks the card row; proceeds; gives the PIN; returns the texts shown next. */
    @Suppress("UNCHECKED_CAST")
    private fun action(key: String): List<String> {
        val data = Bundle().apply { putParcelable("5", card); putInt("cardPosition", 0) }
        Router.getInstance(app, data).route(key)
        val intent = shadowOf(app).nextStartedActivity
        val form = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as GenericFormActivity
        // The form's card row masks the number with asterisks as 6011********5555, while the
        // parcel and the server messages use X.
        assertTrue("6011********5555" in texts(form.mBinding.actGnCtPrefixContainer))
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val next = Jobs.waitFor {
            // The elvis operator tries the dialog first. Only when no dialog qualifies are
            // for-result starts drained, and any non-PIN starts among them are discarded.
            newDialog(before) ?: generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }
        // A refusal returns its text alone, so the caller can compare the result with a
        // one-element list.
        if (next is Dialog) return listOf(FormSteps.text(next)!!) // refused at booking
        // The wait's result has a common supertype, so it is cast back to the Robolectric
        // for-result record whose intent receiveResult needs.
        val pinScreen = next as org.robolectric.shadows.ShadowActivity.IntentForResult
        shadowOf(form).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("5555")))
        // As after a PIN elsewhere, ContainerActivity starts on the application are skipped, and
        // the first other started screen is taken as the success screen.
        val success = Jobs.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className != ContainerActivity::class.java.name }
        }!!
        val result = Robolectric.buildActivity(Class.forName(success.component!!.className) as Class<Activity>, success)
            .setup().get()
        // All texts of the success screen's window are returned, so the success message and a
        // title such as Card Block Request can both be found.
        return texts(result.window.decorView)
    }

    @Test
    fun cardIsBlockedThenUnblocked() {
        val blocked = action("CCMS_V2_CARD_BLOCK")
        assertTrue(blocked.toString(), "Card 6011XXXXXXXX5555 has been blocked." in blocked)
        assertTrue(blocked.toString(), "Card Block Request" in blocked)
        val unblocked = action("CCMS_V2_CARD_UNBLOCK")
        assertTrue(unblocked.toString(), "Card 6011XXXXXXXX5555 has been unblocked." in unblocked)
        // The third call unblocks a card that the second call already unblocked. The refusal
        // dialog path makes action return exactly that one message.
        assertEquals(listOf("Card 6011XXXXXXXX5555 is not blocked."), action("CCMS_V2_CARD_UNBLOCK"))
    }
}
