/*
 * Opens the quick account form and checks its branch picker. Tapping the branch field shows a
 * bottom sheet as a child of the form, keyed by the sheet's simple class name. The sheet's list
 * loads from the server and narrows as search text is typed. Tapping a row writes its name into
 * the field. A second test recreates the host and checks that the sheet is gone and can be opened
 * again.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.nabilmbank.R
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
import org.robolectric.Shadows.shadowOf

/** The quick account's branch field opens a searchable branch list from the server; the pick fills the field. */
@RunWith(RobolectricTestRunner::class)
class BranchPickerTest {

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
    fun searchThenPickFillsTheBranch() {
        val app = RuntimeEnvironment.getApplication()
        // The number is routed under "username", and the quick account screen started is then
        // built from the shadow application's queue.
        Router.getInstance(app, Bundle().apply { putString("username", "9811122244") }).route("NABIL_ACTIVATION_QUICK_ACCOUNT")
        val host = Robolectric.buildActivity(NabilQuickAccountOpeningContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits for the form fragment whose view is created, since its binding fields are only
        // usable after that.
        val form = Jobs.waitFor { host.supportFragmentManager.fragments.firstOrNull { it is QuickAccountOpeningFragment && it.view != null } } as QuickAccountOpeningFragment
        val branch = form.mBinding.firstInput
        branch.performClick()

        // The sheet is looked up in the form's child fragment manager, under the tag that is its
        // simple class name.
        val sheet = form.childFragmentManager.findFragmentByTag(BranchSelectionBottomSheet::class.java.simpleName)!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.lt_bh_st_bs_recycler_view)
        // More than one row means the full branch list has loaded before the search is typed.
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it > 1 } }
        sheet.requireView().findViewById<EditText>(R.id.lt_bh_st_bs_search).setText("pokhara")
        // The search narrows the list to exactly one branch; the wait is for that count.
        Jobs.waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
        // measure(0, 0) passes UNSPECIFIED specs. The layout then gives the list a child view, so
        // getChildAt(0) exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0).findViewById<TextView>(R.id.rw_bh_nm_name)
        assertEquals("Pokhara Branch", row.text.toString())

        // Tapping the row closes the pick and writes the branch name into the form's first field.
        row.performClick()
        assertEquals("Pokhara Branch", branch.text.toString())
    }

    /** The branch list, recreated (as on rotation), closes; the branch field opens it again. */
    @Test
    fun recreatedBranchListClosesAndOpensAgain() {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, Bundle().apply { putString("username", "9811122244") }).route("NABIL_ACTIVATION_QUICK_ACCOUNT")
        val host = Robolectric.buildActivity(NabilQuickAccountOpeningContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Looks up the form again on each call, because after recreate the activity and its
        // fragments are new objects.
        fun form() = Jobs.waitFor { host.get().supportFragmentManager.fragments.firstOrNull { it is QuickAccountOpeningFragment && it.view != null } } as QuickAccountOpeningFragment
        form().mBinding.firstInput.performClick()
        host.recreate()

        val tag = BranchSelectionBottomSheet::class.java.simpleName
        // After recreate the branch sheet is not restored: no fragment with its tag remains.
        assertNull(form().childFragmentManager.findFragmentByTag(tag))
        form().mBinding.firstInput.performClick()
        // The recreated form's branch field still opens the sheet.
        assertNotNull(form().childFragmentManager.findFragmentByTag(tag))
    }
}
