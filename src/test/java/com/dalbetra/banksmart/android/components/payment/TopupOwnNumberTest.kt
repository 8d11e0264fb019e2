package com.dalbetra.banksmart.android.components.payment

import android.widget.LinearLayout
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** On the top-up form (MBTOPUP) the SIM icon next to the mobile number fills the customer's own number. */
@RunWith(RobolectricTestRunner::class)
class TopupOwnNumberTest {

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
    fun simIconFillsOwnNumber() {
        Jobs.login()
        val form = FormSteps.open("MBTOPUP", CustomTopupActivity::class.java)
        val phone = Jobs.waitFor { form.formFieldViewMap["phoneNumber"]?.view as? TextInputLayout }!!
        val sim = Jobs.waitFor { (phone.parent as? LinearLayout)?.getChildAt(2) }!!
        // The icon fills the number once the customer's details have arrived.
        val shown = Jobs.waitFor { sim.performClick(); phone.editText!!.text.toString().ifEmpty { null } }
        assertEquals("9800000001", shown)
    }
}
