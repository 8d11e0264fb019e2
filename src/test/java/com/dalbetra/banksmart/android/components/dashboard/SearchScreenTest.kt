package com.dalbetra.banksmart.android.components.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Search all services: GLOBAL_SEARCH lists the services whose name matches what the user types. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Before
    fun server() {
        Jobs.server
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    private fun searchView(v: View): SearchView? = when (v) {
        is SearchView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { searchView(v.getChildAt(it)) }
        else -> null
    }

    /** Opens the search and types [query]. */
    private fun search(query: String) = Screens.open("GLOBAL_SEARCH").also {
        searchView(it.window.decorView)!!.setQuery(query, false)
    }

    @Test
    fun typedQueryListsTheMatchingService() {
        Screens.login()
        val page = search("statem")
        assertNotNull(Screens.waitShown(page, "Statement"))
        searchView(page.window.decorView)!!.setQuery("liab", false)
        assertNotNull(Screens.waitShown(page, "Client Liability Report (CLR)"))
    }

    /** The card actions open only with a card their screens hand over: "card" finds the card requests, not them. */
    @Test
    fun cardActionsThatNeedACardAreNotListed() {
        Screens.login()
        val page = search("card")
        assertNotNull(Screens.waitShown(page, "Visa Card Request"))
        assertNull(Screens.shown(page.window.decorView, "Block Card"))
        assertNull(Screens.shown(page.window.decorView, "Activate Card"))
    }

    /** A Fonepay category's row ("via Fonepay") opens the category's hub page with the customer's token. */
    @Test
    fun fonepayCategoryOpensItsHubPage() {
        Screens.login()
        val page = search("water")
        (Screens.waitShown(page, "via Fonepay")!!.parent as View).performClick()
        val url = Jobs.nextStarted(page)!!.getStringExtra("url")!!
        assertTrue(url, url.contains("/fonepay/hub/water") && url.contains("token="))
        assertTrue(java.net.URL(url).readText().contains("<li>Khanepani</li>"))
    }
}
