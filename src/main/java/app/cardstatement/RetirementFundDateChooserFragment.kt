/*
 * Shows a bottom sheet where the user picks a from date and a to date, then publishes them as
 * request parameters. Each date field click records which field is being edited in
 * selectedDateField and opens a Material date picker. The chosen day is written back to DateVm as
 * a yyyy-MM-dd string. Apply reads both strings from DateVm, checks their order and whether future
 * dates are allowed, then posts a parameter map to requestParamsMutableLiveData and dismisses the
 * sheet. The account spinner is filled only by subclasses, through the observer that
 * getBankAccountNumberListObserver returns.
 */
package app.cardstatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.FragmentRetirementFundDateChooserBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.date.DateVm
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.koin.android.ext.android.inject
import java.text.ParseException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Open so that subclasses can supply an account list observer and so fill the account spinner that
 * validateDateAndFetchData reads.
 */
open class RetirementFundDateChooserFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): RetirementFundDateChooserFragment {
            return RetirementFundDateChooserFragment()
        }
    }

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    protected lateinit var binding: FragmentRetirementFundDateChooserBinding
    /**
     * Set from the ENABLE_FUTURE_DATE argument. While false, the to-date picker stops at today and
     * validateDate rejects any date after the current moment.
     */
    private var enableFutureDate = false
    /**
     * 0 means the from date and 1 the to date. The click handlers set it before opening the
     * picker, and onDatePicked reads it to decide which DateVm value to update.
     */
    private var selectedDateField = 0
    val dateVm: DateVm by inject()
    private val accountBalanceVm: AccountBalanceVm by inject()
    private val loadingStatus = MutableLiveData<Boolean>()
    /**
     * Observers receive fromDate and toDate. They also get accountNumber when an account is
     * selected, and customerActivityTypeId when it is not -1.
     */
    val requestParamsMutableLiveData = MutableLiveData<Map<String, Any?>>()
    /**
     * -1 keeps customerActivityTypeId out of the request map.
     */
    private var customerActivityTypeId: Int = -1
    private var lastFromDate = ""
    private var lastToDate = ""

    private fun onFromDateClicked(view: View) {
        selectedDateField = 0
        showDatePicker()
    }

    private fun onToDateClicked(view: View) {
        selectedDateField = 1
        showDatePicker()
    }

    private fun onApplyClicked(view: View) {
        // Both values must already be set, because the !! throws when either is null.
        val fromDate = dateVm.retirementFundFromDate.value!!
        val toDate = dateVm.retirementFundToDate.value!!
        validateDateAndFetchData(fromDate, toDate)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun showDatePicker() {
        if (ApplicationConfiguration.isEnableLocalization) {
            if (ApplicationConfiguration.locale.equals("np", ignoreCase = true)) {
                Locale.setDefault(Locale("en", "NP"))
            }
        }
        val datePickerBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilder = CalendarConstraints.Builder()

        try {
            // If either stored string is null or not yyyy-MM-dd, the catch below only logs it. The
            // picker then opens with no title, selection or constraints.
            val fromDate: LocalDate = LocalDate.parse(dateVm.retirementFundFromDate.value, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            // UTC midnight matches how MaterialDatePicker represents a selected day, so the stored
            // date opens as the same calendar day.
            val fromDateTimeStamp: Long = fromDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val toDate: LocalDate = LocalDate.parse(dateVm.retirementFundToDate.value, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val toDateTimeStamp: Long = toDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            if (selectedDateField == 0) {
                // The from date is always capped at today, whatever enableFutureDate says.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                datePickerBuilder.setTitleText(R.string.label_from_date)
                datePickerBuilder.setSelection(fromDateTimeStamp)
                constraintsBuilder.setOpenAt(fromDateTimeStamp)
            } else {
                val constraintsList: MutableList<CalendarConstraints.DateValidator> = ArrayList()
                // DateValidatorPointForward accepts days on or after the current from date, so the
                // to date cannot precede it.
                val minDate = DateValidatorPointForward.from(fromDateTimeStamp)
                constraintsList.add(minDate)
                if (!enableFutureDate) {
                    val today = DateValidatorPointBackward.now()
                    constraintsList.add(today)
                }
                // allOf accepts a day only when every validator in the list accepts it.
                constraintsBuilder.setValidator(CompositeDateValidator.allOf(constraintsList))
                datePickerBuilder.setTitleText(R.string.label_to_date)
                datePickerBuilder.setSelection(toDateTimeStamp)
                constraintsBuilder.setOpenAt(toDateTimeStamp)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
        val newDatePicker = datePickerBuilder.build()
        newDatePicker.addOnPositiveButtonClickListener { selectedDate -> onDatePicked(selectedDate) }
        // showNow adds the picker immediately, under this sheet's child fragment manager.
        newDatePicker.showNow(childFragmentManager, "filter_date_picker")
    }

    private fun onDatePicked(selectedDate: Long) {
        if (selectedDateField == 0) {
            // Reading the millis back in UTC recovers the exact day that was picked. toString
            // yields ISO yyyy-MM-dd, the pattern showDatePicker parses.
            dateVm.retirementFundFromDate.value = Instant.ofEpochMilli(selectedDate).atZone(ZoneOffset.UTC).toLocalDate().toString()

        } else {
            dateVm.retirementFundToDate.value = Instant.ofEpochMilli(selectedDate).atZone(ZoneOffset.UTC).toLocalDate().toString()

        }
    }

    /**
     * Order is checked first, so a reversed range shows the ordering error even when the dates are
     * also in the future. Date.after is strict, so equal dates pass, and today's midnight is not
     * after the current moment.
     */
    private fun validateDate(fromDate: Date, toDate: Date): Boolean {
        if (fromDate.after(toDate)) {
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_date_selection))
            return false
        }
        if (enableFutureDate) {
            return true
        }
        return if (fromDate.after(Date()) || toDate.after(Date())) {
            NotificationUtils.showErrorInfo(
                requireContext(),
                getString(R.string.error_future_date_selection)
            )
            false
        } else {
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Core_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_retirement_fund_date_chooser,
            container,
            false
        )
        binding.vm = dateVm
        binding.lifecycleOwner = this
        // Lets both view models react to this fragment's lifecycle events.
        lifecycle.addObserver(dateVm)
        lifecycle.addObserver(accountBalanceVm)

        // setting arguments
        if (arguments != null) {
            // Without the key, enableFutureDate keeps its default of false.
            if (requireArguments().containsKey("ENABLE_FUTURE_DATE")) {
                enableFutureDate = requireArguments().getBoolean("ENABLE_FUTURE_DATE", false)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingStatus.value = true
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, even
        // though the sheet may live on.
        accountBalanceVm.bankAccountNumberList.observe(
            viewLifecycleOwner,
            getBankAccountNumberListObserver()
        )
        binding.crDtChToDateValue.setOnClickListener(::onToDateClicked)
        binding.crDtChFromDateValue.setOnClickListener(::onFromDateClicked)
        binding.crDtChApplyFilter.setOnClickListener(::onApplyClicked)
        binding.crDtChClose.setOnClickListener(::onCloseClicked)

    }

    /**
     * Only a ParseException is caught and shown as a generic error. On success, the parameters are
     * published before dismiss, so observers receive them while the sheet still exists.
     */
    fun validateDateAndFetchData(fromDate: String, toDate: String) {
        try {
            val date1: Date = DateUtils.getDateFormat("yyyy-MM-dd").parse(fromDate)!!
            val date2: Date = DateUtils.getDateFormat("yyyy-MM-dd").parse(toDate)!!
            if (validateDate(date1, date2)) {
                val formattedDate1 = DateUtils.getFormattedDate("yyyy-MM-dd", date1)
                val formattedDate2 = DateUtils.getFormattedDate("yyyy-MM-dd", date2)
                val requestParams = mutableMapOf<String, Any?>(
                    "fromDate" to formattedDate1,
                    "toDate" to formattedDate2
                )
                // The account is sent only when a subclass has given the spinner an adapter and an
                // item is selected. The selected item is passed through unchanged.
                if (binding.crDtChFromAccountValue.adapter != null && binding.crDtChFromAccountValue.selectedItem != null) {
                    val selectedAccountNumber: Any = binding.crDtChFromAccountValue.selectedItem
                    requestParams["accountNumber"] = selectedAccountNumber
                }
                if (customerActivityTypeId != -1) {
                    requestParams["customerActivityTypeId"] = customerActivityTypeId
                }
                // setValue must run on the main thread. Click handlers satisfy this.
                requestParamsMutableLiveData.value = requestParams
                dismiss()
            }
        } catch (e: ParseException) {
            Logger.error(e)
            NotificationUtils.showErrorInfo(
                requireContext(),
                "Your request could not be processed. Try Again!"
            )
        }
    }

    // Does nothing by default.
    protected open fun getBankAccountNumberListObserver(): Observer<List<String?>?> {
        // An override receives each account list that accountBalanceVm emits while the view is
        // alive.
        return Observer<List<String?>?> {

        }
    }
}
