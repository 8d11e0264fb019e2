package com.dalbetra.banksmart.android.core.vm.download

import android.content.Context
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.json.JSONObject

/**
 * Downloads statement files from the server (STATEMENT_DOWNLOAD_PDF, STATEMENT_DOWNLOAD, or a given
 * route's document such as CARD_CARD_STATEMENT) into the
 * app's Downloads folder. The file is named from the answer's Content-Disposition, else from the
 * title; the description is shown while it downloads. downloadedFile gets the saved file's path.
 */
class DownloadVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val downloadedFile = MutableLiveData<String>()

    fun downloadPdfStatement(context: Context?, title: String, description: String, request: Map<String, Any?>) {
        download(context, "STATEMENT_DOWNLOAD_PDF", "$title.pdf", description, request)
    }

    fun downloadStatement(context: Context?, title: String, description: String, request: Map<String, Any?>) {
        download(context, "STATEMENT_DOWNLOAD", "$title.xlsx", description, request)
    }

    /** A document the route gives as a PDF (CARD_CARD_STATEMENT: a card's monthly statement). */
    fun downloadDocument(
        context: Context?,
        title: String,
        description: String,
        routeCode: String,
        request: Map<String, Any?>
    ) {
        download(context, routeCode, "$title.pdf", description, request)
    }

    @Suppress("UNCHECKED_CAST")
    private fun download(
        context: Context?,
        routeCode: String,
        fileName: String,
        description: String,
        request: Map<String, Any?>
    ) {
        val appContext = context?.applicationContext ?: return
        val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: appContext.filesDir
        val body = request.filterValues { it != null } as Map<String, Any>
        Toast.makeText(appContext, description, Toast.LENGTH_SHORT).show()
        loading.value = true
        disposables.add(routeProvider.getUrl(routeCode).take(1)
            .flatMap { endpoint.downloadStatementDocument(it.url, body) }
            .flatMap { response ->
                val responseBody = response.body()
                if (!response.isSuccessful || responseBody == null) {
                    // A refused request answers JSON with its reason in "message".
                    val reason = response.errorBody()?.string()
                        ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
                    Observable.error(DownloadRefused(reason?.takeIf { it.isNotEmpty() } ?: response.message()))
                } else {
                    // "attachment; filename=statement.pdf" names the file; the quotes and any folder
                    // part are dropped, so the file stays in the Downloads folder.
                    val name = response.headers()["Content-Disposition"]
                        ?.substringAfter("filename=", "")?.trim('"', ' ')
                        ?.substringAfterLast('/')?.substringAfterLast('\\')
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: fileName
                    val file = File(folder, name)
                    responseBody.byteStream().use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                    Observable.just(file.absolutePath)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                downloadedFile.value = it
                Toast.makeText(appContext, it, Toast.LENGTH_LONG).show()
            }, {
                Logger.error(it)
                loading.value = false
                // The bank's reason when it refused; the general error otherwise.
                val apiModel = if (it is DownloadRefused && !it.message.isNullOrEmpty()) getApiModel(it.message!!)
                else getErrorMessage(it)
                error.value = apiModel
                Toast.makeText(appContext, apiModel.message, Toast.LENGTH_LONG).show()
            }))
    }

    private class DownloadRefused(message: String) : Exception(message)
}
