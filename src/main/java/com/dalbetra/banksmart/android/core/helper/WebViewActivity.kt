/*
 * Hosts a web page in an AdvancedWebView, taking its address from the "url" extra and filling
 * {{key}} placeholders with the device id and login username before loading. onCreate sets a
 * WebViewClient that hands non-HTTP links to other apps, then calls loadUrl, which turns on
 * JavaScript, registers a JavaScriptInterface and subscribes this activity to the view's page and
 * download callbacks. A download stores its url and mimeType in fields, and downloadFile reads
 * them either at once or after the storage permission result arrives. Lifecycle, activity-result
 * and back events are forwarded to the web view.
 */
package com.dalbetra.banksmart.android.core.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityWebViewBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.credential.CredentialUc
import com.dalbetra.banksmart.android.core.utils.JavaScriptInterface
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import im.delight.android.webview.AdvancedWebView
import java.net.URISyntaxException
import java.util.HashMap
import java.util.regex.Pattern
import org.koin.android.ext.android.inject

open class WebViewActivity : BaseActivity<ActivityWebViewBinding>(),
    AdvancedWebView.Listener {

    override fun getLayoutId() = R.layout.activity_web_view

    override fun setupViews() {}

    override fun setupEventListeners() {}

    override fun setupObservers() {}

    /**
     * Both injected values are read only in onCreate, to fill URL placeholders.
     */
    private val deviceHelper: DeviceHelper by inject()

    private val credentialUc: CredentialUc by inject()

    /**
     * Set by onDownloadRequested and read by downloadFile, which may run later from
     * onRequestPermissionsResult, so they must stay set until then.
     */
    private var url: String? = null
    private var mimeType: String? = null

    override fun timeOutDuration(): Long {
        return 1800
    }

    /**
     * Chooses how to save the pending download by URL form: blob URLs are handled by script in the
     * page, a base64 PDF data URL goes to JavaScriptInterface, and any other form only shows an
     * error. It expects url to have been set by onDownloadRequested.
     */
    private fun downloadFile() {
        if (url!!.startsWith(getString(R.string.cr_blob)) && mimeType.equals(
                "octet/stream",
                true
            )
        ) {
            // For octet/stream blobs the script result comes back through the callback and is only
            // logged.
            mBinding.webview.evaluateJavascript(
                JavaScriptInterface.getBase64StringFromBlobUrlForOctetStream(
                    url!!
                ).trimIndent()
            ) { r -> Logger.info(r) }
        } else if (url!!.startsWith(getString(R.string.cr_blob))) {
            mBinding.webview.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(this.url!!))
        } else if (url!!.startsWith("data:application/pdf;base64")) {
            val webAppInterface =
                JavaScriptInterface(this)
            webAppInterface.getBase64FromBlobData(url!!)
        } else {
            NotificationUtils.showErrorInfo(this, getString(R.string.error_webview_download))
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // On API 25 and below the override configuration is dropped and never reaches the base
        // class.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun loadUrl(url: String?, pageTitle: String?) {
        // The page load starts here, before the settings and bridge below are applied.
        mBinding.webview.loadUrl(url!!)
        mBinding.webview.settings.javaScriptEnabled = true
        // Exposes the bridge to page scripts under the name held in the cr_android string.
        mBinding.webview.addJavascriptInterface(
            JavaScriptInterface(this),
            getString(R.string.cr_android)
        )
        // Routes the view's page, error and download events to the overrides in this activity.
        mBinding.webview.setListener(this, this)

        // A "pageTitle" extra takes precedence over the pageTitle argument, which onCreate passes
        // as an empty string.
        if (intent.hasExtra("pageTitle")) {
            mBinding.toolbar.pageTitle.text = intent.getStringExtra("pageTitle")
        } else {
            mBinding.toolbar.pageTitle.text = pageTitle
        }

        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onToolbarActionClicked() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is forwarded to the web view; other results stop at the base
        // class.
        if (requestCode == 51426) {
            mBinding.webview.onActivityResult(requestCode, resultCode, data)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.webview.setWebViewClient(object : WebViewClient() {

            @SuppressLint("CheckResult")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.debug("URL --- $url")

                // A link that is neither http nor https is parsed as an intent URI. Component and
                // selector are cleared and CATEGORY_BROWSABLE is added, so the link can only open
                // an activity that accepts browsable intents.
                if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        if (intent.resolveActivity(this@WebViewActivity.packageManager) != null) {
                            startActivity(intent)
                            // The activity closes once the external app has been launched.
                            finish()
                        }
                        // Returns true even if no app matches, so the web view never tries to load
                        // the link itself.
                        return true
                    } catch (e: URISyntaxException) {
                        Logger.error(e)
                    }
                    // Reached only when the link cannot be parsed, which leaves the load to the
                    // web view.
                    return false
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        })

        if (intent.hasExtra("url")) {
            val intentUrl =  intent.getStringExtra("url")!!
            if(intentUrl.contains("meroshare.cdsc.com.np")) {
                mBinding.webview.settings.userAgentString = "Mozilla/5.0 (Windows NT 5.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.90 Safari/537.36"
            }

            var finalUrl = intent.getStringExtra("url")!!

            val extraMap = HashMap<String, Any?>()
            extraMap["deviceId"] = deviceHelper.deviceIdString
            extraMap["mobileNumber"] = credentialUc.loginUsername

            // Replace each {{key}} placeholder in the URL with its value from extraMap
            val pattern = Pattern.compile("\\{\\{([^}]*)\\}\\}")
            val matcher = pattern.matcher(finalUrl)

            while (matcher.find()) {
                val placeholder = "{{${matcher.group(1)}}}"
                finalUrl =
                    finalUrl.replace(placeholder, extraMap[matcher.group(1)]?.toString() ?: "", true)
            }

            loadUrl(finalUrl, "")
        }
    }

    override fun onDestroy() {
        mBinding.webview.onDestroy()
        super.onDestroy()
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
        this.url = url
        this.mimeType = mimeType
        // From API 33 onward the download runs without checking storage permission; on older
        // versions a missing permission defers it to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadFile()
        } else {
            if (!PermissionUtils.hasExternalStorageWritePermission(this)) {
                PermissionUtils.requestExternalStoragePermission(this)
            } else {
                downloadFile()
            }

        }

    }

    override fun onExternalPageRequest(url: String?) {
        TODO("Not yet implemented")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When history exists, the back key steps back and is consumed here whatever the
        // step-by-step flag says; otherwise the base class handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Replaces the page with the no-connection view; none of the shown code makes the page visible
     * again.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        mBinding.toolbar.progressBar.visibility = View.GONE
        mBinding.webviewParentLinear.visibility = View.GONE
        mBinding.tvNoConnection.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        mBinding.toolbar.progressBar.visibility = View.GONE
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        mBinding.toolbar.progressBar.visibility = View.VISIBLE
    }

    override fun onPause() {
        mBinding.webview.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Answers only request code 3, and only the first grant result is checked.
        if (requestCode == 3) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile()
            } else {
                NotificationUtils.showErrorInfo(this, getString(R.string.error_permission_not_granted))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.webview.onResume()
    }

    /**
     * With the flag off, the toolbar button always closes the activity, even when the page has
     * history.
     */
    protected open fun onToolbarActionClicked() {
        if (ApplicationConfiguration.enableStepByStepBackOnWebViewPage
            && mBinding.webview.canGoBack()
        ) {
            mBinding.webview.goBack()
        } else {
            finish()
        }
    }

    /**
     * Applies the same flag rule as the toolbar button, but hands off to the default back handling
     * when it does not step back.
     */
    override fun onBackPressed() {
        if (ApplicationConfiguration.enableStepByStepBackOnWebViewPage
            && mBinding.webview.canGoBack()
        ) {
            mBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
