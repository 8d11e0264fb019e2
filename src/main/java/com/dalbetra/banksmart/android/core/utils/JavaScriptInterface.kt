package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import com.dalbetra.banksmart.android.core.R
import java.io.File

/**
 * The object a web view hands to its page scripts (addJavascriptInterface, under the cr_android
 * name). It keeps the screen's context for the calls the pages make.
 */
class JavaScriptInterface(private val context: Context) {

    /**
     * Saves a PDF the page hands over as a base64 data URL ("data:application/pdf;base64,…") into
     * the app's Downloads folder and tells the user where it went.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        val bytes = Base64.decode(base64Data.substringAfter("base64,"), Base64.DEFAULT)
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val file = File(dir, "document_${System.currentTimeMillis()}.pdf")
        file.writeBytes(bytes)
        Logger.info("PDF saved: ${file.absolutePath}")
        NotificationUtils.showInfo(context, context.getString(R.string.cr_webview_pdf_saved, file.name))
    }

    companion object {

        /**
         * A "javascript:" URL that reads the blob behind blobUrl and hands it to
         * getBase64FromBlobData as a data URL.
         */
        @JvmStatic
        fun getBase64StringFromBlobUrl(blobUrl: String): String =
            "javascript:" + readBlobScript(blobUrl, "reader.result")

        /**
         * The same script for evaluateJavascript, for blobs served as octet/stream: the data URL
         * is relabelled as a PDF before it is handed over.
         */
        @JvmStatic
        fun getBase64StringFromBlobUrlForOctetStream(blobUrl: String): String =
            readBlobScript(
                blobUrl,
                "'data:application/pdf;base64,' + reader.result.substring(reader.result.indexOf(',') + 1)"
            )

        private fun readBlobScript(blobUrl: String, result: String): String = """
            var xhr = new XMLHttpRequest();
            xhr.open('GET', '${blobUrl.replace("'", "\\'")}', true);
            xhr.responseType = 'blob';
            xhr.onload = function() {
                if (this.status == 200) {
                    var reader = new FileReader();
                    reader.onloadend = function() { Android.getBase64FromBlobData($result); };
                    reader.readAsDataURL(this.response);
                }
            };
            xhr.send();
        """.trimIndent().replace("\n", " ")
    }
}
