package com.dalbetra.banksmart.android.core.data.uploaddocument

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.Attachment
import com.dalbetra.banksmart.android.core.domain.repository.UploadDocumentRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.ImageUtils
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.File
import yr.d0_2
import yr.y_2
import yr.z_2

class UploadDocumentRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider,
    private val gson: Gson
) : UploadDocumentRepo {

    override fun uploadImage(fileList: List<File>, uploadPath: String): Observable<ApiModel> {
        // An empty list returns a failed ApiModel at once, without resolving the route or calling
        // the endpoint.
        if (fileList.isEmpty()) {
            val apiModel = ApiModel()
            apiModel.apply {
                success = false
                message = "Error processing request. Try Again!"
            }
            return Observable.just(apiModel)
        }
        var partList: MutableList<z_2.c_2> = ArrayList()
        fileList.forEach { file ->
            var requestFile: d0_2
            if (ApplicationConfiguration.enableContentTypeImageInImageUpload) {
                requestFile = d0_2.a.a(file, y_2.g.a("image/*"))
            } else {
                requestFile = d0_2.a.a(file, y_2.g.a("multipart/form-data"))
            }
            val part: z_2.c_2 =
                z_2.c_2.c.c("files", file.name, requestFile)
            partList.add(part)
        }
        return routeProvider.getUrl("UPLOAD_DOCUMENT")
            .b0(1)
            .y {
                // uploadPath is joined to the resolved URL with a slash, so url "u" and path "p"
                // give "u/p".
                endpoint.uploadDocument(it.url + "/" + uploadPath, partList)
            }
    }

    override fun uploadMultipleAttachment(
        attachments: List<Attachment>,
        uploadPath: String
    ): Observable<ApiModel> {
        val partList = mutableListOf<z_2.c_2>()
        // A read failure on any attachment aborts the whole batch. The return exits
        // uploadMultipleAttachment with one failed ApiModel, and nothing is uploaded.
        attachments.forEach { (name, inputStream) ->
            val part = try {
                z_2.c_2.c.c(
                    "files",
                    name,
                    ImageUtils.readInputStream(name, inputStream)
                )
            } catch (e: Exception) {
                val message = ApiModel()
                message.success = false
                message.message = "Error processing request. Try Again!"
                return Observable.just(message)
            }
            partList.add(part)
        }

        return routeProvider.getUrl("UPLOAD_DOCUMENT")
            .b0(1)
            .y {
                endpoint.uploadDocument(it.url + "/" + uploadPath, partList)
            }
    }

    override fun uploadProfilePicture(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("UPLOAD_PROFILE_PICTURE")
            .b0(1)
            .y {
                endpoint.apiCall(it.url, requestData)
            }
    }

    override fun uploadSingleAttachment(
        attachment: Attachment,
        uploadPath: String
    ): Observable<ApiModel> {
        // A failed read returns a failed ApiModel without contacting the server.
        val part = try {
            z_2.c_2.c.c(
                "files",
                attachment.name,
                ImageUtils.readInputStream(attachment.name, attachment.inputStream)
            )
        } catch (e: Exception) {
            val message = ApiModel()
            message.success = false
            message.message = "Error processing request. Try Again!"
            return Observable.just(message)
        }

        // Single uploads use the "UPLOAD_SINGLE_DOCUMENT" route and send one part instead of a
        // list.
        return routeProvider.getUrl("UPLOAD_SINGLE_DOCUMENT")
            .b0(1)
            .y {
                endpoint.uploadSingleDocument(it.url + "/" + uploadPath, part)
            }
    }

    override fun uploadSingleAttachmentPublic(
        attachment: Attachment,
        routeCode: String,
        params: Map<String, Any>
    ): Observable<ApiModel> {
        // This upload names the file part "file", not "files", unlike the other uploads.
        val part = try {
            z_2.c_2.c.c(
                "file",
                attachment.name,
                ImageUtils.readInputStream(attachment.name, attachment.inputStream)
            )
        } catch (e: Exception) {
            val message = ApiModel()
            message.success = false
            message.message = "Error processing request. Try Again!"
            return Observable.just(message)
        }

        // params are stored, then serialized to JSON. They are sent as an "imageRequest" part with
        // no file name.
        this.data = params
        val part2 = z_2.c_2.c.c(
            "imageRequest",
            null,
            d0_2.a.e(
                y_2.g.b("application/json"),
                gson.toJson(data)
            )
        )
        return routeProvider.getUrl(routeCode)
            .b0(1)
            .y {
                // The resolved URL is used as is, with no upload path appended.
                endpoint.uploadDocument(it.url, listOf(part, part2))
            }
    }

    override fun uploadSingleImage(file: File, uploadPath: String): Observable<ApiModel> {
        var requestFile: d0_2
        if (ApplicationConfiguration.enableContentTypeImageInImageUpload) {
            requestFile = d0_2.a.a(file, y_2.g.a("image/*"))
        } else {
            requestFile = d0_2.a.a(file, y_2.g.a("multipart/form-data"))
        }
        val part: z_2.c_2 =
            z_2.c_2.c.c("files", file.name, requestFile)
        return routeProvider.getUrl("UPLOAD_SINGLE_DOCUMENT")
            .b0(1)
            .y {
                endpoint.uploadSingleDocument(it.url + "/" + uploadPath, part)
            }
    }

    /**
     * Part order is fixed: all file parts come first, and the JSON "imageRequest" part is added
     * last.
     */
    override fun uploadMultipleAttachment(
        attachments: List<Attachment>,
        routeCode: String,
        params: Map<String, Any>
    ): Observable<ApiModel> {
        val partList = mutableListOf<z_2.c_2>()
        attachments.forEach { (name, inputStream) ->
            val part = try {
                z_2.c_2.c.c(
                    "files",
                    name,
                    ImageUtils.readInputStream(name, inputStream)
                )
            } catch (e: Exception) {
                val message = ApiModel()
                message.success = false
                message.message = "Error processing request. Try Again!"
                return Observable.just(message)
            }
            partList.add(part)
        }
        this.data = params
        val requestBody: d0_2 =
            d0_2.a.e(
                y_2.g.b("application/json"),
                gson.toJson(data)
            )
        val part = z_2.c_2.c.c("imageRequest", null, requestBody)
        partList.add(part)
        // The caller-supplied route code picks the URL, and no upload path is appended.
        return routeProvider.getUrl(routeCode)
            .b0(1)
            .y {
                endpoint.uploadDocument(it.url, partList)
            }
    }

    private var data: Map<String, Any> = mutableMapOf()

}
