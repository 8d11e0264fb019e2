package com.dalbetra.banksmart.android.core.worker;

import io.reactivex.l_2;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Wraps the body in Response so callers see the status code and headers as well as the content.
 */
public interface FileDownloadInterface {
    l_2<Response<ResponseBody>> downloadFile(FileDownloadWorker.DownloadType downloadType);
}
