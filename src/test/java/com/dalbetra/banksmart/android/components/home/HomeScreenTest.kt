/*
 * Tests the home activity after login. These checks cover the greeting and search inside the
 * window, bottom-bar items from the server, and the My accounts page. They also check the layout:
 * pages end above the bar, and the bar keeps its selection after Profile opens a separate screen.
 * Finally, the Send Money arrow and the back key both ask to log out. home() logs in and builds
 * HOME_ACTIVITY. bar() waits until the bottom navigation has items. pick() selects an item by its
 * title.
 */
package com.dalbetra.banksmart.android.components.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dalbetra.banksmart.android.components.send_money.NabilWLAOSendMoneyDashboardFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.view.common.ContainerFragment
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home with bottom navigation and its My accounts page, and log out: HOME_ACTIVITY after login. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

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
     * Screens.login also sets a device id if none exists, then logs in.
     */
    private fun home(): Activity {
        Screens.login()
        return Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("HOME_ACTIVITY")!!, Intent()).setup().get()
    }

    /**
     * Depth-first search that returns the first view of the given type.
     */
    private fun <V : View> find(v: View, type: Class<V>): V? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    /** The view [id] of [home] is shown and lies inside the window. */
    private fun inWindow(home: Activity, id: Int) = home.findViewById<View>(id)?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) }

    @Test
    fun homeShowsServerBottomItemsAndMyAccountActions() {
        val home = home()
        // Shown alone is not enough: the greeting must also have a visible rectangle inside the
        // window.
        assertNotNull(Jobs.waitFor { inWindow(home, R.id.greetingFirstLine) })
        assertNotNull(Jobs.waitFor { inWindow(home, R.id.searchView) })
        val bar = bar(home)
        assertTrue((0 until bar.menu.size()).any { bar.menu.getItem(it).title.toString() == "Send Money" })
        // Page 0 is selected so that the My accounts page, with its Share action, is the page
        // shown.
        find(home.window.decorView, ViewPager::class.java)!!.currentItem = 0
        assertNotNull(Screens.waitShown(home, "Share"))
    }

    private fun bar(home: Activity) =
        Jobs.waitFor { find(home.window.decorView, BottomNavigationView::class.java)?.takeIf { it.menu.size() > 0 } }!!

    private fun pick(bar: BottomNavigationView, title: String) {
        // Throws NoSuchElementException if no item has the title.
        bar.selectedItemId = (0 until bar.menu.size()).map(bar.menu::getItem).first { it.title.toString() == title }.itemId
    }

    private fun logoutQuestion() = Jobs.waitFor {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && Screens.shown(it.window!!.decorView, "Do you want to log out?") != null }
    }

    @Test
    fun pagesEndAboveTheBarWhichKeepsTheShownPageMarkedAfterTheProfile() {
        val home = home()
        val bar = bar(home)
        val pager = find(home.window.decorView, ViewPager::class.java)!!
        // The pager must end at or above the top of the bar, so the bar covers none of the page.
        assertTrue("${pager.bottom} > ${bar.top}", pager.bottom <= bar.top)
        val shown = bar.selectedItemId
        pick(bar, "Profile")
        assertEquals(ApplicationConfiguration.getActivityFromCode("USER_PROFILE")!!.name, Jobs.nextStarted(home)?.component?.className)
        // Runs pending main-looper work, so any selection change queued after the profile started
        // has happened before the check.
        shadowOf(home.mainLooper).idle()
        // Profile opens its own activity, so the bar must go back to marking the page that was
        // shown before.
        assertEquals(shown, bar.selectedItemId)
    }

    @Test
    fun sendMoneyArrowAsksToLogOutAsBackDoes() {
        val home = home()
        pick(bar(home), "Send Money")
        val page = Jobs.waitFor {
            (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ContainerFragment>()
                .firstOrNull { c -> c.childFragmentManager.fragments.any { it is NabilWLAOSendMoneyDashboardFragment } }
        }!!
        // The Send Money page is found inside the ContainerFragment that holds its dashboard
        // fragment. single() requires exactly one ImageButton in the toolbar, the arrow.
        val toolbar = page.mBinding.toolbar.myToolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        // The arrow must not close the home directly; it must raise the log-out question, as back
        // does.
        assertFalse(home.isFinishing)
        assertNotNull(logoutQuestion())
    }

    @Test
    fun backOnHomeAsksThenLogsOutToLogin() {
        val home = home()
        // Back raises the log-out question. Confirming it must start the LOGIN activity.
        home.onBackPressed()
        logoutQuestion()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(ApplicationConfiguration.getActivityFromCode("LOGIN")!!.name, Jobs.nextStarted(home)?.component?.className)
    }
}
