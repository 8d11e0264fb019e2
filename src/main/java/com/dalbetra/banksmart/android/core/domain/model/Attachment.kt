package com.dalbetra.banksmart.android.core.domain.model

import android.net.Uri
import java.io.InputStream

/**
 * A file to upload: its name, an open stream of its content and, where known, its Uri.
 */
data class Attachment(
    val name: String,
    val inputStream: InputStream,
    val uri: Uri? = null
)
