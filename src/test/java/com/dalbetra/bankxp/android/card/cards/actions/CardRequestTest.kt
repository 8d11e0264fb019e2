package com.dalbetra.bankxp.android.card.cards.actions

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.card.cards.CardScreens.answer
import com.dalbetra.bankxp.android.card.visacard.VisaCardRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Request a card (CARD_REQUEST) on Sunita's account, the first card type on offer; a second
 * request for the same card is refused while the first is in process (PartCards). The card request
 * menu's Visa card and PIN re-issue requests.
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

    /** Opens [key]'s form, waits for its [field], proceeds and gives the [pin] if asked; returns the message shown. */
    @Suppress("UNCHECKED_CAST")
    private fun request(
        key: String = "CARD_REQUEST", type: Class<out BaseCardRequestActivity> = CardRequestActivity::class.java,
        field: String = "cardTypeId", pin: String = "5454"
    ): String? {
        val form = FormSteps.open(key, type as Class<BaseCardRequestActivity>)
        Jobs.waitFor { form.formFieldViewMap[field] }!!
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        return answer(form, pin, before)
    }

    @Test
    fun cardIsRequestedOnceOnTheAccount() {
        assertEquals("Your request for a Visa Classic Debit Card on account 0540100000001 has been received. " +
            "The card will be ready at Kathmandu Main Branch.", request())
        assertEquals("A request for a Visa Classic Debit Card on account 0540100000001 is already in process.",
            request())
    }

    /** The card request menu's Visa card (VISA_CARD_REQUEST) on Dipak's account, at the first branch listed (PartCards). */
    @Test
    fun visaCardIsRequestedOnceOnTheAccount() {
        Jobs.login("9800001705", "Password@1705")
        val visa = { request("VISA_CARD_REQUEST", VisaCardRequestActivity::class.java, "branchCode", "1705") }
        assertEquals("Your Visa card request on account 9817050000001 has been received. The card will be ready at " +
            "Biratnagar Branch.", visa())
        assertEquals("A Visa card request on account 9817050000001 is already in process.", visa())
    }

    /** The card request menu's PIN re-issue (RE_PIN_REQUEST) for Sabina's debit card (PartCards). */
    @Test
    fun newPinIsRequestedForTheCard() {
        Jobs.login("9800001704", "Password@1704")
        assertEquals("A new PIN for card 6011XXXXXXXX1704 will be sent to your registered mobile number.",
            request("RE_PIN_REQUEST", CardRePinRequestActivity::class.java, "cardId", "1704"))
    }
}
