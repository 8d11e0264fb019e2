/*
 * Hosts the grid of one menu group after a login done before each test, checks two of its tiles
 * and follows a tap to the started screen.
 */
package app.menu.ui

import android.view.View
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Menu group page, grid form: the logged-in customer's menus of one group; a tap routes by the menu's code. */
@RunWith(RobolectricTestRunner::class)
class MenuGridTest {

    @Before
    fun server() {
        Jobs.server
        Screens.login()
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun groupMenusShowAndRouteByCode() {
        // The group type argument picks which group's menus the grid shows.
        val grid = MenuGridFragment().apply { arguments = bundleOf("MENU_GROUP_TYPE" to "ACCOUNT_DASHBOARD") }
        val activity = Screens.host(grid)
        val statement = Screens.waitShown(activity, "Statement")
        assertNotNull("the group's submenus are listed", statement)
        assertNotNull(Screens.shown(activity.window.decorView, "Fund Transfer"))
        (statement!!.parent as View).performClick()
        val next = Jobs.nextStarted(activity)!!
        assertEquals(ApplicationConfiguration.getActivityFromCode("STVIEW")!!.name, next.component!!.className)
    }
}
