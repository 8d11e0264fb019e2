package com.dalbetra.bankxp.android.login.splash

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.login.R

/**
 * SPLASH_ALERT_MESSAGE_ACTIVITY: the splash opens it, in a fresh task, when the app is started from
 * a push notification with a "title". The "data" bundle carries title and message (and
 * messageDetail when the notification has one). OK goes on into the app at the login, as the
 * splash would have.
 */
class SplashAlertMessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getBundleExtra("data") ?: Bundle()
        val title = TextView(this).apply {
            text = data.getString("title")
            setTextAppearance(android.R.style.TextAppearance_Material_Title)
        }
        val message = TextView(this).apply {
            text = data.getString("messageDetail")?.takeIf { it.isNotEmpty() } ?: data.getString("message")
        }
        val ok = Button(this).apply {
            setText(R.string.label_ok)
            setOnClickListener {
                Router.getInstance(this@SplashAlertMessageActivity)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(ScrollView(context).apply { addView(message) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(ok)
        })
    }
}
