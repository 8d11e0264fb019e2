/*
 * Shows a month and a year NumberPicker side by side in an AlertDialog and, on OK, publishes the
 * pick as "MM/yy" through getSelectedDate. The ranges come from the device clock when the dialog
 * is built and from the two flags in the arguments. The month picker always offers 1 to 12, so a
 * month outside the allowed range is corrected when OK is pressed. Callers build it with
 * getInstance and observe the LiveData before showing it.
 */
package com.dalbetra.banksmart.android.core.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Locale

/**
 * Picks a month and year (a card's expiry), given as "MM/yy". Arguments: DATE_PICKER_DIALOG_TITLE,
 * and DISABLE_PAST_DATE / DISABLE_FUTURE_DATE to keep the choice from this month on or up to it.
 */
class MonthYearPickerDialog : DialogFragment() {

    /**
     * Set only when OK is pressed; Cancel leaves it unchanged. As LiveData it holds the last pick,
     * which an observer that subscribes later also receives.
     */
    private val selectedDate = MutableLiveData<String>()

    fun getSelectedDate(): LiveData<String> = selectedDate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments both limits are off and the dialog has no title.
        val args = arguments ?: Bundle()
        val disablePast = args.getBoolean("DISABLE_PAST_DATE", false)
        val disableFuture = args.getBoolean("DISABLE_FUTURE_DATE", false)
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        // Calendar months count from 0, hence the + 1 to get 1..12.
        val thisMonth = now.get(Calendar.MONTH) + 1

        val monthPicker = NumberPicker(requireContext()).apply {
            minValue = 1
            maxValue = 12
            value = thisMonth
            // Shows month 1 as "01", the same form as the result.
            setFormatter { String.format(Locale.US, "%02d", it) }
        }
        val yearPicker = NumberPicker(requireContext()).apply {
            // With year Y the range runs from Y - 20 to Y + 20; with both flags set, only Y can be
            // chosen.
            minValue = if (disablePast) thisYear else thisYear - YEAR_SPAN
            maxValue = if (disableFuture) thisYear else thisYear + YEAR_SPAN
            value = thisYear
            // No wrapping, so scrolling past the last year does not jump back to the first.
            wrapSelectorWheel = false
        }
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(monthPicker)
            addView(yearPicker)
        }

        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("DATE_PICKER_DIALOG_TITLE"))
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val year = yearPicker.value
                // Example: with DISABLE_PAST_DATE, this month 5 and this year chosen, month 3
                // becomes 5; month 3 of a later year is kept.
                var month = monthPicker.value
                // A month outside the allowed range is moved to this month.
                if (disablePast && year == thisYear && month < thisMonth) month = thisMonth
                if (disableFuture && year == thisYear && month > thisMonth) month = thisMonth
                // year % 100 keeps the last two digits: month 7 of a year ending in 09 gives
                // "07/09".
                selectedDate.value = String.format(Locale.US, "%02d/%02d", month, year % 100)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val YEAR_SPAN = 20

        /**
         * The values travel as fragment arguments, so they are still there when the system
         * recreates the dialog.
         */
        fun getInstance(args: Bundle): MonthYearPickerDialog =
            MonthYearPickerDialog().apply { arguments = args }
    }
}
