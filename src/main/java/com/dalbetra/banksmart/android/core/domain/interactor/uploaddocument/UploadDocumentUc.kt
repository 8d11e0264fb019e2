/*
 * Forwards document, attachment and image uploads to UploadDocumentRepo, and adds one shared
 * signal: a BehaviorSubject that successful profile-image uploads push true into. Both
 * imageUploaded and uploadSingleProfileImage create the subject when needed, so a caller can
 * subscribe before or after the first upload. Because it is a BehaviorSubject, a late subscriber
 * still gets the latest true.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.uploaddocument

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.Attachment
import com.dalbetra.banksmart.android.core.domain.repository.UploadDocumentRepo

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.io.File

class UploadDocumentUc(private val uploadDocumentRepo: UploadDocumentRepo) {

    /**
     * Stays null until first needed. Once created, it lasts as long as this instance, so every
     * subscriber and every successful profile upload share this one subject.
     */
    private var imageUploaded: BehaviorSubject<Boolean>? = null

    // The subject is created lazily on first use
    private fun initializeIfRequired() {
        if (imageUploaded == null) {
            imageUploaded = BehaviorSubject.create()
        }
    }

    fun uploadDocument(fileList: List<File>, uploadPath: String): Observable<ApiModel> {
        return uploadDocumentRepo.uploadImage(fileList, uploadPath)
    }

    fun uploadSingleAttachment(attachment: Attachment, uploadPath: String): Observable<ApiModel> =
        uploadDocumentRepo.uploadSingleAttachment(attachment, uploadPath)

    fun uploadMultipleAttachment(attachments: List<Attachment>, uploadPath: String): Observable<ApiModel> =
        uploadDocumentRepo.uploadMultipleAttachment(attachments, uploadPath)

    fun uploadMultipleAttachment(
        attachments: List<Attachment>,
        routeCode: String,
        params: Map<String, Any>
    ): Observable<ApiModel> =
        uploadDocumentRepo.uploadMultipleAttachment(attachments, routeCode, params)

    fun uploadSingleAttachmentPublic(
        attachment: Attachment,
        routeCode: String,
        params: Map<String, Any>
    ): Observable<ApiModel> =
        uploadDocumentRepo.uploadSingleAttachmentPublic(attachment, routeCode, params)

    fun uploadProfilePicture(requestData: Map<String, Any>): Observable<ApiModel> {
        return uploadDocumentRepo.uploadProfilePicture(requestData)
    }

    fun uploadSingleImage(file: File, uploadPath: String): Observable<ApiModel> =
        uploadDocumentRepo.uploadSingleImage(file, uploadPath)

    fun imageUploaded(): BehaviorSubject<Boolean> {
        initializeIfRequired()
        // This is non-null because initializeIfRequired has just run.
        return imageUploaded!!
    }

    /**
     * Makes the same repository call as uploadSingleAttachment. The difference is the map step. It
     * runs only when the result is subscribed, pushes true only when the response reports success,
     * and then passes the response on unchanged.
     */
    fun uploadSingleProfileImage(attachment: Attachment, uploadPath: String): Observable<ApiModel> =
        uploadDocumentRepo.uploadSingleAttachment(attachment, uploadPath)
            .map {
                if (it.isSuccess) {
                    initializeIfRequired()
                    imageUploaded!!.onNext(true)
                }
                it
            }
}
