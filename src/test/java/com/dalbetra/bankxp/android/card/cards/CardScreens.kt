package com.dalbetra.bankxp.android.card.cards

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.FormSteps
import com.dalbetra.banksmart.android.jobs.Jobs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** The card screens' tests: open a key as the menus do, read what a screen shows, tap its actions, give the PIN. */
object CardScreens {

    /** Every text in [v]'s tree. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays [v] out at a phone's size, so its lists bind their rows. */
    fun lay(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    /** Starts the screen [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Starts the next screen the app was asked to start, once it is asked. */
    fun startNext(): Activity = start(Jobs.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!)

    /** Routes [key] (with [data]) as the menus do and starts the screen the router asked for. */
    fun open(key: String, data: Bundle? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        Router.getInstance(app, data).route(key)
        return start(shadowOf(app).nextStartedActivity)
    }

    /** The tile reading [name] in [screen]'s action grid [grid], once the grid shows it. */
    fun actionTile(screen: Activity, grid: Int, name: String): View {
        val list = screen.findViewById<RecyclerView>(grid)
        return Jobs.waitFor {
            lay(screen.window.decorView)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) }
        }!!
    }

    /**
     * What [screen] shows once it has sent its form: a refusal at booking, or else its PIN screen
     * (GPRS_AUTHENTICATION) answers [pin] and the message then shown. [before] is the dialog showing before it sent.
     */
    fun answer(screen: Activity, pin: String, before: Dialog? = ShadowDialog.getLatestDialog()): String? {
        val next = Jobs.waitFor {
            newDialog(before) ?: generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.getBundleExtra("data")?.getString("FRAGMENT_CODE") == "GPRS_AUTHENTICATION" }
        }
        if (next is Dialog) return FormSteps.text(next) // refused at booking
        shadowOf(screen).receiveResult((next as ShadowActivity.IntentForResult).intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result", ConfirmAuthentication(pin)))
        return FormSteps.text(Jobs.waitFor { newDialog(before) })
    }

    /** The latest message dialog showing, if it is not [old] (progress dialogs have no message). */
    private fun newDialog(old: Dialog?): Dialog? = ShadowDialog.getLatestDialog()
        .takeIf { it != null && it !== old && it.isShowing && !FormSteps.text(it).isNullOrEmpty() }
}
