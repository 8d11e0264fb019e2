/*
 * Chooses and shows a splash image, runs device checks, and after a configured delay hands control
 * to the base splash flow. On create it tries three sources in order: a personalised image URL
 * parsed from stored JSON, then a stored background path, and otherwise the default launcher logo.
 * When app configuration arrives, it loads the configured splash image if neither stored source
 * was used. Every image load, whether it succeeds or fails, ends in loadSplashScreen, which runs
 * once per check cycle because of splashScreenLoaded. That method checks VPN, clone and root state
 * and shows a dialog on the first hit, or else posts the delayed start on a main-looper handler
 * that is cleared in onDestroy.
 */
package com.dalbetra.bankxp.android.login.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.net.toUri
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.login.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.koin.android.ext.android.inject

class DynamicSplashActivity : BaseSplashActivity() {

    private val gson: Gson by inject()

    private lateinit var launcherIcon: ImageView
    private lateinit var imageContainerToLoad: ImageView
    private lateinit var rlPersonaliseSplashBannerContainer: RelativeLayout


    /**
     * Holds the URL parsed from the stored personalised data; an empty value means there is none
     * and leaves hasPersonaliseSplash false.
     */
    private var personaliseSplashImageInformation = ""
    private var hasPersonaliseSplash = false
    /**
     * Set when a stored background was loaded in onCreate, so that onAppConfigInitialized does not
     * load the configured image over it.
     */
    private var hasSplashData = false
    /**
     * Needed because a personalised image is loaded both in onCreate and in
     * onAppConfigInitialized, and each load reaches loadSplashScreen; the flag lets the checks
     * start only once.
     */
    private var splashScreenLoaded = false
    private val splashDelayHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lg_dynamic_splash)
        launcherIcon = findViewById(R.id.lgDynamicSplashBankLogo)
        imageContainerToLoad = findViewById(R.id.lgDynamicSplashImage)
        rlPersonaliseSplashBannerContainer = findViewById(R.id.rlPersonaliseSplashBrand)



        // A key that exists but holds JSON without a documentImage entry yields an empty string,
        // and the flow falls through to the background or the logo.
        if (sharedPreferences.contains("personaliseSplashData")) {
            personaliseSplashImageInformation = personaliseSplashData()
            if (personaliseSplashImageInformation.isNotEmpty()) {
                hasPersonaliseSplash = true
            }
        }
        if (hasPersonaliseSplash) {
            loadSplashImage(personaliseSplashImageInformation)
        } else {

            // An empty stored value is treated like a missing key: the default logo shows, and the
            // configured image is loaded later.
            if (sharedPreferences.contains("SPLASH_BG")) {
                val splashBg = sharedPreferences.getString("SPLASH_BG", "")
                if (splashBg!!.isNotEmpty()) {
                    if (!hasSplashData) {
                        hasSplashData = true
                        val splashBgPath = sharedPreferences.getString("SPLASH_BG", "")!!
                        loadSplashImage(splashBgPath)
                    }
                } else  launcherIcon.visibility = View.VISIBLE //showing default logo
            }else  launcherIcon.visibility = View.VISIBLE //showing default logo

        }
    }

    private fun personaliseSplashData(): String {
        val jsonString = sharedPreferences.getString("personaliseSplashData", "")
        // The TypeToken keeps the generic Map type, so Gson builds a map; a non-string
        // documentImage value is turned into text by toString.
        val gsonType = object : TypeToken<Map<String, Any>>() {}.type
        var documentImage = ""
        if (!jsonString.isNullOrEmpty()) {
            val gsonObject: Map<String, Any> = gson.fromJson(jsonString, gsonType)
            // For {"documentImage":"img/a.png"} this returns img/a.png; if the key is absent it
            // returns an empty string.
            for ((key, value) in gsonObject) {
                if (key.contentEquals("documentImage")) {
                    documentImage = value.toString()
                }
            }
        }
        return documentImage
    }

    override fun proceedToApp() {
        setLocale()

        // An empty road-block URL skips this check. A stored URL that differs from the configured
        // one, for example "" against "r1", clears the stored value and routes to the road-block
        // screen; a match goes to login.
        if (ApplicationConfiguration.roadBlockUrl.isNotEmpty()) {
            if (sharedPreferences.getString("roadBlockerURLLogin", "") != ApplicationConfiguration.roadBlockUrl) {
                sharedPreferences.edit()
                    .putString("roadBlockerURLLogin", "").apply()
                Router.getInstance(this)
                    .upToClearTask(ApplicationConfiguration.getActivityFromCode("ROADBLOCK_ACTIVITY"))
            } else {
                routeToLogin()
            }
        } else {
            routeToLogin()
        }
    }

    private fun isGif(imageUrl: String): Boolean {
        // Takes the text after the last dot: pic.webp gives webp, which matches. Query text after
        // the extension, or a name with no dot, gives a part that does not match, and the plain
        // drawable path is used.
        val imageFormat = imageUrl.split(".").toTypedArray()
        val imageFormats = listOf(*arrayOf("apng", "avif", "gif", "webp"))
        return imageFormats.contains(imageFormat.last())
    }

    override fun onAppConfigInitialized() {
        // Hides the logo in every branch, including the hasSplashData case where a stored image is
        // already showing.
        launcherIcon.visibility = View.GONE
        if (hasPersonaliseSplash) {
            loadSplashImage(personaliseSplashImageInformation)
        } else if (hasSplashData) {
            // do nothing
        } else {
            loadSplashImage(ApplicationConfiguration.splashImagePath)
        }
    }

    override fun onSplashLoading() {

    }

    override fun checkBeforeSplashOperationsAndProceed() {
        // The VPN dialog's Retry comes back here; the splash checks must then run once more.
        splashScreenLoaded = false
        super.checkBeforeSplashOperationsAndProceed()
    }

    private fun loadSplashImage(imageUrl: String) {
        // Personalised images skip the animated-format check, and loadSplashScreen runs right away
        // rather than after the image arrives.
        if (hasPersonaliseSplash) {
            imageContainerToLoad.visibility = View.VISIBLE
            rlPersonaliseSplashBannerContainer.visibility = View.VISIBLE
            val imagePersonalised = Glide.with(this).load(imageUrl.toUri())
            imagePersonalised.into(imageContainerToLoad)
            loadSplashScreen()
        } else if (isGif(imageUrl)) {
            // Both branches cache at every level and also call loadSplashScreen on failure, so a
            // bad URL still starts the checks, though the image view stays hidden.
            Glide.with(this)
                .asGif()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<GifDrawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadSplashScreen()
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        imageContainerToLoad.visibility = View.VISIBLE
                        imageContainerToLoad.setImageDrawable(resource)
                        loadSplashScreen()
                    }

                })
        } else {
            Glide.with(this)
                .asDrawable()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadSplashScreen()
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        imageContainerToLoad.visibility = View.VISIBLE
                        imageContainerToLoad.setImageDrawable(resource)
                        loadSplashScreen()
                    }
                })
        }
    }

    private fun loadSplashAfterCheckingOperations() {
        // The configured duration is passed in milliseconds, as postDelayed expects.
        splashDelayHandler.postDelayed(
            { onStartSplashLoading() },
            ApplicationConfiguration.getSplashDuration().toLong()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, so a delayed start cannot fire after the
        // activity is destroyed.
        splashDelayHandler.removeCallbacksAndMessages(null)
    }

    private fun routeToLogin() {
        val loginStatus = sharedPreferences.getBoolean("loggedInStatus", false)

        // A stored logged-in flag picks LOGIN; a false flag or a missing key picks
        // LOGIN_FORM_ACTIVITY.
        if (loginStatus) {
            Router.getInstance(this)
                .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
        } else {
            Router.getInstance(this)
                .upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN_FORM_ACTIVITY"))
        }
    }

    private fun loadSplashScreen() {
        // Set before the checks, so a second call returns at once;
        // checkBeforeSplashOperationsAndProceed clears it to allow a rerun.
        if (splashScreenLoaded) return
        splashScreenLoaded = true
        val vpnStatus = firebaseRemoteConfig.getValue("ENABLE_VPN_CHECK_STATUS")
        // Sources 1 and 2 take the remote value as a boolean; 0 or any other source falls back to
        // ApplicationConfiguration.
        val enableVPNCheckStatus: Boolean = when (vpnStatus.source) {
            0 -> ApplicationConfiguration.enableVpnCheckStatus
            1, 2 -> vpnStatus.asBoolean()
            else -> ApplicationConfiguration.enableVpnCheckStatus
        }
        // Checks run in the order VPN, clone, root; the first one that trips shows its dialog, and
        // the delayed start is then not posted.
        if (enableVPNCheckStatus && CommonUtils.checkVpnConnectivity(applicationContext)) {
            processVpnInformation()
        } else if (ApplicationConfiguration.enableRestrictCloneApp && CommonUtils.isClonedApp(this)) {
            NotificationUtils.showCloneAppInfoDialog(this)
        } else if (ApplicationConfiguration.enableDeviceRootedCheck && CommonUtils.isDeviceRooted(
                this
            )
        ) {
            val message = getString(R.string.error_device_rooted)
            val title = getString(R.string.title_root_detected)
            NotificationUtils.deviceRootCheckDialog(this, message, title)
        } else {
            loadSplashAfterCheckingOperations()
        }
    }
}
