package com.dalbetra.banksmart.android.core.domain.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the app writes them: request parameters ("yyyy-MM-dd"), the "date" stamp of every
 * request body, and the day keys ("dd-MM-yyyy") statements are grouped by. Digits are always
 * Latin, whatever the device language, because the server reads these strings.
 */
object DateUtils {

    fun getDateFormat(pattern: String = "yyyy-MM-dd"): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US)

    /** Today moved by the given number of days (negative for the past), in the pattern. */
    fun getFormattedDate(pattern: String, daysFromToday: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday)
        return getFormattedDate(pattern, calendar.time)
    }

    fun getFormattedDate(pattern: String, date: Date): String = getDateFormat(pattern).format(date)

    /** The day ("dd-MM-yyyy") of a server date; text that is not a server date comes back as is. */
    fun convertDate(date: String?): String = DateFormatter.getFormattedDate(date, "dd-MM-yyyy")

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    fun getCurrentDateTime(): String = getFormattedDate("yyyy-MM-dd HH:mm:ss", Date())

    /** Today, as "MMM dd, yyyy". */
    fun getDate(): String = getFormattedDate("MMM dd, yyyy", Date())
}
