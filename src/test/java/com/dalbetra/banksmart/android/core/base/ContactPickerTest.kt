/*
 * Registers a one-row contacts provider under the contacts authority, logs in and opens the
 * MBTOPUP form. It then taps the icon beside the phone field and checks the bottom sheet's list
 * entry and the number the tap writes back. The provider answers every query with the same row,
 * whatever the URI or selection. The two expected strings show the number cleaned for the list and
 * then cut to the local part for the field.
 */
package com.dalbetra.banksmart.android.core.base

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.widget.LinearLayout
import android.widget.ListView
import com.dalbetra.banksmart.android.components.payment.CustomTopupActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The top-up's contact icon lists the phone's contacts; a tap puts the number in the field. */
@RunWith(RobolectricTestRunner::class)
class ContactPickerTest {

    /** The phone's address book: one contact. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * MatrixCursor takes the caller's projection as its column names, so the two values fill
         * whichever two columns were asked for, in that order; a null projection throws on p!!.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(p!!).apply { addRow(arrayOf("Ram Thapa", "+977 984-1112223")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun server() {
        Jobs.server
        // Binding Contacts to the authority "com.android.contacts" makes contacts queries in the
        // test resolve to this one-row provider.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
    }

    @After
    fun stopDi() {
        Jobs.settle()
        stopKoin()
    }

    @Test
    fun pickedContactFillsTheNumber() {
        Jobs.login()
        val form = FormSteps.open("MBTOPUP", CustomTopupActivity::class.java)
        val phone = Jobs.waitFor { form.formFieldViewMap["phoneNumber"] }!!.view as TextInputLayout
        (phone.parent as LinearLayout).getChildAt(1).performClick()
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<ContactPickerBottomSheet>().single()
        val list = sheet.view as ListView
        // The list item joins name and number with a newline, and the number has lost its spaces
        // and dash: "+977 984-1112223" becomes "+9779841112223".
        assertEquals("Ram Thapa\n+9779841112223", list.adapter.getItem(0))
        list.performItemClick(list, 0, 0)
        // Pending main-looper tasks are run so any work posted by the item click has finished
        // before the field is read.
        ShadowLooper.idleMainLooper()
        // The field holds the number without its "+977" prefix, so "+9779841112223" becomes
        // "9841112223".
        assertEquals("9841112223", phone.editText!!.text.toString())
    }
}
