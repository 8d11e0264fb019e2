/*
 * Shows a bottom sheet where the user picks a from date, a to date and an account, then publishes
 * them as request parameters. Dates live in dateVm as yyyy-MM-dd strings. The from and to buttons
 * set selectedDateField and open a date picker whose confirm listener writes the chosen day back
 * into dateVm. On confirm, validateDateAndFetchData checks the range and, if it is valid, posts a
 * map to requestParamsLiveData for callers and dismisses the sheet.
 */
package datechooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.helper.SpinnerAdapter
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm
import com.dalbetra.banksmart.android.core.vm.date.DateVm
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import app.databinding.DateFilterBinding
import org.koin.android.ext.android.inject
import java.text.ParseException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

open class DateChooserFragment : BottomSheetDialogFragment() {

    companion object {}

    /**
     * Set in onCreateView; it is lateinit, so reading it earlier throws.
     */
    protected lateinit var binding: DateFilterBinding
    val dateVm: DateVm by inject()
    private val accountBalanceVm: AccountBalanceVm by inject()
    private val viewCreated = MutableLiveData<Boolean>()
    /**
     * Keys are fromDate and toDate, plus accountNumber and customerActivityTypeId when present.
     */
    private val requestParamsLiveData = MutableLiveData<Map<String, Any>>()

    // 0 while picking the from date, 1 while picking the to date
    private var selectedDateField: Int = 0

    // -1 means no activity type is sent with the request
    private var customerActivityTypeId = -1
    /**
     * Read from the ENABLE_FUTURE_DATE argument. When it is true, the to-date picker and
     * validateDate allow days after today; the from-date picker stays limited to the past either
     * way.
     */
    private var enableFutureDate = false

    /**
     * Only used for preselection when filteredAccountNumber is empty.
     */
    protected var selectedAccountNumber: String = ""
    protected var filteredAccountNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, or the bottom sheet theme would
        // not apply.
        this.setStyle(
            DialogFragment.STYLE_NORMAL,
            com.dynamix.R.style.ThemeOverlay_Core_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_nabil_date_chooser,
            container,
            false
        )
        binding.vm = dateVm
        // Lets LiveData-backed binding expressions refresh when dateVm changes.
        binding.lifecycleOwner = this
        lifecycle.addObserver(dateVm)
        lifecycle.addObserver(accountBalanceVm)

        if (arguments != null && requireArguments().containsKey("ENABLE_FUTURE_DATE")) enableFutureDate =
            requireArguments().getBoolean("ENABLE_FUTURE_DATE", false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated.value = true

        // A null list becomes empty and null entries are dropped. With viewLifecycleOwner, the
        // observer fires only once the view is started, which is after subclasses finish
        // onViewCreated.
        accountBalanceVm.bankAccountNumberList.observe(viewLifecycleOwner, getBankAccountNumberListObserver().let { observer -> Observer<List<String?>?> { observer.onChanged(it.orEmpty().filterNotNull()) } })

        binding.toButton.setOnClickListener { onToDateClick(it) }
        binding.fromButton.setOnClickListener { onFromDateClick(it) }
        binding.confirmButton.setOnClickListener { onSearchClick(it) }
        binding.clearButton.setOnClickListener { onCancelClick(it) }
    }

    /**
     * The returned observer fills the spinner and picks a position. filteredAccountNumber wins
     * when it is non-empty, otherwise selectedAccountNumber is used, and the fallback is 0. For
     * example, the list A, B, C with an empty filter and selected B gives position 1. An empty
     * list shows a toast and finishes the host activity.
     */
    protected open fun getBankAccountNumberListObserver(): Observer<List<String>> {
        accountBalanceVm.bankAccountNumbers()
        return Observer { accountNumberList ->
            var position = 0
            for (accountNumber in accountNumberList) {
                if (filteredAccountNumber.isEmpty()) {
                    if (selectedAccountNumber == accountNumber) {
                        position = accountNumberList.indexOf(accountNumber)
                        break
                    }
                } else if (filteredAccountNumber == accountNumber) {
                    position = accountNumberList.indexOf(accountNumber)
                    break
                }
            }
            if (accountNumberList.isNotEmpty()) {
                binding.crDtChFromAccountValue.adapter = SpinnerAdapter(requireContext(), accountNumberList)
                binding.crDtChFromAccountValue.setSelection(position)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_no_accounts_loaded),
                    Toast.LENGTH_SHORT
                ).show()
                requireActivity().finish()
            }
        }
    }

    /**
     * Parses both strings, checks the range, reformats them with the same pattern, publishes the
     * map and dismisses. An invalid range publishes nothing, because validateDate shows its own
     * message. A ParseException is logged, a generic error is shown and the sheet stays open.
     */
    fun validateDateAndFetchData(fromDate: String, toDate: String) {
        try {
            val fromDT = DateUtils.getDateFormat(
                "yyyy-MM-dd"
            ).parse(fromDate)!!
            val toDT = DateUtils.getDateFormat(
                "yyyy-MM-dd"
            ).parse(toDate)!!

            if (validateDate(fromDT, toDT)) {
                val fromDateStr = DateUtils.getFormattedDate(
                    "yyyy-MM-dd",
                    fromDT
                )
                val toDateStr = DateUtils.getFormattedDate(
                    "yyyy-MM-dd",
                    toDT
                )
                requestParamsLiveData.value = mutableMapOf<String, Any>().apply {
                    put("fromDate", fromDateStr)
                    put("toDate", toDateStr)

                    // accountNumber is left out while the spinner has no adapter or no selection.
                    if (binding.crDtChFromAccountValue.adapter != null && binding.crDtChFromAccountValue.selectedItem != null) {
                        put("accountNumber", binding.crDtChFromAccountValue.selectedItem)
                    }

                    if (customerActivityTypeId != -1)
                        put("customerActivityTypeId", customerActivityTypeId)
                }
                dismiss()
            }
        } catch (pe: ParseException) {
            Logger.error(pe)
            NotificationUtils.showErrorInfo(requireContext(), "Your request could not be processed. Try Again!")
        }
    }

    fun getRequestParamsMutableLiveData() = requestParamsLiveData

    private fun onToDateClick(view: View) {
        selectedDateField = 1
        showDatePicker()
    }

    private fun onFromDateClick(view: View) {
        selectedDateField = 0
        showDatePicker()
    }

    private fun onSearchClick(view: View) {
        // Both date values must be non-null by the time confirm is pressed.
        validateDateAndFetchData(dateVm.fromDate.value!!, dateVm.toDate.value!!)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Converts both strings to UTC-midnight epoch milliseconds, which is how MaterialDatePicker
     * represents days, and then configures the field named by selectedDateField. If parsing fails,
     * the error is logged and the picker opens with no title, selection or validator.
     */
    private fun showDatePicker() {
        val datePickerBuilder =
            MaterialDatePicker.Builder.datePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        try {
            val fromDate = LocalDate.parse(
                dateVm.fromDate.value,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
            val fromDateEpoch = fromDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val toDate = LocalDate.parse(
                dateVm.toDate.value,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
            val toInMs = toDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

            if (selectedDateField == 0) {
                // The from date can be any day up to today.
                constraintsBuilder
                    .setValidator(DateValidatorPointBackward.now())
                datePickerBuilder.setTitleText(R.string.label_from_date)
                datePickerBuilder.setSelection(fromDateEpoch)

                constraintsBuilder.setOpenAt(fromDateEpoch)
            } else {
                val compositeConstraints = ArrayList<CalendarConstraints.DateValidator>()

                // The to date cannot precede the from date; the same day is allowed. Unless
                // enableFutureDate is set, it also cannot be after today. allOf requires every
                // validator to pass.
                compositeConstraints.add(DateValidatorPointForward.from(fromDateEpoch))
                if (!enableFutureDate) compositeConstraints.add(DateValidatorPointBackward.now())
                constraintsBuilder.setValidator(CompositeDateValidator.allOf(compositeConstraints))
                datePickerBuilder.setTitleText(R.string.label_to_date)
                datePickerBuilder.setSelection(toInMs)

                constraintsBuilder.setOpenAt(toInMs)
            }
        } catch (pe: Exception) {
            Logger.error(pe)
        }

        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())

        val datePicker = datePickerBuilder.build()
        // The picker returns UTC midnight, so converting with UTC keeps the tapped calendar day.
        // selectedDateField is read when the picker is confirmed.
        datePicker.addOnPositiveButtonClickListener {
            if (selectedDateField == 0) {
                dateVm.fromDate.value =
                    Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            } else {
                dateVm.toDate.value =
                    Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }
        }
        datePicker.showNow(childFragmentManager, "filter_date_picker")
    }

    /**
     * Equal dates pass. Each failure shows its message and returns false.
     */
    private fun validateDate(fromDate: Date, toDate: Date): Boolean {
        if (fromDate.after(toDate)) {
            NotificationUtils.showErrorInfo(requireContext(), getString(R.string.error_date_selection))
            return false
        }
        if (!enableFutureDate) {
            if (fromDate.after(Date()) || toDate.after(Date())) {
                NotificationUtils.showErrorInfo(
                    requireContext(),
                    getString(R.string.error_future_date_selection)
                )
                return false
            }
        }
        return true
    }
}
