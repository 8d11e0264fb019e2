package com.dalbetra.banksmart.android.core.worker

/**
 * File downloads in the background. Only the download kinds are here: DownloadRepo and
 * FileDownloadInterface take a DownloadType in place of a url.
 */
class FileDownloadWorker {

    enum class DownloadType
}
