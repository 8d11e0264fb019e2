/*
 * Contract for fetching a file by download type, emitting the raw HTTP Response so callers can
 * check the status and read the unparsed body.
 */
package com.dalbetra.banksmart.android.core.worker;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface FileDownloadInterface {
    Observable<Response<ResponseBody>> downloadFile(FileDownloadWorker.DownloadType downloadType);
}
