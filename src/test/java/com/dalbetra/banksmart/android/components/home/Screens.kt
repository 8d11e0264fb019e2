package com.dalbetra.banksmart.android.components.home

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.jobs.Jobs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home area's tests: open a key the way the program does and look for what the user sees. */
object Screens {
    /**
     * Logs the stand-in customer in. A device always has an ANDROID_ID, which the app's request
     * headers read (CommonUtils.isEmulator); Robolectric's settings start without one.
     */
    fun login() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }
        Jobs.login()
    }

    /** Routes [code] through the Router and starts the screen it opens. */
    fun open(code: String): Activity = opened { it.route(code) }

    /** Starts the screen that [go] opens through the Router. */
    fun opened(go: (Router) -> Unit): Activity {
        val app = RuntimeEnvironment.getApplication()
        go(Router.getInstance(app))
        val intent = Jobs.waitFor { shadowOf(app).nextStartedActivity }!!
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Hosts [fragment] in a plain activity (for fragments whose own host is missing). */
    fun host(fragment: androidx.fragment.app.Fragment): Activity {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** A visible TextView showing [text] inside [v]. */
    fun shown(v: View, text: String): TextView? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    /** Waits until [activity] shows [text]. */
    fun waitShown(activity: Activity, text: String): TextView? = Jobs.waitFor { shown(activity.window.decorView, text) }
}
