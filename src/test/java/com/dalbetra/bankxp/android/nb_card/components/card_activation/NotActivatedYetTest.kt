/*
 * Routes the NOT_ACTIVATED_YET key with a username in its bundle, builds the activity the router
 * starts under Robolectric, taps the account choice and checks which screen that tap starts.
 * open() turns a router key into a running FragmentActivity by taking the application's next
 * started intent and building its class. next() reads the key of the screen an activity starts.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_activation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "not activated yet" chooser routes the account choice to the account-number form.
 */
@RunWith(RobolectricTestRunner::class)
class NotActivatedYetTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    /** Routes a key as the app does and opens the screen it starts. */
    private fun open(key: String, data: Bundle = Bundle()): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        // The route starts its screen through the application, so the intent is read from the
        // application's shadow, not from an activity.
        Router.getInstance(app, data).route(key)
        // nextStartedActivity takes the intent off the queue; if the route started nothing it is
        // null and the component lookup below throws.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        // Idling the main looper runs the work the screen posted during setup before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun user() = Bundle().apply { putString("username", "9800000003") }

    /** The key (activity class or container FRAGMENT_CODE) of the next screen [from] starts. */
    private fun next(from: Activity): String? {
        val intent: Intent = Jobs.nextStarted(from) ?: return null
        // The data bundle's FRAGMENT_CODE wins over the class name. With FRAGMENT_CODE
        // "NABIL_ACTIVATION_STATUS" that code is returned; with no data bundle the component's
        // class name is.
        return intent.getBundleExtra("data")?.getString("FRAGMENT_CODE") ?: intent.component?.className
    }

    @Test
    fun notActivatedChooserOpensTheAccountForm() {
        val screen = open("NOT_ACTIVATED_YET", user())
        screen.findViewById<View>(R.id.ll_activate_for_account).performClick()
        // A class name is expected, so the tap starts a container activity whose data bundle holds
        // no FRAGMENT_CODE.
        assertEquals(
            "com.dalbetra.banksmart.android.components.activation.account.NabilSMSValidationActivationUsernameContainerActivity",
            next(screen)
        )
    }
}
