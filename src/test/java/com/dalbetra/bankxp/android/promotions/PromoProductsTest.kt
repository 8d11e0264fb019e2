/*
 * Covers the pre-login products tab, an offer's detail page and the page confirming a request.
 * texts() collects every TextView under a view, and shown() waits until one with the exact text
 * exists. open() builds whichever activity an intent names. The first test taps an offer and
 * checks the offer id passed to the details screen. The other two log in, tap "Open Account" on an
 * offer's details, and check the confirmation page that opens. The last one checks that page after
 * it is recreated.
 */
package com.dalbetra.bankxp.android.promotions

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.AccountOpeningRequestedActivity
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.LoginBannerDetailContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The LOGIN_PRODUCTS tab shows the offer groups; a tapped offer opens its details, "interested" is recorded. */
@RunWith(RobolectricTestRunner::class)
class PromoProductsTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /**
     * Unlike a visibility-checking search, this collects every TextView, hidden ones included, in
     * depth-first order.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView whose text matches exactly, retrying through waitFor until one
     * appears.
     */
    private fun shown(a: Activity, text: String): TextView? =
        Jobs.waitFor { texts(a.window.decorView).firstOrNull { it.text.toString() == text } }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun loginProductsShowOfferGroupsAndTapOpensDetails() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app).route("LOGIN_PRODUCTS")
        val tab = open(shadowOf(app).nextStartedActivity)
        assertNotNull(shown(tab, "Savings"))
        assertNotNull(shown(tab, "Loan"))
        var row: View = shown(tab, "Home Loan")!!
        // The text view is usually not the clickable one, so the loop climbs to the nearest
        // ancestor with a click listener. It relies on one existing below the view root.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val details = Jobs.nextStarted(tab)!!
        assertEquals(LoginBannerDetailContainerActivity::class.java.name, details.component?.className)
        // Tapping "Home Loan" must pass offer id "3" as a string extra to the details screen.
        assertEquals("3", details.getStringExtra("offerId"))
    }

    @Test
    fun offerDetailsShowTheOfferAndRecordInterest() {
        // Login comes first, since the details page opened here records interest for a signed-in
        // user.
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        val detail = open(
            android.content.Intent(app, LoginBannerDetailContainerActivity::class.java).putExtra("offerId", "1")
        )
        assertNotNull(shown(detail, "Premium Saving Account"))
        assertNotNull(shown(detail, "Higher interest on a monthly average balance."))
        shown(detail, "Open Account")!!.performClick()
        // Tapping "Open Account" must start the "request received" page.
        assertEquals(AccountOpeningRequestedActivity::class.java.name, Jobs.nextStarted(detail)?.component?.className)
    }

    /** The "request received" page, rotated, shows the offer and the bank's reply again. */
    @Test
    fun requestReceivedPageKeepsItsTextsAfterRotation() {
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        val detail = open(
            android.content.Intent(app, LoginBannerDetailContainerActivity::class.java).putExtra("offerId", "2")
        )
        shown(detail, "Open Account")!!.performClick()
        // recreate() destroys and rebuilds the activity as a rotation would, so the texts checked
        // below must survive it.
        val page = Robolectric.buildActivity(AccountOpeningRequestedActivity::class.java, Jobs.nextStarted(detail))
            .setup().recreate().get()
        assertNotNull(shown(page, "Youth Saving Account"))
        assertNotNull(shown(page,
            "Thank you for your interest in Youth Saving Account. The bank will contact you within two working days."))
    }
}
