package com.dalbetra.bankxp.android.fund_transfer.fundtransfer

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.components.home.Screens
import com.dalbetra.banksmart.android.components.send_money.NabilWLAOSendMoneyDashboardFragment
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import com.dalbetra.bankxp.android.fund_transfer.FundTransferListFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the send-money tests: the hub, a form it opens, a bank picked, the transfer sent and its result. */
object TransferSteps {

    /** Logs [mobile] in, on a device with its ANDROID_ID (the app's request headers read it). */
    fun login(mobile: String, password: String) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }
        Jobs.login(mobile, password)
    }

    /** Logs [mobile] in and opens the send-money hub (SEND_MONEY) as the bottom menu does. */
    fun hub(mobile: String, password: String): Pair<FragmentActivity, NabilWLAOSendMoneyDashboardFragment> {
        login(mobile, password)
        val page = Screens.open("SEND_MONEY") as FragmentActivity
        forget(page)
        return page to Jobs.waitFor {
            page.supportFragmentManager.fragments.filterIsInstance<NabilWLAOSendMoneyDashboardFragment>().firstOrNull()
        }!!
    }

    /** Robolectric keeps every start in its for-result list too: the starts so far are passed over. */
    private fun forget(activity: Activity) {
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
    }

    /** The screen of [type] that [from] opened, started; its form is drawn once [tag] shows. */
    fun <A : GenericFormActivity> form(from: Activity, type: Class<A>, tag: String): A {
        val intent = Jobs.nextStarted(from)!!
        check(intent.component?.className == type.name) { "opened ${intent.component}" }
        val form = Robolectric.buildActivity(type, intent).setup().get()
        forget(form)
        Jobs.waitFor { form.formFieldViewMap[tag] }
        return form
    }

    /** The rows of the [F] list on the page [intent] opens, once [count] are shown. */
    inline fun <reified F : FundTransferListFragment<*>> listed(intent: Intent, count: Int): List<String> {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as FragmentActivity
        val list = Jobs.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
                ?.mBinding?.rvSchedulePayment?.takeIf { it.childCount == count }
        }!!
        return (0 until count).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** Types [query] into the search page's search field. */
    fun search(page: Activity, query: String) {
        fun find(v: View): androidx.appcompat.widget.SearchView? = when (v) {
            is androidx.appcompat.widget.SearchView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(page.window.decorView)!!.setQuery(query, false)
    }

    /** Picks the option showing [shown] in the pick list tagged [tag]. */
    fun pick(form: GenericFormActivity, tag: String, shown: String) {
        form.formFieldViewMap.getValue(tag).view.findViewById<AutoCompleteTextView>(
            com.dalbetra.banksmart.android.core.R.id.spinner_txn_limit).setText(shown, false)
    }

    /**
     * Proceed; the booking's confirmation is confirmed; the PIN screen answers [pin]. Returns the
     * confirmation's rows and what the result screen then shows.
     */
    fun send(form: GenericFormActivity, pin: String): Pair<String, String> {
        val before = ShadowDialog.getLatestDialog()
        form.mBinding.btnProceed.performClick()
        val confirm = Jobs.waitFor {
            ShadowDialog.getLatestDialog().takeIf { it != null && it !== before && it.isShowing && FormSteps.text(it) != null }
        }!!
        val rows = FormSteps.text(confirm)!!
        confirm.findViewById<Button>(android.R.id.button1).performClick()
        val pinScreen = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == ContainerActivity::class.java.name }
        }!!
        shadowOf(form).receiveResult(pinScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        val result = Jobs.waitFor {
            generateSequence { shadowOf(form).nextStartedActivity }
                .firstOrNull { it.component?.className != ContainerActivity::class.java.name }
        } ?: error("no result screen: ${FormSteps.text(ShadowDialog.getLatestDialog())}")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(result.component!!.className) as Class<Activity>, result)
            .setup().get()
        return rows to shown(screen)
    }

    /** The texts [screen] shows: its dialogs' and its own. */
    fun shown(screen: Activity): String {
        val texts = arrayListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        walk(screen.window.decorView)
        return texts.joinToString("\n")
    }

    /** Available balance of [account], as [mobile] sees it at login. */
    fun balance(mobile: String, password: String, account: String): Double =
        Jobs.login(mobile, password).bankAccounts.first { it.accountNumber == account }
            .availableBalance.replace(",", "").toDouble()
}
