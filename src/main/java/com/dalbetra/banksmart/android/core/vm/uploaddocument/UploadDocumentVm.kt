/*
 * Runs document and image uploads as RxJava pipelines and reports the results to the UI through
 * LiveData. Each upload method sets loading to true, does its work off the main thread, then
 * observes on the main thread to clear loading and post to either a success/failure pair or
 * uploadDocumentMap. The concurrent variants start one request per map entry, wait for all of them
 * with Single.zip, and fold the results into a key-to-file-name map; one failed entry fails the
 * whole batch. Every subscription goes into the disposables inherited from BaseVm.
 */
package com.dalbetra.banksmart.android.core.vm.uploaddocument

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.uploaddocument.UploadDocumentUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.Attachment
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Network work is delegated to UploadDocumentUc; loading, disposables and getErrorMessage come
 * from BaseVm.
 */
class UploadDocumentVm(private val uploadDocumentUc: UploadDocumentUc) : BaseVm() {

    /**
     * Receives successful responses from all of the single-response methods, including the
     * two-step profile picture upload.
     */
    val uploadDocumentSuccess = MutableLiveData<ApiModel>()
    val uploadPictureSuccess = MutableLiveData<ApiModel>()
    val uploadDocumentFailure = MutableLiveData<ApiModel>()
    val uploadPictureFailure = MutableLiveData<ApiModel>()
    /**
     * Filled only by the concurrent methods: each input key maps to its first uploaded file name,
     * or, for the documentImageList key, to the whole list of names.
     */
    val uploadDocumentMap = MutableLiveData<Map<String, Any>>()
    /**
     * Only ever set to true, and only by imageLoaded; a false emission leaves the current value
     * alone.
     */
    val imageUploaded = MutableLiveData<Boolean>()

    /**
     * Exposed as a plain public field so Java callers read it without a getter.
     */
    @JvmField
    val imageSelected = MutableLiveData<Boolean>()

    init {
        // Starts as false so observers get a definite value rather than null before any image is
        // picked.
        imageSelected.value = false
    }

    /**
     * Subscribes on io and delivers on the main thread; the position of subscribeOn after
     * observeOn does not change that.
     */
    fun imageLoaded() {
        disposables.add(
            uploadDocumentUc.imageUploaded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A false result is ignored, so imageUploaded is never reset to false from
                    // here.
                    if (it) {
                        imageUploaded.value = it
                    }
                }, {
                    // Errors are only logged; no failure LiveData is set for this call.
                    Logger.error(it)
                })

        )
    }

    /**
     * Two chained requests: the attachment is first uploaded as "PROFILE_IMAGE", then its first
     * returned file name is sent to uploadProfilePicture in a map under "fileName".
     */
    fun uploadProfilePicture(attachment: Attachment) {
        // Set before subscribing; both the success and the error consumer reset it, so loading
        // clears on either outcome.
        loading.value = true
        disposables.add(
            uploadDocumentUc.uploadSingleProfileImage(attachment, "PROFILE_IMAGE")
                .flatMap {
                    // Only a successful file upload triggers the second request; otherwise the
                    // chain continues with a new ApiModel that carries just the first response's
                    // message.
                    if (it.isSuccess) {
                        val map = HashMap<String, Any>()
                        // Throws if fileNames is null or empty; the exception inside flatMap
                        // reaches the error consumer and becomes a failure via getErrorMessage.
                        map["fileName"] = it.fileNames!![0]
                        uploadDocumentUc.uploadProfilePicture(map)
                    } else {
                        val errorModel = ApiModel()
                        errorModel.message = it.message
                        Observable.just(errorModel)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // The final model's isSuccess decides the target, so a server-side rejection
                    // lands in uploadDocumentFailure without going through the error path.
                    if (it.isSuccess) {
                        uploadDocumentSuccess.value = it
                    } else {
                        uploadDocumentFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    // Transport or parsing errors are turned into an ApiModel by the base class
                    // and posted to the same failure LiveData as rejected responses.
                    uploadDocumentFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Sends every file in the list to uploadPath as a single request and routes the one response
     * like the other single uploads.
     */
    fun uploadDocument(fileList: List<File>, uploadPath: String) {
        loading.value = true
        disposables.add(
            uploadDocumentUc.uploadDocument(fileList, uploadPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        uploadDocumentSuccess.value = it
                    } else {
                        uploadDocumentFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Document Upload methods for single image
     * */
    fun uploadSingleAttachment(attachment: Attachment, uploadPath: String) {
        // Same flow as uploadDocument, but for one Attachment.
        loading.value = true
        disposables.add(
            uploadDocumentUc.uploadSingleAttachment(attachment, uploadPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        uploadDocumentSuccess.value = it
                    } else {
                        uploadDocumentFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value = getErrorMessage(it)
                })
        )
    }

    /*For public routes only*/
    fun uploadSingleAttachmentPublic(
        attachment: Attachment,
        routeCode: String,
        params: Map<String, Any>
    ) {
        // Like uploadSingleAttachment, but addressed by routeCode with extra params instead of an
        // upload path.
        loading.value = true
        disposables.add(
            uploadDocumentUc.uploadSingleAttachmentPublic(attachment, routeCode, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        uploadDocumentSuccess.value = it
                    } else {
                        uploadDocumentFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Uploads each map entry in its own request and posts a map from the same keys to the returned
     * file names once every request has finished.
     */
    fun uploadDocumentConcurrentSingle(
        compressedAttachmentMap: Map<String, Attachment>,
        uploadPath: String
    ) {
        loading.value = true
        // Wrapping the input in Single.just defers building the request list until subscription,
        // so that work runs on the computation scheduler.
        disposables.add(
            Single.just(compressedAttachmentMap)
                .flatMap { attachmentMap ->
                    arrayListOf<Single<Pair<String, ApiModel>>>().let { singleList ->
                        attachmentMap.entries.forEach { entry ->
                            val key = entry.key
                            val value = entry.value
                            // Each entry becomes a Single of (key, response): firstOrError keeps
                            // the first emission, and onErrorReturn turns a failed request into
                            // (key, empty ApiModel). A single network error therefore does not end
                            // the zip early; it is judged by isSuccess in the zipper.
                            singleList.add(
                                uploadDocumentUc
                                    .uploadSingleAttachment(value, uploadPath)
                                    .map { apiModel -> Pair(key, apiModel) }.firstOrError()
                                    .onErrorReturn {
                                        Pair(key, ApiModel())
                                    }
                            )
                        }
                        // Single.zip waits for all requests and passes their results in entry
                        // order. An empty input map makes zip signal an error, which ends in the
                        // generic failure message.
                        Single.zip(singleList) { objectArray ->

                            HashMap<String, Any>().apply {
                                // For example, {"front": a, "back": b} with responses naming
                                // "f1.jpg" and "b1.jpg" yields {"front": "f1.jpg", "back":
                                // "b1.jpg"}.
                                objectArray.forEach { responses ->
                                    val responseCast =
                                        (responses as Pair<String, ApiModel>)
                                    if (responseCast.second.isSuccess) {
                                        this[responseCast.first] =
                                            responseCast.second.fileNames!![0]
                                    } else {
                                        // Throwing inside the zipper fails the whole Single, so
                                        // any rejected entry discards the names already collected
                                        // and the error consumer runs.
                                        throw IllegalArgumentException("Failed to upload all documents, please try again!")
                                    }
                                }
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Posted only when every entry succeeded; partial maps are never published.
                    uploadDocumentMap.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    // The error consumer ignores the cause and always posts the same fixed
                    // message, whether an entry was rejected or fileNames was missing.
                    uploadDocumentFailure.value =
                        ApiModel().apply { message = "Failed to upload all documents, please try again!" }
                }

                )

        )
    }

    /*For public routes only*/
    fun uploadDocumentConcurrentSinglePublic(
        compressedAttachmentMap: Map<String, Attachment>,
        routeCode: String,
        params: Map<String, Any>
    ) {
        // Public-route twin of uploadDocumentConcurrentSingle: every entry is sent with the same
        // routeCode and the same params map.
        loading.value = true
        disposables.add(
            Single.just(compressedAttachmentMap)
                .flatMap { attachmentMap ->
                    arrayListOf<Single<Pair<String, ApiModel>>>().let { singleList ->
                        attachmentMap.entries.forEach { entry ->
                            val key = entry.key
                            val value = entry.value
                            singleList.add(
                                uploadDocumentUc
                                    .uploadSingleAttachmentPublic(value, routeCode, params)
                                    .map { apiModel -> Pair(key, apiModel) }.firstOrError()
                                    .onErrorReturn {
                                        // As in the non-public variant, a failed request becomes
                                        // an empty ApiModel that is checked in the zipper.
                                        Pair(key, ApiModel())
                                    }
                            )
                        }
                        Single.zip(singleList) { objectArray ->

                            HashMap<String, Any>().apply {
                                objectArray.forEach { responses ->
                                    val responseCast =
                                        (responses as Pair<String, ApiModel>)
                                    if (responseCast.second.isSuccess) {
                                        // Only the first returned file name is kept per key.
                                        this[responseCast.first] =
                                            responseCast.second.fileNames!![0]
                                    } else {
                                        // One rejected entry fails the batch, and the error
                                        // consumer replaces this message with its own identical
                                        // text.
                                        throw IllegalArgumentException("Failed to upload all documents, please try again!")
                                    }
                                }
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Delivered on the main thread, so observers may touch views directly.
                    uploadDocumentMap.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value =
                        ApiModel().apply { message = "Failed to upload all documents, please try again!" }
                }

                )

        )
    }


    /**
     * Document Upload methods for multiple image
     * */
    fun uploadDocumentConcurrentMultiple(
        compressedAttachmentMap: Map<String, List<Attachment>>,
        uploadPath: String
    ) {
        // Each key carries a list of attachments that go up together in one
        // uploadMultipleAttachment request, so there is one response per key.
        loading.value = true
        disposables.add(
            Single.just(compressedAttachmentMap)
                .flatMap { listMap ->
                    arrayListOf<Single<Pair<String, ApiModel>>>().let { singleList ->
                        listMap.entries.forEach { entry ->
                            val paramKey = entry.key
                            val listAttachment = entry.value
                            // The response is tagged with paramKey so the zipper can put the file
                            // names back under the caller's key.
                            singleList.add(
                                uploadDocumentUc
                                    .uploadMultipleAttachment(listAttachment, uploadPath)
                                    .map { apiModel -> Pair(paramKey, apiModel) }.firstOrError()
                                    .onErrorReturn {
                                        Pair(paramKey, ApiModel())
                                    }
                            )
                        }
                        // LinkedHashMap keeps keys in zip order, which follows the input map's
                        // entry order.
                        Single.zip(singleList) { objectArray ->
                            LinkedHashMap<String, Any>().apply {
                                objectArray.forEach { responses ->
                                    val responseCast =
                                        (responses as Pair<String, ApiModel>)
                                    if (responseCast.second.isSuccess) {
                                        // The key is compared ignoring case, so
                                        // "DocumentImageList" also keeps the full list of names.
                                        if (responseCast.first.equals(
                                                "documentImageList",
                                                true
                                            )
                                        ) {
                                            // For example, documentImageList returning ["p1.jpg",
                                            // "p2.jpg"] stores that whole list, while any other
                                            // key stores only its first name.
                                            this[responseCast.first] =
                                                responseCast.second.fileNames!!
                                        } else {
                                            // Throws if fileNames is null or empty; the error
                                            // consumer then reports the generic batch failure.
                                            this[responseCast.first] =
                                                responseCast.second.fileNames!![0]
                                        }
                                    } else {
                                        // Any rejected key fails the batch, and nothing is posted
                                        // to uploadDocumentMap.
                                        throw IllegalArgumentException("Failed to upload all documents, please try again!")
                                    }
                                }
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    uploadDocumentMap.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value =
                        ApiModel().apply { message = "Failed to upload all documents, please try again!" }
                })
        )
    }

    /*Uploads through a route code with extra params*/
    fun uploadDocumentConcurrentMultiple(
        compressedAttachmentMap: Map<String, List<Attachment>>,
        routeCode: String,
        params: Map<String, Any>
    ) {
        // An overload told apart from the path version by its extra params argument; it sends each
        // key's list with routeCode and the shared params.
        loading.value = true
        disposables.add(
            Single.just(compressedAttachmentMap)
                .flatMap { listMap ->
                    arrayListOf<Single<Pair<String, ApiModel>>>().let { singleList ->
                        listMap.entries.forEach { entry ->
                            val paramKey = entry.key
                            val listAttachment = entry.value
                            singleList.add(
                                uploadDocumentUc
                                    .uploadMultipleAttachment(listAttachment, routeCode, params)
                                    .map { apiModel -> Pair(paramKey, apiModel) }.firstOrError()
                                    .onErrorReturn {
                                        // The error becomes an empty response for this key, so the
                                        // zipper's isSuccess check decides whether the batch
                                        // fails.
                                        Pair(paramKey, ApiModel())
                                    }
                            )
                        }
                        Single.zip(singleList) { objectArray ->
                            LinkedHashMap<String, Any>().apply {
                                objectArray.forEach { responses ->
                                    val responseCast =
                                        (responses as Pair<String, ApiModel>)
                                    if (responseCast.second.isSuccess) {
                                        // The same case-insensitive documentImageList rule as the
                                        // path-based overload: the list is kept whole only for
                                        // that key.
                                        if (responseCast.first.equals(
                                                "documentImageList",
                                                true
                                            )
                                        ) {
                                            this[responseCast.first] =
                                                responseCast.second.fileNames!!
                                        } else {
                                            this[responseCast.first] =
                                                responseCast.second.fileNames!![0]
                                        }
                                    } else {
                                        // Failing here means no key's names are published, even
                                        // for lists that did upload.
                                        throw IllegalArgumentException("Failed to upload all documents, please try again!")
                                    }
                                }
                            }
                        }
                    }
                }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Posted only after every list has been uploaded successfully.
                    uploadDocumentMap.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value = ApiModel().apply {
                        message = "Failed to upload all documents, please try again!"
                    }
                })
        )
    }

    /**
     * Uploads a raw File rather than an Attachment, with the same loading and success/failure
     * routing as the other single uploads.
     */
    fun uploadSingleImage(file: File, uploadPath: String){
        loading.value = true
        disposables.add(
            uploadDocumentUc.uploadSingleImage(file, uploadPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // A response where isSuccess is false is posted as a failure without being
                    // logged; only thrown errors reach Logger.
                    if (it.isSuccess) {
                        uploadDocumentSuccess.value = it
                    } else {
                        uploadDocumentFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    uploadDocumentFailure.value = getErrorMessage(it)
                })
        )
    }


}
