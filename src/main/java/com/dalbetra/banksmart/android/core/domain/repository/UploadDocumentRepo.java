package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.Attachment;

import io.reactivex.l_2;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface UploadDocumentRepo {

    l_2<ApiModel> uploadSingleImage(File image, String url);

    /**
     * Of the two overloads, only this one takes extra params alongside the attachments.
     */
    l_2<ApiModel> uploadMultipleAttachment(List<Attachment> attachments, String url, Map<String, ? extends Object> params);

    l_2<ApiModel> uploadMultipleAttachment(List<Attachment> attachments, String url);

    l_2<ApiModel> uploadImage(List<? extends File> images, String url);

    l_2<ApiModel> uploadSingleAttachment(Attachment attachment, String url);

    /**
     * This is the only upload without a url argument.
     */
    l_2<ApiModel> uploadProfilePicture(Map<String, ? extends Object> params);

    /**
     * The public variant takes both a target string s and params.
     */
    l_2<ApiModel> uploadSingleAttachmentPublic(Attachment attachment, String s, Map<String, ? extends Object> params);
}
