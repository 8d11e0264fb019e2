/*
 * Routes to the merchant list for a group while logged out, then builds the screen from the intent
 * the router started. The test checks the toolbar title and forces a RecyclerView layout so that
 * row holders exist. It then finds the second row's binding and taps its card. The next intent
 * started must name the activity configured for the LOGIN code. Jobs.server is read before each
 * test, and after each test Jobs.settle runs before stopKoin while the Koin context is still up.
 */
package com.dalbetra.banksmart.android.appcore.components.list

import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.databinding.RowListItemBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A merchant group's list shows its merchants; a logged-out user who picks one is sent to login. */
@RunWith(RobolectricTestRunner::class)
class MerchantListActivityTest {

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
    fun loggedOutMerchantGoesToLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The session is cleared before routing, so the row tap below runs as a logged-out user.
        LoginSession.clearSessionData()
        val merchants = listOf(Merchant(code = "WLINK", name = "Worldlink"), Merchant(code = "VIA", name = "Vianet"))
        Router.getInstance(app).openMerchantList("Internet", merchants)
        // nextStartedActivity takes the intent the router started on the application. Handing that
        // same intent to buildActivity gives the screen the router's extras, including the title.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MerchantListActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(MerchantListActivity::class.java, intent).setup().get()
        val binding = screen.getMBinding()
        assertEquals("Internet", binding.toolbar.pageTitle.text.toString())
        // A RecyclerView has no child holders until it is measured and laid out. Measure specs of
        // 0 are UNSPECIFIED, and the layout bounds give the rows room to bind, so
        // findViewHolderForAdapterPosition does not return null.
        binding.rvList.measure(0, 0)
        binding.rvList.layout(0, 0, 1080, 1920)
        // Position 1 is the second merchant of the list built above. The cast assumes the
        // adapter's holders are BindingHolder of RowListItemBinding; any other holder type fails
        // with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val row = (binding.rvList.findViewHolderForAdapterPosition(1)
                as GenericRecyclerAdapter.BindingHolder<RowListItemBinding>).binding
        assertNotNull(Screens.shown(row.root, "Vianet"))

        row.crRowItemCard.performClick()
        val next = shadowOf(screen).nextStartedActivity
        // getActivityFromCode returns a nullable class. If LOGIN had no mapping, the expected name
        // would be null and only an intent with no component would pass.
        assertEquals(ApplicationConfiguration.getActivityFromCode("LOGIN")?.name, next.component?.className)
    }
}
