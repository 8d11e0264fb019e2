/*
 * Robolectric tests of LIST_ACTIVITY: each routes it through the Router with a page title and a
 * parcelable menu list, builds ListActivity from the started intent, lays out its list by hand and
 * taps the first row's card. The first test takes real menus from the Koin BaseMenuConfig. The
 * second builds a menu of type FP and expects the web view screen.
 */
package com.dalbetra.banksmart.android.appcore.components.list

import com.dalbetra.banksmart.android.core.helper.WebViewActivity
import android.os.Bundle
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.databinding.RowListItemBinding
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** LIST_ACTIVITY shows the page title and its rows by name; a row opens its own screen. */
@RunWith(RobolectricTestRunner::class)
class ListActivityTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun showsGroupRowsAndRoutesRow() {
        val app = RuntimeEnvironment.getApplication()
        val menus = GlobalContext.get().get<BaseMenuConfig>()
        // Two menus looked up by code; only the first row is checked and tapped.
        val rows = arrayListOf(menus.getMenu("USER_PROFILE"), menus.getMenu("CHEQUE_EVOUCHER"))
        val data = Bundle().apply {
            putString("pageTitle", "My Account")
            putParcelableArrayList("menuList", rows)
        }
        Router.getInstance(app, data).route("LIST_ACTIVITY")
        val intent = shadowOf(app).nextStartedActivity
        // The router must target ListActivity itself before the screen is built from the same
        // intent.
        assertEquals(ListActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ListActivity::class.java, intent).setup().get()
        val binding = screen.getMBinding()
        assertEquals("My Account", binding.toolbar.pageTitle.text.toString())
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls; 1080 by 1920
        // gives room for the rows.
        binding.rvList.measure(0, 0)
        binding.rvList.layout(0, 0, 1080, 1920)
        // The holder is the adapter's generic BindingHolder, whose binding type cannot be checked
        // at run time.
        @Suppress("UNCHECKED_CAST")
        val row = (binding.rvList.findViewHolderForAdapterPosition(0)
                as GenericRecyclerAdapter.BindingHolder<RowListItemBinding>).binding
        assertNotNull(Screens.shown(row.root, rows[0].name))

        row.crRowItemCard.performClick()
        val next = shadowOf(screen).nextStartedActivity
        // The started activity must be the one the configuration maps to the first row's code.
        assertEquals(ApplicationConfiguration.getActivityFromCode(rows[0].code)?.name, next.component?.className)
    }


    /** A Fonepay row tapped as the list's first tap opens its page. */
    @Test
    fun fonepayRowTappedFirstOpensItsPage() {
        // Logs in before routing, unlike the first test.
        Jobs.login()
        val app = RuntimeEnvironment.getApplication()
        val rows = arrayListOf(Menu(code = "ELECTRICITY", name = "Electricity", menuType = "FP", navLink = "/electricity"))
        val data = Bundle().apply {
            putString("pageTitle", "Payments")
            putParcelableArrayList("menuList", rows)
        }
        Router.getInstance(app, data).route("LIST_ACTIVITY")
        val screen = Robolectric.buildActivity(ListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = screen.getMBinding()
        binding.rvList.measure(0, 0)
        binding.rvList.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        (binding.rvList.findViewHolderForAdapterPosition(0)
                as GenericRecyclerAdapter.BindingHolder<RowListItemBinding>).binding.crRowItemCard.performClick()
        // nextStarted gives the intent the list started; a tap on the FP row must open
        // WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, Jobs.nextStarted(screen)?.component?.className)
    }
}
