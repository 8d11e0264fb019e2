/*
 * Builds the sheet in code from three MaterialButtons: from date, to date and Search. Both dates
 * live in fields that start as seven days ago and today. Each date button opens a
 * MaterialDatePicker limited to today or earlier; on confirm it writes the picked day back and
 * relabels both buttons. Search checks the order of the dates, collects the request map, lets a
 * subclass add to it, posts it and dismisses. Subclasses reach the layout through container.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A bottom sheet to pick a date range: a from and a to date (today or earlier, from not after to),
 * then Search. requestParamsMutableLiveData gets {fromDate, toDate} as yyyy-MM-dd, plus whatever
 * addRequestParams adds, and the sheet closes. The range starts as the last seven days.
 */
open class DateFilterDialog : BottomSheetDialogFragment() {

    val requestParamsMutableLiveData = MutableLiveData<Map<String, Any>>()

    /**
     * These are plain fields that are not saved as state, so a recreated sheet starts again from
     * the default seven-day range.
     */
    private var fromDate: LocalDate = LocalDate.now().minusDays(7)
    private var toDate: LocalDate = LocalDate.now()

    protected lateinit var container: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is 16dp in pixels; for example, a density of 2.0 gives 32px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val fromButton = MaterialButton(requireContext())
        val toButton = MaterialButton(requireContext())
        fun showDates() {
            fromButton.text = getString(R.string.stmt_filter_from_date, fromDate.toString())
            toButton.text = getString(R.string.stmt_filter_to_date, toDate.toString())
        }
        fun pick(initial: LocalDate, onPicked: (LocalDate) -> Unit) {
            // The picker selection is UTC midnight in milliseconds, and the result is read back
            // with ZoneOffset.UTC too. Using UTC both ways returns the same calendar day that was
            // picked.
            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(initial.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
                .setCalendarConstraints(
                    CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build()
                )
                .build()
            picker.addOnPositiveButtonClickListener { millis ->
                onPicked(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                // Both labels are refreshed only after the callback has stored the new date.
                showDates()
            }
            picker.show(childFragmentManager, MaterialDatePicker::class.java.name)
        }
        fromButton.setOnClickListener { pick(fromDate) { fromDate = it } }
        toButton.setOnClickListener { pick(toDate) { toDate = it } }
        showDates()
        container.addView(fromButton)
        container.addView(toButton)
        val searchButton = MaterialButton(requireContext()).apply { setText(R.string.stmt_filter_search) }
        searchButton.setOnClickListener {
            // Equal dates pass. Only a from date after the to date shows the error, and the sheet
            // stays open.
            if (fromDate.isAfter(toDate)) {
                NotificationUtils.errorDialog(requireContext(), getString(R.string.stmt_filter_invalid_range))
            } else {
                // LocalDate.toString gives the ISO form yyyy-MM-dd.
                val params = mutableMapOf<String, Any>("fromDate" to fromDate.toString(), "toDate" to toDate.toString())
                addRequestParams(params)
                // The map is posted after addRequestParams, so observers receive the subclass's
                // entries as well.
                requestParamsMutableLiveData.value = params
                dismiss()
            }
        }
        container.addView(searchButton)
        return container
    }

    /** Subclasses add their own choices to the request. */
    protected open fun addRequestParams(params: MutableMap<String, Any>) {
    }
}
