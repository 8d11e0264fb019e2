/*
 * Contract for downloading documents as Retrofit's Response wrapping an OkHttp ResponseBody, so
 * callers can check the HTTP status and read the raw body.
 */
package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.worker.FileDownloadWorker;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

import okhttp3.ResponseBody;

public interface DownloadRepo {
    Observable<Response<ResponseBody>> downloadDocument(String url, Map<String, ? extends Object> request);

    /**
     * Instead of a URL, this overload takes a FileDownloadWorker.DownloadType to choose the kind
     * of download.
     */
    Observable<Response<ResponseBody>> downloadDocument(Map<String, ? extends Object> request, FileDownloadWorker.DownloadType type);

}
