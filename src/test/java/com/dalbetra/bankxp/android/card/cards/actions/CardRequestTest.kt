package com.dalbetra.bankxp.android.card.cards.actions

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J70: request a card (CARD_REQUEST) on Sunita's account, the first card type on offer; a second
 * request for the same card is refused while the first is in process (PartCards).
 */
@RunWith(RobolectricTestRunner::class)
class CardRequestTest {

    @Before
    fun server() {
        Jobs.server
        Jobs.login("9800000054", "Password@54")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Opens the form, waits for the card types, proceeds and gives the PIN if asked; returns the message shown. */
    private fun request(): String? {
        val form = FormSteps.open("CARD_REQUEST", CardRequestActivity::class.java)
        Jobs.waitFor { form.formFieldViewMap["cardTypeId"] }!!
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val next = Jobs.waitFor {
            newDialog(before) ?: generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }
        if (next is Dialog) return FormSteps.text(next) // refused at booking
        val pinScreen = next as org.robolectric.shadows.ShadowActivity.IntentForResult
        shadowOf(form).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication("5454")))
        return FormSteps.text(Jobs.waitFor { newDialog(before) })
    }

    private fun newDialog(old: Dialog?): Dialog? = ShadowDialog.getLatestDialog()
        .takeIf { it != null && it !== old && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }

    @Test
    fun cardIsRequestedOnceOnTheAccount() {
        assertEquals("Your request for a Visa Classic Debit Card on account 0540100000001 has been received. " +
            "The card will be ready at Kathmandu Main Branch.", request())
        assertEquals("A request for a Visa Classic Debit Card on account 0540100000001 is already in process.",
            request())
    }
}
