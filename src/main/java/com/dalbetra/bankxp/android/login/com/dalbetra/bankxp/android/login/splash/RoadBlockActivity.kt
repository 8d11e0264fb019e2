/*
 * Shows a road block screen before login: a configured web page with a progress indicator, an
 * optional countdown, and accept, skip and learn-more buttons. Every option is read from
 * ApplicationConfiguration. The timer's finish, accept and skip all end in routeToLogin, which
 * picks the login screen from the stored loggedInStatus flag. Skip first stores the road block URL
 * in shared preferences. The activity is its own web view listener, and it ignores the back
 * button.
 */
package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.splash

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.circulartimer.CircularTimerListener
import com.dalbetra.banksmart.android.core.circulartimer.TimeFormatEnum
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.ActivityRoadblockBinding

import im.delight.android.webview.AdvancedWebView

import org.koin.android.ext.android.inject

import kotlin.math.ceil

class RoadBlockActivity : BaseActivity<ActivityRoadblockBinding>(),
    AdvancedWebView.Listener {

    /**
     * Injected through Koin; read for loggedInStatus and written by the skip button.
     */
    private val sharedPreferences: SharedPreferences by inject()


    override fun getLayoutId(): Int = R.layout.activity_roadblock

    /**
     * A stored true loggedInStatus goes to the LOGIN activity, while false or a missing key goes
     * to LOGIN_FORM_ACTIVITY; both are resolved by code through ApplicationConfiguration.
     */
    private fun routeToLogin() {
        if (sharedPreferences.getBoolean("loggedInStatus", false)) {
            Router.getInstance(this).upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
        } else {
            Router.getInstance(this).upToClearTask(
                ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY")
            )
        }
    }

    override fun setupViews() = with(mBinding) {
        if (ApplicationConfiguration.isSkipRoadBlockerInLogin) {
            // The flag is reset before routing, so the skip does not repeat unless the flag is set
            // again; the rest of setupViews still runs.
            ApplicationConfiguration.isSkipRoadBlockerInLogin = false
            Router.getInstance(this@RoadBlockActivity).upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
        }

        // A negative value hides the countdown, and null or 0 leave it visible but never started
        // by the check below. Example: -1 is hidden, 0 is shown idle, and 5000 is shown and
        // counting.
        if (ApplicationConfiguration.roadBlockTimer != null && ApplicationConfiguration.roadBlockTimer!! < 0L) {
            progressCircularTimer.visibility = View.GONE
        } else {
            progressCircularTimer.visibility = View.VISIBLE
        }


        // roadBlockTimer is passed as both the second and fourth arguments; when the timer
        // finishes, the user is routed as if accept was tapped.
        if (ApplicationConfiguration.roadBlockTimer != null && ApplicationConfiguration.roadBlockTimer!! > 0) {
            progressCircularTimer.setCircularTimerListener(object : CircularTimerListener {
                override fun updateDataOnTick(remainingTimeInMs: Long): String {
                    // ceil on a Float gives a Float, so it is shown as an Int: 2500 ms shows as "3".
                    return ceil(remainingTimeInMs.div(1000f)).toInt().toString()
                }

                override fun onTimerFinished() {
                    routeToLogin()
                }
            }, ApplicationConfiguration.roadBlockTimer!!, TimeFormatEnum.SECONDS, ApplicationConfiguration.roadBlockTimer!!)
            progressCircularTimer.startTimer()
        }

        // The listener is this activity, so page start, finish and error drive the progress
        // indicator.
        lgAppTacWebView.settings.javaScriptEnabled = true
        lgAppTacWebView.setListener(this@RoadBlockActivity, this@RoadBlockActivity)
        // An empty URL leaves the web view unloaded.
        if (ApplicationConfiguration.roadBlockUrl != "") {
            lgAppTacWebView.loadUrl(ApplicationConfiguration.roadBlockUrl)
        }
        lgAppTacSkip.visibility =
            if (ApplicationConfiguration.enableSkipRoadBlocker) View.VISIBLE else View.GONE

        // The button is only ever made visible here; otherwise it keeps its layout visibility.
        if (ApplicationConfiguration.roadBlockerLearnMoreNavUrl.isNotEmpty()) {
            learnMoreBtn.visibility = View.VISIBLE
        }

        // Index 1 throws when the list holds one title: with ["Agree"], the accept text is set,
        // then the exception is logged and learn more keeps its text.
        try {
            if (ApplicationConfiguration.roadBlockerLoginTitles.isNotEmpty()) {
                if (ApplicationConfiguration.roadBlockerLoginTitles[0].isNotEmpty()) {
                    lgAppTacAccept.text = ApplicationConfiguration.roadBlockerLoginTitles[0]
                }

                if (ApplicationConfiguration.roadBlockerLoginTitles[1].isNotEmpty()) {
                    learnMoreBtn.text = ApplicationConfiguration.roadBlockerLoginTitles[1]
                }
            }
        } catch (ex: Exception) {
            Logger.info("Error while setting button text with: $ex")
        }
    }

    override fun setupEventListeners() {
        mBinding.lgAppTacAccept.setOnClickListener {
            routeToLogin()
        }

        mBinding.lgAppTacSkip.setOnClickListener {
            // The URL is stored before routing, and apply writes it asynchronously.
            sharedPreferences.edit().putString(
                "roadBlockerURLLogin",
                ApplicationConfiguration.roadBlockUrl
            ).apply()
            routeToLogin()
        }

        mBinding.learnMoreBtn.setOnClickListener {
            // The title is titles[1] when present and not empty; an empty entry, a one-element
            // list or an empty list falls back to label_learn_more.
            val title: String = this.getString(R.string.label_learn_more)
            if (ApplicationConfiguration.roadBlockerLoginTitles.isNotEmpty()) {
                Router.getInstance(this)
                    .openInWebView(
                        ApplicationConfiguration.roadBlockerLearnMoreNavUrl,
                        try {
                            ApplicationConfiguration.roadBlockerLoginTitles[1].ifEmpty { this.getString(R.string.label_learn_more) }
                        } catch (ex: java.lang.Exception) {
                            this.getString(R.string.label_learn_more)
                        }
                    )
            } else {
                Router.getInstance(this)
                    .openInWebView(
                        ApplicationConfiguration.roadBlockerLearnMoreNavUrl,
                        title
                    )
            }
        }


    }

    override fun setupObservers() = Unit

    /**
     * Progress shows while a page loads and hides on finish or error.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        ViewUtils.setVisible(mBinding.lgAppTacWebViewProgress, true)
    }

    override fun onPageFinished(url: String?) {
        ViewUtils.setVisible(mBinding.lgAppTacWebViewProgress, false)
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        ViewUtils.setVisible(mBinding.lgAppTacWebViewProgress, false)
    }

    /**
     * Downloads and external page requests are ignored.
     */
    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) = Unit

    override fun onExternalPageRequest(url: String?) = Unit

    /**
     * super is not called, so a back press leaves the screen in place.
     */
    override fun onBackPressed() {
        // Not allowed to go back
    }
}
