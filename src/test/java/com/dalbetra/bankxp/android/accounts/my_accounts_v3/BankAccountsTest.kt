/*
 * Opens BANK_ACCOUNTS with a code extra, either through My accounts' row or directly. It checks
 * the account lists, loan settlement, recurring deposit opening and the empty answer after
 * recreation. Screens.login and Jobs.login are both called; the second logs in the particular
 * customer whose accounts the test needs. start builds whatever activity an intent names, so each
 * step follows the app's own starts rather than naming the screens.
 */
package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A My accounts row opens BANK_ACCOUNTS with the row's code, which lists the accounts of that
 * kind. A loan the bank lets settle offers its settlement (SETTLE_LOAN), which pays it off from
 * an account after the transaction PIN. The recurring deposit list's open button opens one
 * (RCAO) and pays its first instalment. Without recurring deposits, the list's answer is shown
 * again after a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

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
     * Builds and resumes the activity class an intent names, so the intent must carry an explicit
     * component.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** BANK_ACCOUNTS as My accounts' row of [code] starts it. */
    private fun rowList(code: String): Activity = start(Intent(RuntimeEnvironment.getApplication(),
        ApplicationConfiguration.getActivityFromCode("BANK_ACCOUNTS")).putExtra("code", code))

    @Test
    fun accountsRowListsTheCustomersAccounts() {
        Screens.login()
        val myAccounts = Screens.open("FRAGMENT_MY_ACCOUNT")
        (Screens.waitShown(myAccounts, "Accounts")!!.parent.parent as View).performClick()
        // The row's tap records the start on the My accounts activity's shadow; nextStarted waits
        // for it.
        val list = start(Jobs.nextStarted(myAccounts)!!)
        assertNotNull(Screens.waitShown(list, "0010100000001"))
        assertNotNull(Screens.shown(list.window.decorView, "Current Account"))
    }

    @Test
    fun loanIsSettledFromItsDetails() {
        Screens.login()
        Jobs.login("9800000701", "Password@701")
        val loans = rowList("LOAN")
        // A loan the bank does not let settle here offers no settlement.
        (Screens.waitShown(loans, "LN0701000002")!!.parent as View).performClick()
        val homeLoan = start(Jobs.nextStarted(loans)!!)
        assertNotNull(Screens.waitShown(homeLoan, "Home Loan"))
        // button searches the whole details view tree, so null means no button reads Settle loan
        // anywhere on the screen.
        assertNull(Jobs.button(homeLoan.window.decorView, "Settle loan"))

        (Screens.shown(loans.window.decorView, "LN0701000001")!!.parent as View).performClick()
        val details = start(Jobs.nextStarted(loans)!!)
        // The button appears only after the details' answer arrives, hence the wait before the
        // click.
        Jobs.waitFor { Jobs.button(details.window.decorView, "Settle loan") }!!.performClick()
        val form = start(Jobs.nextStarted(details)!!) as GenericFormActivity
        assertNotNull(Screens.waitShown(form, "NPR 45000.00"))
        // The same form is used twice: a wrong PIN returns the error text, and the second proceed
        // with the right PIN pays.
        assertEquals("Invalid transaction PIN.", FormSteps.proceedAndPay(form, "9999"))
        assertEquals("Loan LN0701000001 is settled. NPR 45600.00 is paid from account 07010100000001.",
            FormSteps.proceedAndPay(form, "0701"))
        // 104400.00 after the 45600.00 payment means the account held 150000.00 before.
        assertEquals("104400.00", Jobs.login("9800000701", "Password@701").bankAccounts.first().availableBalance)
    }

    @Test
    fun recurringDepositIsOpenedFromItsList() {
        Screens.login()
        Jobs.login("9800000703", "Password@703")
        val deposits = rowList("RECURRING_DEPOSIT")
        assertNotNull(Screens.waitShown(deposits, "RD0703000001"))
        Jobs.button(deposits.window.decorView, "Open Recurring Deposit Account")!!.performClick()
        val form = start(Jobs.nextStarted(deposits)!!) as GenericFormActivity
        // The amount field exists only once the form is built; waitFor holds until it does.
        Jobs.waitFor { form.formFieldViewMap["amount"] }
        (form.formFieldViewMap.getValue("amount").view as TextInputLayout).editText!!.setText("2000")
        val answer = FormSteps.proceedAndPay(form, "0703")!!
        // Only the start and end of the answer are matched, since the text inside the parentheses
        // is not checked.
        assert(answer.startsWith("Recurring deposit account RD0703000002 (")) { answer }
        assert(answer.endsWith(") is opened. NPR 2000.00 is paid from account 07030100000001.")) { answer }
        // 58000.00 after the 2000.00 instalment means the account held 60000.00 before.
        assertEquals("58000.00", Jobs.login("9800000703", "Password@703").bankAccounts.first().availableBalance)
    }

    @Test
    fun noRecurringDepositAnswerIsShownAgainAfterRotation() {
        Screens.login()
        Jobs.login("9800000002", "Password@2")
        // The controller is kept rather than its activity, so recreate can be applied to it and
        // get() returns the new instance.
        @Suppress("UNCHECKED_CAST")
        val deposits = Robolectric.buildActivity(ApplicationConfiguration.getActivityFromCode("BANK_ACCOUNTS") as Class<Activity>,
            Intent().putExtra("code", "RECURRING_DEPOSIT")).setup()
        assertNotNull(Screens.waitShown(deposits.get(), "You have no recurring deposit account."))
        // After recreate, the message must show again on the new activity, not only on the first
        // one.
        deposits.recreate()
        assertNotNull(Screens.waitShown(deposits.get(), "You have no recurring deposit account."))
    }
}
