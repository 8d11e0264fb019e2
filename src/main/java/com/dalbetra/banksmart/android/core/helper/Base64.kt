package com.dalbetra.banksmart.android.core.helper

import java.nio.charset.StandardCharsets

/** Base64 of text: its UTF-8 bytes in the standard alphabet, padded, on one line. */
object Base64 {

    fun encode(text: String): String =
        android.util.Base64.encodeToString(text.toByteArray(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP)
}
