/*
 * Declares how a raw Response<ResponseBody> is persisted, either as a File through storeFile or as
 * an ApiModel result through saveFile.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import io.reactivex.Observable;

import java.io.File;

import retrofit2.Response;

import okhttp3.ResponseBody;

public interface SaveFileRepo {

    /**
     * One overload takes a target directory; the other takes folder, filename and extension
     * strings.
     */
    Observable<File> storeFile(Response<ResponseBody> response, File dir);

    Observable<File> storeFile(Response<ResponseBody> response, String folder, String filename, String extension);

    Observable<ApiModel> saveFile(Response<ResponseBody> response, String displayName, String description);

    /**
     * Differs from the first saveFile by an extra colName string after the description.
     */
    Observable<ApiModel> saveFile(Response<ResponseBody> response, String fileName, String description, String colName);
}
