/*
 * Builds its whole screen in code: a scrolling text view above Accept and Decline buttons.
 * HTMLContentVm fetches the customer policy, and its success and failure events fill the text.
 * Accept first looks up the LOGIN_TERMS_AND_CONDITION route, then posts the acceptance to that
 * URL, and only a successful reply closes the screen. While that call runs, Accept stays disabled.
 * A failed call turns Accept back on and shows an error dialog. The pending call lives in a
 * CompositeDisposable, which onDestroy clears.
 */
package com.dalbetra.bankxp.android.login.terms

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.constants.PolicyConstants
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.bankxp.android.login.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * LOGIN_TERMS_AND_CONDITION: opened by the login forms (request 9999) when the login answer says
 * the customer has not accepted the bank's policies (hasPolicyAccepted "N"). Shows the customer policy
 * (CUSTOMER_POLICY of CUSTOMER_POLICY_CONTENT); Accept sends acceptPolicy "Y" to LOGIN_TERMS_AND_CONDITION and returns
 * RESULT_OK, so the login goes on; Decline returns RESULT_CANCELED and the customer stays logged out.
 */
class LoginTermsAndConditionActivity : AppCompatActivity() {

    /**
     * Koin's inject() resolves the dependency lazily, on first use in onCreate.
     */
    private val htmlContentVm: HTMLContentVm by inject()
    private val endpoint: Endpoint by inject()
    private val routeProvider: RouteProvider by inject()
    /**
     * Holds the acceptance call so that onDestroy can drop it if the activity goes before the
     * answer arrives.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = TextView(this)
        val accept = Button(this).apply { setText(R.string.action_accept) }
        val decline = Button(this).apply { setText(R.string.action_decline) }
        // Accept waits for the texts, so the customer sees what is accepted.
        accept.isEnabled = false
        accept.setOnClickListener { acceptPolicy(accept) }
        decline.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // getContentIfNotHandled yields the HTML only the first time the event is read, so a
        // repeated delivery neither renders the text again nor enables Accept again.
        htmlContentVm.htmlContentSuccess.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                content.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                accept.isEnabled = true
            }
        }
        // A failed load shows the general error in place of the policy and leaves Accept disabled.
        htmlContentVm.htmlContentFailure.observe(this) { event ->
            event.getContentIfNotHandled()?.let { content.setText(R.string.error_general) }
        }
        // Both observers are attached before the request starts, so neither answer is missed.
        htmlContentVm.contentPolicy(PolicyConstants.CUSTOMER_POLICY)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 16dp to pixels. For example, at a density of 2.0 this gives 32 px on each
            // side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // Height 0 with weight 1 lets the ScrollView take only the space the two buttons
            // leave, so the buttons stay on screen whatever the policy's length.
            addView(ScrollView(context).apply { addView(content) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(accept)
            addView(decline)
        })
    }

    /**
     * Disabling the button first blocks a second submission while the call is in flight.
     */
    private fun acceptPolicy(accept: Button) {
        accept.isEnabled = false
        // take(1) uses only the first URL the route provider emits, so exactly one acceptance call
        // is made.
        disposables.add(routeProvider.getUrl("LOGIN_TERMS_AND_CONDITION").take(1)
            .flatMap { endpoint.apiCall(it.url, mapOf<String, Any>("acceptPolicy" to "Y")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply with success false keeps the customer on the screen with the server's
                // message and lets them try again.
                if (it.isSuccess) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    accept.isEnabled = true
                    NotificationUtils.errorDialog(this, it.message)
                }
            }, {
                // A thrown error, such as a network or parsing failure, has no server message, so
                // the general error text is shown instead.
                Logger.error(it)
                accept.isEnabled = true
                NotificationUtils.errorDialog(this, getString(R.string.error_general))
            }))
    }

    override fun onDestroy() {
        // Disposing the pending call stops its callbacks from touching a finished activity.
        disposables.clear()
        super.onDestroy()
    }
}
