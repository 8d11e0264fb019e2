/*
 * Drives the account-recovery screen through Robolectric. recovery() routes ACCOUNT_RECOVERY with
 * a one-item menu list, takes the intent the router started from the shadow application and builds
 * that activity. Each test then clicks one card and follows the next started intent, with next()
 * building it in the same way. texts() flattens a view tree to its TextView strings, so the
 * branches test can wait until the list shows the expected names. Setup reads Jobs.server before
 * each test, and teardown settles Jobs before stopping Koin.
 */
package com.dalbetra.banksmart.android.components.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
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

/**
 * Account recovery (ACCOUNT_RECOVERY), opened with the login form's menus; its register card opens activation,
 * its help card the bank's contact page (CONTACT_US), its branches card the branches and ATMs (LOGIN_BRANCHES_ATM).
 */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {

    @Before
    fun server() {
        // Only reads Jobs.server and discards the value, so the read itself is all this setup step
        // does.
        Jobs.server
    }

    @After
    fun stopDi() {
        // Jobs.settle runs first, while Koin is still started; stopKoin then clears the container
        // so the next test starts fresh.
        Jobs.settle()
        stopKoin()
    }

    private fun recovery(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // As the curved login form's "unable to log in" passes it: the activation menu.
        val menus = arrayListOf(Menu(code = "NOT_ACTIVATED_YET", name = "Activate account"))
        // The menu list goes into the Bundle under "menuList". route() starts an activity instead
        // of returning one, which is why the next line reads the started intent from the shadow
        // application.
        Router.getInstance(app, Bundle().apply { putParcelableArrayList("menuList", menus) }).route("ACCOUNT_RECOVERY")
        // nextStartedActivity removes the intent from the queue, so a second read would see the
        // next start, not this one.
        val intent = shadowOf(app).nextStartedActivity
        // Building the class named in the intent, with that same intent, starts the screen as
        // Android would, extras included; setup() takes it to resumed.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    /** The screen [from] opens next, started. */
    private fun next(from: Activity): Activity {
        // The !! fails here if the click started nothing, so a missed navigation is reported at
        // this point rather than at the assertion.
        val intent = Jobs.nextStarted(from)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    /**
     * Walks depth-first with children in index order and does not check visibility, so hidden
     * TextViews count too; any other view, or an empty group, gives an empty list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun helpCardOpensTheBanksContacts() {
        val recovery = recovery()
        recovery.findViewById<View>(R.id.avt_fg_ar_va_need_help).performClick()
        val contacts = next(recovery)
        assertEquals(contacts.getString(R.string.login_contact_number),
            contacts.findViewById<TextView>(R.id.description_call_us).text.toString())
    }

    @Test
    fun branchesCardListsBranchesThenAtms() {
        val recovery = recovery()
        recovery.findViewById<View>(R.id.avt_fg_ar_va_branches_atms).performClick()
        val page = next(recovery)
        val list = page.findViewById<ViewGroup>(R.id.llLocations)
        // takeIf yields null until "Kathmandu Main Branch" is among the texts, and the !! fails
        // the test if waitFor ends with null.
        Jobs.waitFor { texts(list).takeIf { "Kathmandu Main Branch" in it } }!!
        assertTrue(texts(list).contains("Kantipath, Kathmandu\n01-4221111"))

        // Tab 1 refills the same llLocations container, so the check below also requires the
        // branch name to be gone.
        page.findViewById<TabLayout>(R.id.tlBranchesAtm).let { it.selectTab(it.getTabAt(1)) }
        val atms = Jobs.waitFor { texts(list).takeIf { "New Road ATM" in it } }!!
        assertTrue(atms.toString(), atms.contains("Jawalakhel Chowk, Lalitpur\n01-5522222") && "Kathmandu Main Branch" !in atms)
    }

    @Test
    fun registerCardOpensActivation() {
        val recovery = recovery()
        recovery.findViewById<View>(R.id.avt_fg_ar_va_register).performClick()
        assertEquals(
            "NOT_ACTIVATED_YET",
            Jobs.nextStarted(recovery)?.getBundleExtra("data")?.getString("FRAGMENT_CODE")
        )
    }
}
