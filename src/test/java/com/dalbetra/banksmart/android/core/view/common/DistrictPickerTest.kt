/*
 * Hosts the district selection sheet in a bare AppCompatActivity after login, waits for its list,
 * types a filter and taps the remaining row. It then checks that the tapped district reaches the
 * SelectionListener. Views are found by type through first, not by id, so the test relies on the
 * sheet's first RecyclerView, EditText and TextView in tree order.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.model.location.District
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The district picker lists the server's districts (PROVINCE_LOCATIONS), narrows them by the typed
 * text and hands the tapped one back. Nothing in the commit opens it, so the test shows it itself.
 */
@RunWith(RobolectricTestRunner::class)
class DistrictPickerTest {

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
     * Searches depth-first in pre-order: returns the root if it is of the type, else the first
     * match among the children in index order, or null if there is none.
     */
    private fun <T : View> first(root: View, type: Class<T>): T? =
        if (type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    @Test
    fun searchThenPickHandsTheDistrictBack() {
        Jobs.login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: District? = null
        val sheet = DistrictSelectionBottomSheet(object : DistrictSelectionBottomSheet.SelectionListener {
            override fun onItemSelected(item: District) {
                picked = item
            }
        })
        // showNow commits the fragment transaction at once, so requireView works on the next line.
        sheet.showNow(host.supportFragmentManager, "district")
        val list = first(sheet.requireView(), RecyclerView::class.java)!!
        // More than one item means the unfiltered list has arrived. Otherwise the later wait for
        // exactly one item could pass before the filter ran.
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it > 1 } }

        first(sheet.requireView(), EditText::class.java)!!.setText("kat")
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val name = first(list.getChildAt(0), TextView::class.java)!!
        assertEquals("Kathmandu", name.text.toString())

        // performClick runs the click listener on this thread, so picked can be checked right
        // after.
        name.performClick()
        assertEquals("Kathmandu", picked?.districtName)
    }
}
