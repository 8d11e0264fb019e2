package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.worker.FileDownloadWorker;

import io.reactivex.l_2;

import java.util.Map;

import rt.u_2;

import yr.f0_2;

public interface DownloadRepo {
    l_2<u_2<f0_2>> downloadDocument(String url, Map<String, ? extends Object> request);

    /**
     * The two overloads differ by argument order. This one takes the map first and a DownloadType
     * instead of a url.
     */
    l_2<u_2<f0_2>> downloadDocument(Map<String, ? extends Object> request, FileDownloadWorker.DownloadType type);

}
