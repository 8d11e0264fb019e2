package app.menu.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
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

/** Menu group page, list form: each menu of the group under its title; a tap routes by the menu's code. */
@RunWith(RobolectricTestRunner::class)
class MenuGroupTest {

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
    fun groupTitlesAndRowsShowAndRouteByCode() {
        val page = Screens.host(MenuGroupFragment().apply { arguments = bundleOf("MENU_GROUP_TYPE" to "ACCOUNT_MORE") })
        val statement = Screens.waitShown(page, "Statement")
        assertNotNull("the group's rows are listed", statement)
        val services = Screens.shown(page.window.decorView, "Services")!!
        // The group list (the outermost list around a title) shows Support below Services' rows.
        generateSequence(services as View) { it.parent as? View }.filterIsInstance<RecyclerView>().last().scrollToPosition(1)
        assertNotNull(Screens.waitShown(page, "Support"))
        generateSequence(statement as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(ApplicationConfiguration.getActivityFromCode("STVIEW")!!.name, Jobs.nextStarted(page)!!.component!!.className)
    }
}
