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

    /**
     * The file the profile picture is kept in (the one ProfileImageManager shows). Without a
     * configured profile image name there is none, which throws FileNotFoundException.
     */
    @JvmStatic
    fun getProfileImageFile(context: Context): java.io.File {
        val name = com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.getProfileImageName()
            ?: throw java.io.FileNotFoundException("No profile image name is configured.")
        return java.io.File(context.filesDir, name)
    }

    /** Copies the picture at uri into file, replacing it. A uri that cannot be opened throws FileNotFoundException. */
    @JvmStatic
    fun saveFile(context: Context, uri: Uri, file: java.io.File) {
        val input = context.contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }
}
