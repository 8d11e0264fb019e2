// Stand-in for AdvancedWebView (com.github.delight-im:Android-AdvancedWebView, JitPack), which no
// registry here serves. A WebView that reports page events to a Listener. Only the members the app
// calls are present.
package im.delight.android.webview

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient

open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPageStarted(url: String?, favicon: Bitmap?)
        fun onPageFinished(url: String?)
        fun onPageError(errorCode: Int, description: String?, failingUrl: String?)
        fun onDownloadRequested(
            url: String?,
            suggestedFilename: String?,
            mimeType: String?,
            contentLength: Long,
            contentDisposition: String?,
            userAgent: String?
        )

        fun onExternalPageRequest(url: String?)
    }

    private var listener: Listener? = null

    /** The activity is the host of the page (the library uses it for file pickers). */
    fun setListener(activity: Activity, listener: Listener) {
        this.listener = listener
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                this@AdvancedWebView.listener?.onPageStarted(url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@AdvancedWebView.listener?.onPageFinished(url)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                this@AdvancedWebView.listener?.onPageError(errorCode, description, failingUrl)
            }
        }
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            this.listener?.onDownloadRequested(
                url, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType,
                contentLength, contentDisposition, userAgent
            )
        }
    }

    /** The library's loadHtml(html): an HTML document given as text, with no base URL (the activation terms page). */
    fun loadHtml(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /** The library's loadHtml(html, baseUrl, historyUrl): the document resolved against baseUrl. */
    fun loadHtml(html: String, baseUrl: String?, historyUrl: String?) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", historyUrl)
    }

    /** Shows an HTML document given as text (the quick-account terms page calls this). */
    fun loadHtmlContent(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /** Called from the host's onDestroy: detaches the view and frees the page. */
    fun onDestroy() {
        (parent as? ViewGroup)?.removeView(this)
        destroy()
    }
}
