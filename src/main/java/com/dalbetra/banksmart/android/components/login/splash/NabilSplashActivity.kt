/*
 * Shows the splash screen, choosing the festival image or the plain logo from
 * ApplicationConfiguration.enableFestivalThemes. With festival themes on, it resets the stored
 * first-load flag and calls the base processSplashLoad after a delay on the main thread; onDestroy
 * cancels that pending call.
 */
package com.dalbetra.banksmart.android.components.login.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.bankxp.android.login.splash.BaseSplashActivity
import com.dalbetra.nabilmbank.R

@SuppressLint("CustomSplashScreen")
class NabilSplashActivity : BaseSplashActivity() {

    private lateinit var nabilAnimatedVideoView: VideoView

    private lateinit var anniversarySplashImage: ImageView

    private lateinit var splashLogo: ImageView

    /**
     * Read from shared preferences in onCreate and false when the key was never written.
     */
    private var splashAlreadyLoaded: Boolean = false

    private val appLoadFirstTimeKey = "APP_LOAD_FIRST_TIME"

    /**
     * Uses the main looper, so the delayed callback runs on the UI thread.
     */
    private val festivalHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nabil_splash)
        nabilAnimatedVideoView = findViewById(R.id.vv_nabil_animated_splash)
        anniversarySplashImage = findViewById(R.id.anniversarySplashLogo)
        splashLogo = findViewById(R.id.ivSplashLogo)

        splashAlreadyLoaded = sharedPreferences.getBoolean(appLoadFirstTimeKey, false)
        println("Splash App Loaded :::: $splashAlreadyLoaded")

        val festivalThemesEnabled = ApplicationConfiguration.enableFestivalThemes
        if (festivalThemesEnabled) {
            // The flag was read above before this reset, and apply() writes it asynchronously.
            sharedPreferences.edit().putBoolean(appLoadFirstTimeKey, false).apply()
            nabilAnimatedVideoView.visibility = View.GONE
            splashLogo.visibility = View.GONE
            anniversarySplashImage.visibility = View.VISIBLE
            // The 2000 ms delay keeps the festival image on screen for about two seconds before
            // the base splash processing runs.
            festivalHandler.postDelayed({
                super.processSplashLoad()
            }, 2000)
        } else {
            anniversarySplashImage.visibility = View.GONE
            nabilAnimatedVideoView.visibility = View.GONE
            splashLogo.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        festivalHandler.removeCallbacksAndMessages(null)
    }
}
