/*
 * Declares upload calls for images and attachments, each taking the target url, plus a
 * profile-picture upload and a public variant.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.Attachment;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface UploadDocumentRepo {

    /**
     * Sends one File to the given url.
     */
    Observable<ApiModel> uploadSingleImage(File image, String url);

    /**
     * Same as the two-argument overload below, plus a params map sent with the attachments.
     */
    Observable<ApiModel> uploadMultipleAttachment(List<Attachment> attachments, String url, Map<String, ? extends Object> params);

    Observable<ApiModel> uploadMultipleAttachment(List<Attachment> attachments, String url);

    /**
     * The List<? extends File> parameter accepts a List<File> or a list of any File subclass.
     */
    Observable<ApiModel> uploadImage(List<? extends File> images, String url);

    Observable<ApiModel> uploadSingleAttachment(Attachment attachment, String url);

    /**
     * Takes only a params map, with no file or url argument.
     */
    Observable<ApiModel> uploadProfilePicture(Map<String, ? extends Object> params);

    /**
     * The public variant takes both a route code and params.
     */
    Observable<ApiModel> uploadSingleAttachmentPublic(Attachment attachment, String routeCode, Map<String, ? extends Object> params);
}
