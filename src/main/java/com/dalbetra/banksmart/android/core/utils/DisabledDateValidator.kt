package com.dalbetra.banksmart.android.core.utils

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.TimeZone

/**
 * A date picker rule that refuses the days of the week in disabledDays (Calendar.SUNDAY to
 * Calendar.SATURDAY), as a form field's disabledDays asks. The picker's days are midnight UTC.
 */
@Parcelize
class DisabledDateValidator(private val disabledDays: List<Int>) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = date
        return calendar.get(Calendar.DAY_OF_WEEK) !in disabledDays
    }
}
