/*
 * Opens the MBTOPUP form through FormSteps, fills the phone number and amount, and pays with a
 * PIN. It then checks the shown result text and that the account's balance fell by exactly the
 * amount. The balance is read before and after from FormSteps.balances.
 */
package com.dalbetra.banksmart.android.components.payment

import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Mobile top-up (MBTOPUP): the number's operator is topped up and the account is debited. */
@RunWith(RobolectricTestRunner::class)
class MobileTopupTest {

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
    fun topupDebitsTheAccount() {
        // getValue throws if the balances have no entry for this account, which fails the test
        // before the form opens.
        val before = FormSteps.balances().getValue("0010100000001")
        val form = FormSteps.open("MBTOPUP", CustomTopupActivity::class.java)
        FormSteps.fill(form, mapOf("phoneNumber" to "9841234567", "amount" to "200"))
        val shown = FormSteps.proceedAndPay(form, "1234")
        // Passing the shown text as the assertion message prints what was shown when the prefix
        // does not match.
        assertTrue(shown, shown!!.startsWith("Nepal Telecom 9841234567 topped up with NPR 200.00"))
        // For example, 5000.0 before must become 4800.0. The 0.001 delta absorbs floating-point
        // error in the doubles.
        assertEquals(before - 200, FormSteps.balances().getValue("0010100000001"), 0.001)
    }
}
