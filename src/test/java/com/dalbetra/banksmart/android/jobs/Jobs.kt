package com.dalbetra.banksmart.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dalbetra.banksmart.android.core.db.AppDatabase
import com.dalbetra.banksmart.android.core.db.DbFactory
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.nabilmbank.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.dalbetra.banksmart.android.core.domain.interactor.login.LoginUc
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import okhttp3.Dispatcher
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import stubs.bankserver.BankServer
import java.time.Duration

/** What the tests share: the bank server's stand-in, started once, and waiting on the main looper. */
object Jobs {
    private val started by lazy { BankServer.start() }

    /** Started on first use; each use points -Dbank.server (the app's calls) back at it. */
    val server: BankServer
        get() = started.also { System.setProperty("bank.server", it.url()) }

    /** Runs the main looper (network answers arrive on it) until [get] gives a value, or 20 s pass. */
    fun <T> waitFor(get: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            value = get()
        }
        return value
    }

    /**
     * Logs a stand-in customer in through the app's own LoginUc (as the login screen does), so a
     * test can open a screen that needs a session. Customers: see BankServer.Store.
     */
    fun login(mobile: String = "9800000001", password: String = "Password@1"): LoginApi {
        server
        val api = GlobalContext.get().get<LoginUc>()
            .login(hashMapOf<String, Any>("username" to mobile, "password" to password)).blockingFirst()
        check(api.isSuccess) { api.message }
        return api
    }

    /**
     * Waits until the app's network calls have ended and their answers reached the main looper, so
     * that no late answer updates a screen while the next test sets up (call before stopKoin).
     */
    fun settle() {
        val calls = runCatching { GlobalContext.get().get<Dispatcher>() }.getOrNull() ?: return
        // Quiet for several looks in a row: a chain's next call may start just after the last one ended.
        var quiet = 0
        waitFor { quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0; true.takeIf { quiet >= 5 } }
        shadowOf(Looper.getMainLooper()).idle()
        // Rx work still pending (delays, timers) must not post to the next test's main thread.
        io.reactivex.schedulers.Schedulers.shutdown()
        io.reactivex.schedulers.Schedulers.start()
        // The next test is a new start of the app, with a device database of its own.
        closeDeviceDatabase()
        // The test's windows are removed, so a late post can't lay one out while the next test sets up
        // (no application then: the keyboard watcher's display lookup failed there).
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val remove = windows.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        (windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>)
            .toList().forEach { runCatching { remove.invoke(windows, it, true) } }
    }

    /**
     * Closes the device database DbFactory keeps open while the app runs, as the app's end does: the
     * next use opens it again from its file.
     */
    fun closeDeviceDatabase() {
        val instance = DbFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
    }

    /** The permissions the login screen asks for (notifications, the phone's state), granted. */
    fun grantLoginPermissions() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * The bank's LOGIN screen (or the login screen [opened], a start another screen made, opens)
     * with [mobile] and [password] entered and the login sent.
     */
    fun loginScreen(mobile: String, password: String, opened: Intent? = null): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(
            (opened?.component?.let { Class.forName(it.className) } ?: ApplicationConfiguration.getActivityFromCode("LOGIN"))
                as Class<FragmentActivity>, opened
        ).setup().get()
        waitFor { login.findViewById<View>(R.id.etUsername).takeIf { it.isShown } }
        login.findViewById<EditText>(R.id.etUsername).setText(mobile)
        login.findViewById<View>(R.id.btnLoginContinue).performClick()
        waitFor { login.findViewById<View>(R.id.rlLoginPassword).takeIf { it.isShown } }
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.loginButtonContinueWithPassword).performClick()
        return login
    }

    /** The next activity [from] starts, waiting for it. */
    fun nextStarted(from: Activity): Intent? = waitFor { shadowOf(from).nextStartedActivity }

    /** The button reading [text] in [v]'s tree, if one shows it. */
    fun button(v: View, text: String): Button? = when {
        v is Button && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it), text) }
        else -> null
    }
}
