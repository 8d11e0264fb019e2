package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Image helpers for picked pictures.
 */
object ImageUtils {

    /** The picture at uri (a content or file URI) as a bitmap, or null if there is none or it cannot be read. */
    @JvmStatic
    fun decodeBitmapUri(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    /**
     * The whole stream (closed afterwards) as an upload body, typed by the file name's extension
     * or multipart/form-data when unknown. A read failure throws.
     */
    @JvmStatic
    fun readInputStream(name: String, inputStream: java.io.InputStream): okhttp3.RequestBody {
        val type = java.net.URLConnection.guessContentTypeFromName(name) ?: "multipart/form-data"
        return inputStream.use { it.readBytes() }.toRequestBody(type.toMediaTypeOrNull())
    }
}
