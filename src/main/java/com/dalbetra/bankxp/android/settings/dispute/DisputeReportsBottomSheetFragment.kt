/*
 * Lets the user edit the four dispute-report dates held in the injected DateVm and hands them to
 * whoever observes requestParamsMutableLiveData. The layout is data-bound to DateVm with this
 * fragment as lifecycle owner. Each date view therefore follows the live value that pickDate,
 * clearFilter or an earlier screen writes. Dates stay yyyy-MM-dd strings throughout. pickDate
 * converts them to and from UTC midnight for the picker, and applyFilter parses them only to
 * compare before posting.
 */
package com.dalbetra.bankxp.android.settings.dispute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.date.DateVm
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.databinding.FragmentDisputeReportsBottomSheetsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import org.koin.android.ext.android.inject
import java.text.ParseException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

/**
 * The dispute reports' date filter: the transaction and the report date ranges, each opening at
 * DateVm's defaults (maxDisputeTxnDaysInterval and maxDisputeCreationDaysInterval days back to
 * today). A tapped date opens a picker (no future days); clear puts the defaults back; apply checks
 * that neither range starts after it ends, posts the four dates to requestParamsMutableLiveData
 * and dismisses.
 */
class DisputeReportsBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments; the sheet reads everything from DateVm.
         */
        fun newInstance(): DisputeReportsBottomSheetFragment {
            return DisputeReportsBottomSheetFragment()
        }
    }

    private lateinit var binding: FragmentDisputeReportsBottomSheetsBinding
    /**
     * Picks and clears write straight into this DateVm, so a dismiss without apply still leaves
     * the changed dates there.
     */
    val dateVm: DateVm by inject()
    /**
     * Public so the activity can observe it. LiveData keeps the last applied map, and an observer
     * added later receives that value at once.
     */
    val requestParamsMutableLiveData = MutableLiveData<Map<String, Any>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Core_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        binding = FragmentDisputeReportsBottomSheetsBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.vm = dateVm
        // Without a lifecycle owner the binding would not observe DateVm's LiveData, and the shown
        // dates would not change after a pick or clear.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txnFilterFromValue.setOnClickListener { pickDate(dateVm.txnFromDate) }
        binding.txnFilterToValue.setOnClickListener { pickDate(dateVm.txnToDate) }
        binding.reportFilterFromValue.setOnClickListener { pickDate(dateVm.reportFromDate) }
        binding.reportFilterToValue.setOnClickListener { pickDate(dateVm.reportToDate) }
        binding.crDtChClose.setOnClickListener { dismiss() }
        binding.clearFilterBtn.setOnClickListener { clearFilter() }
        binding.applyBtn.setOnClickListener { applyFilter() }
    }

    private fun pickDate(date: MutableLiveData<String>) {
        // DateValidatorPointBackward.now() disables every day after the current moment.
        val constraints = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val builder = MaterialDatePicker.Builder.datePicker()
        try {
            // The picker works in midnight UTC of the day, as the other date choosers do.
            val selection = LocalDate.parse(date.value).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            // The same millis set both the preselected day and the month the calendar opens at.
            builder.setSelection(selection)
            constraints.setOpenAt(selection)
        } catch (e: Exception) {
            // A null or badly formed value lands here; the picker still opens, just without a
            // preselected day.
            Logger.error(e)
        }
        val picker = builder.setCalendarConstraints(constraints.build()).build()
        picker.addOnPositiveButtonClickListener {
            // Reading the millis back in UTC gives the day that was tapped, since the picker
            // reports UTC midnight; toString gives the yyyy-MM-dd form that applyFilter parses.
            date.value = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString()
        }
        // showNow commits at once, on the child manager, so the picker belongs to this sheet.
        picker.showNow(childFragmentManager, "dispute_date_picker")
    }

    /** The ranges go back to their defaults, those of a new DateVm. */
    private fun clearFilter() {
        // Built only to read its initial values and then dropped.
        val defaults = DateVm()
        dateVm.txnFromDate.value = defaults.txnFromDate.value
        dateVm.txnToDate.value = defaults.txnToDate.value
        dateVm.reportFromDate.value = defaults.reportFromDate.value
        dateVm.reportToDate.value = defaults.reportToDate.value
    }

    private fun applyFilter() {
        val txnFromDate = dateVm.txnFromDate.value.orEmpty()
        val txnToDate = dateVm.txnToDate.value.orEmpty()
        val reportFromDate = dateVm.reportFromDate.value.orEmpty()
        val reportToDate = dateVm.reportToDate.value.orEmpty()
        try {
            // Parsing with the pattern the picker writes makes after compare whole days.
            val format = DateUtils.getDateFormat("yyyy-MM-dd")
            // Equal from and to dates pass; only a from date strictly after its to date is
            // refused. A value that can't be parsed goes to the catch below and shows the same
            // notice.
            if (format.parse(txnFromDate)!!.after(format.parse(txnToDate)) ||
                format.parse(reportFromDate)!!.after(format.parse(reportToDate))
            ) {
                NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_date_selection))
                return
            }
        } catch (e: ParseException) {
            Logger.error(e)
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_date_selection))
            return
        }
        // setValue delivers to active observers before returning, so the activity's load runs
        // before dismiss.
        requestParamsMutableLiveData.value = mapOf(
            "txnFromDate" to txnFromDate,
            "txnToDate" to txnToDate,
            "reportFromDate" to reportFromDate,
            "reportToDate" to reportToDate
        )
        // Once the sheet is destroyed, the observer added in openFilter with the sheet as owner is
        // removed.
        dismiss()
    }
}
