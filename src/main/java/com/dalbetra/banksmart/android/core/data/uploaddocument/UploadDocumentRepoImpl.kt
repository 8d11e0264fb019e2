/*
 * Builds OkHttp multipart parts from files or attachment streams and posts them to a URL resolved
 * from RouteProvider through Endpoint. If an attachment stream cannot be turned into a part, the
 * method stops there and emits a failed ApiModel instead of an error, and no request is sent.
 * Path-based uploads append uploadPath to the route URL, while the route-code variants post to the
 * route URL unchanged and add an "imageRequest" JSON part serialized with Gson from params. Those
 * variants store params in the data field first, then serialize that field.
 */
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadDocumentRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider,
    private val gson: Gson
) : UploadDocumentRepo {

    override fun uploadImage(fileList: List<File>, uploadPath: String): Observable<ApiModel> {
        // An empty list never reaches the route provider; the caller gets a failed ApiModel as a
        // normal emission.
        if (fileList.isEmpty()) {
            val apiModel = ApiModel()
            apiModel.apply {
                success = false
                message = "Error processing request. Try Again!"
            }
            return Observable.just(apiModel)
        }
        var partList: MutableList<MultipartBody.Part> = ArrayList()
        fileList.forEach { file ->
            var requestFile: RequestBody
            // The configuration flag only changes the declared media type; the body is the file
            // itself in both branches.
            if (ApplicationConfiguration.enableContentTypeImageInImageUpload) {
                requestFile = file.asRequestBody("image/*".toMediaType())
            } else {
                requestFile = file.asRequestBody("multipart/form-data".toMediaType())
            }
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", file.name, requestFile)
            partList.add(part)
        }
        return routeProvider.getUrl("UPLOAD_DOCUMENT")
            .take(1)
            .flatMap {
                // The target is the route URL joined to uploadPath with a slash, so route URL u
                // and path "docs" give "u/docs".
                endpoint.uploadDocument(it.url + "/" + uploadPath, partList)
            }
    }

    override fun uploadMultipleAttachment(
        attachments: List<Attachment>,
        uploadPath: String
    ): Observable<ApiModel> {
        val partList = mutableListOf<MultipartBody.Part>()
        // The destructuring takes the Attachment's first two components as name and inputStream.
        attachments.forEach { (name, inputStream) ->
            val part = try {
                MultipartBody.Part.createFormData(
                    "files",
                    name,
                    ImageUtils.readInputStream(name, inputStream)
                )
            } catch (e: Exception) {
                val message = ApiModel()
                message.success = false
                message.message = "Error processing request. Try Again!"
                // This is a non-local return from the inline forEach, so later attachments are not
                // read and no upload starts.
                return Observable.just(message)
            }
            partList.add(part)
        }

        return routeProvider.getUrl("UPLOAD_DOCUMENT")
            .take(1)
            .flatMap {
                endpoint.uploadDocument(it.url + "/" + uploadPath, partList)
            }
    }

    /**
     * Not a multipart upload: requestData goes to Endpoint.apiCall like any other request.
     */
    override fun uploadProfilePicture(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("UPLOAD_PROFILE_PICTURE")
            .take(1)
            .flatMap {
                endpoint.apiCall(it.url, requestData)
            }
    }

    override fun uploadSingleAttachment(
        attachment: Attachment,
        uploadPath: String
    ): Observable<ApiModel> {
        // Any exception while building the part becomes a failed ApiModel emission.
        val part = try {
            MultipartBody.Part.createFormData(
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

        return routeProvider.getUrl("UPLOAD_SINGLE_DOCUMENT")
            .take(1)
            .flatMap {
                endpoint.uploadSingleDocument(it.url + "/" + uploadPath, part)
            }
    }

    override fun uploadSingleAttachmentPublic(
        attachment: Attachment,
        routeCode: String,
        params: Map<String, Any>
    ): Observable<ApiModel> {
        val part = try {
            MultipartBody.Part.createFormData(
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

        // The JSON below is built from the data field, so params must be assigned before
        // serializing.
        this.data = params
        val requestPart = MultipartBody.Part.createFormData(
            "imageRequest",
            null,
            gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
        )
        return routeProvider.getUrl(routeCode)
            .take(1)
            .flatMap {
                // The route URL is used as is; there is no uploadPath suffix on this route-code
                // path.
                endpoint.uploadDocument(it.url, listOf(part, requestPart))
            }
    }

    /**
     * Unlike uploadImage, there is no empty or missing-file check before the request is built.
     */
    override fun uploadSingleImage(file: File, uploadPath: String): Observable<ApiModel> {
        var requestFile: RequestBody
        if (ApplicationConfiguration.enableContentTypeImageInImageUpload) {
            requestFile = file.asRequestBody("image/*".toMediaType())
        } else {
            requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        }
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("files", file.name, requestFile)
        return routeProvider.getUrl("UPLOAD_SINGLE_DOCUMENT")
            .take(1)
            .flatMap {
                endpoint.uploadSingleDocument(it.url + "/" + uploadPath, part)
            }
    }

    override fun uploadMultipleAttachment(
        attachments: List<Attachment>,
        routeCode: String,
        params: Map<String, Any>
    ): Observable<ApiModel> {
        val partList = mutableListOf<MultipartBody.Part>()
        attachments.forEach { (name, inputStream) ->
            val part = try {
                MultipartBody.Part.createFormData(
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
        // Params are stored only after every attachment has been read successfully.
        this.data = params
        val requestBody: RequestBody =
            gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("imageRequest", null, requestBody)
        // The JSON part is appended after all file parts.
        partList.add(part)
        return routeProvider.getUrl(routeCode)
            .take(1)
            .flatMap {
                // The whole list, files plus the "imageRequest" part, is posted to the route URL
                // without a path suffix.
                endpoint.uploadDocument(it.url, partList)
            }
    }

    /**
     * Holds the params of the most recent route-code upload; it is read only right after being
     * assigned.
     */
    private var data: Map<String, Any> = mutableMapOf()

}
