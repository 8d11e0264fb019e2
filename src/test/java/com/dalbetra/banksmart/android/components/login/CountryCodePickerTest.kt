/*
 * Opens the activity configured for LOGIN, waits for the country list to load, then drives the
 * dial-code bottom sheet. The sheet is found by its class's simple name in the login fragment's
 * child fragment manager, filtered by typing "ind", and its single remaining row is clicked.
 * Reading the same code TextView before and after shows that the pick writes back into the form.
 */
package com.dalbetra.banksmart.android.components.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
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

/** The login form's dial code opens a searchable country list; the picked country's code fills the form. */
@RunWith(RobolectricTestRunner::class)
class CountryCodePickerTest {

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
    fun searchThenPickSetsTheDialCode() {
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(
            ApplicationConfiguration.getActivityFromCode("LOGIN") as Class<FragmentActivity>
        ).setup().get()
        val code = login.findViewById<TextView>(R.id.nabilTvCountryCode)
        // The layout already reads "+977"; Nepal's flag shows once the country list has come.
        Jobs.waitFor { login.findViewById<TextView>(R.id.nabilIvCountryCodeFlag).text.takeIf { it.isNotEmpty() } }
        assertEquals("+977", code.text.toString())

        login.findViewById<View>(R.id.nabilRlLoginCountryCodeWithImage).performClick()
        // first throws if no LoginFragment is attached, which fails the test here.
        val form = login.supportFragmentManager.fragments.first { it is LoginFragment }
        // The lookup uses the sheet class's simple name as the tag; the !! fails if the sheet was
        // shown under any other tag.
        val sheet = form.childFragmentManager.findFragmentByTag(CountryCodeBottomSheet::class.java.simpleName)!!
        val root = sheet.requireView()
        root.findViewById<EditText>(R.id.etCountrySearch).setText("ind")
        val list = root.findViewById<RecyclerView>(R.id.rvCountryList)
        // Waits for exactly one match, so the row read below can only be the filtered country.
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
        // A RecyclerView creates no child views until it is measured and laid out; 1000×2000
        // leaves room for the row, so getChildAt(0) exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("India", row.findViewById<TextView>(R.id.rvNabilCountryName).text.toString())

        row.performClick()
        // code was captured before the sheet opened, so this checks that the form's own view
        // changed.
        assertEquals("+91", code.text.toString())
    }
}
