package com.dalbetra.banksmart.android.core.domain.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Re-formats the dates the server sends ("yyyy-MM-dd HH:mm:ss", or a plain "yyyy-MM-dd") for
 * display or grouping.
 */
object DateFormatter {

    private val serverPatterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

    /**
     * The server date in the given pattern. Text in neither server format is returned as it is,
     * and null gives "".
     */
    fun getFormattedDate(date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        for (serverPattern in serverPatterns) {
            val parser = SimpleDateFormat(serverPattern, Locale.US).apply { isLenient = false }
            try {
                val parsed = parser.parse(date) ?: continue
                return SimpleDateFormat(pattern, Locale.US).format(parsed)
            } catch (e: ParseException) {
                // try the next server format
            }
        }
        return date
    }

    /** The date written in the given pattern, or null when it does not match. */
    fun formatDate(pattern: String, date: String): LocalDate? =
        try {
            LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern, Locale.US))
        } catch (e: DateTimeParseException) {
            null
        }
}
