/*
 * Runs the identity-check step of account activation, where the user verifies either by date of
 * birth or by citizenship number. The mode comes from the "NABIL_ACTIVATION_VERIFICATION_TYPE"
 * preference, and setupViews shows the matching input group. ActivationVmV6 events can later
 * switch the screen between the two groups. Each verify button checks only that its field is
 * non-empty, hides the keyboard and hands a two-key map to the view model, whose LiveData events
 * are consumed once through getContentIfNotHandled. The DOB field is filled from a Material date
 * picker limited to past dates and holds text in yyyy-MM-dd form.
 */
package com.dalbetra.banksmart.android.components.activation.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.extensions.makeLinks
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.GenericTextWatcher
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.bankxp.android.activation.ActivationVmV6
import com.dalbetra.nabilmbank.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.datepicker.DateValidatorPointBackward
import databinding.FragmentNabilActivationDobCitizenshipBinding
import org.koin.android.ext.android.inject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Must be hosted by NabilActivationContainerActivity, because setupViews and the success handler
 * cast the context and activity to it. Implements KeyboardVisibilityListener so the form can
 * scroll to its end when the keyboard opens.
 */
class ActivationDobCitizenshipFragment : BaseFragment<FragmentNabilActivationDobCitizenshipBinding>(),
    KeyboardVisibilityListener {

    private val activationVm: ActivationVmV6 by inject()
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Only "DOB" and "CITIZENSHIP" are acted on in setupViews; any other value matches neither
     * branch there. It holds "DOB" until onCreateView reads the preference.
     */
    private var verificationType = "DOB"

    override fun getLayoutId(): Int = R.layout.fragment_nabil_activation_dob_citizenship

    companion object {
        fun createInstance() = ActivationDobCitizenshipFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.vm = activationVm
        mBinding.lifecycleOwner = this
        // The view model receives this fragment's lifecycle callbacks as well as being bound to
        // the layout above.
        lifecycle.addObserver(activationVm)
        // With a "DOB" default, getString falls back to that value when the key is absent, which
        // is what the !! relies on.
        verificationType = sharedPreferences.getString(
            "NABIL_ACTIVATION_VERIFICATION_TYPE",
            "DOB"
        )!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.filterEmoji(mBinding.acvtAcctDobAccNoEditText)
        // The account-number input and its generic verify button start hidden; the screen only
        // uses the DOB and citizenship groups.
        mBinding.acvtAcctDobAccNoTextinput.visibility = View.GONE
        mBinding.acvtBtnVerify.visibility = View.GONE
    }

    override fun setupEventListeners() {
        mBinding.acvtBtnDobVerify.setOnClickListener { onDobVerifyClick(it) }
        mBinding.acvtBtnCtznVerify.setOnClickListener { onCitizenshipVerifyClick(it) }

        // Each watcher gets the TextInputLayout that wraps its field, the same layout whose error
        // the validate methods set.
        mBinding.acvtAcctDobAccNoEditText.addTextChangedListener(
            GenericTextWatcher(
                mBinding.acvtAcctDobAccNoTextinput
            )
        )
        mBinding.etDob.addTextChangedListener(GenericTextWatcher(mBinding.acvtAcctDobDobTextinput))
        mBinding.etCitizenshipNumber.addTextChangedListener(
            GenericTextWatcher(
                mBinding.acvtAcctDobCtznTextinput
            )
        )
        // Tapping the DOB field opens the picker, which writes the date back into the field.
        mBinding.etDob.setOnClickListener { showDatePicker() }
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        with(activationVm) {
            loading.observe(this@ActivationDobCitizenshipFragment, getLoadingObs())

            // Observed with the fragment itself as owner, unlike the later observers, which use
            // viewLifecycleOwner.
            validateAccountDetailsSuccess.observe(this@ActivationDobCitizenshipFragment) { event ->
                if (event?.getContentIfNotHandled() != null) {
                    // Runs 400 ms later, only while the fragment is still attached to its
                    // NabilActivationContainerActivity.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // requireActivity would throw if the fragment was detached during the
                            // delay, so the posted block returns early instead.
                            if (!isAdded) return@postDelayed
                            val activity = requireActivity() as NabilActivationContainerActivity
                            activity.loadFragment()
                        },
                        400
                    )
                }
            }
            // Shows the failure message from the consumed event in an error dialog.
            validateAccountDetailsFailure.observe(
                this@ActivationDobCitizenshipFragment
            ) { apiModel ->
                apiModel?.getContentIfNotHandled()?.let {
                    NotificationUtils.errorDialog(requireContext(), it.message)
                }
            }
            // Switches to citizenship entry: hides the account-number and DOB groups with their
            // buttons, shows the citizenship group, and replaces the header text with the
            // "couldn't verify DOB" explanation.
            validateAccountNavigateToCitizenshipId.observe(viewLifecycleOwner) { event ->
                if (event?.getContentIfNotHandled() != null) {
                    mBinding.acvtAcctDobAccNoTextinput.visibility = View.GONE
                    mBinding.acvtBtnVerify.visibility = View.GONE
                    mBinding.acvtAcctDobDobLlContainer.visibility = View.GONE
                    mBinding.acvtBtnDobVerify.visibility = View.GONE
                    mBinding.acvtAcctDobCtznLlContainer.visibility = View.VISIBLE
                    mBinding.acvtBtnCtznVerify.visibility = View.VISIBLE
                    mBinding.customLayoutFragmentHeader.tvInfo.text =
                        getString(R.string.nabil_label_bummer)
                    mBinding.customLayoutFragmentHeader.acvtAccDobVerifyDescSmall.apply {
                        visibility = View.VISIBLE
                        text =
                            getString(R.string.nabil_label_couldnot_verify_your_dob_but_donot_worry_you_can_still_verify_through_your_citizenship_number)
                    }
                }
            }
            // Shows the DOB group and its button, leaving the header text and the citizenship
            // group as they are.
            validateAccountNavigateToDob.observe(viewLifecycleOwner) { event ->
                if (event?.getContentIfNotHandled() != null) {
                    mBinding.acvtAcctDobAccNoTextinput.visibility = View.GONE
                    mBinding.acvtBtnVerify.visibility = View.GONE
                    mBinding.acvtAcctDobDobLlContainer.visibility = View.VISIBLE
                    mBinding.acvtBtnDobVerify.visibility = View.VISIBLE
                }
            }
            // Passes the event's message to the contact-us route in a Bundle under the key
            // "message".
            navigateToContactUs.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    val data = Bundle().apply {
                        putString("message", it.message)
                    }
                    Router.getInstance(requireContext(), data).route("CONTACT_US")
                }
            }
            // The message of an unhandled error-count event is shown in an error dialog.
            showErrorCount.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    NotificationUtils.errorDialog(requireContext(), it.message)
                }
            }
        }
    }

    override fun setupViews() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mBinding.customLayoutFragmentHeader.tvUsername.text = (requireContext() as NabilActivationContainerActivity).username
        mBinding.customLayoutFragmentHeader.acvtAccDobVerifyDescSmall.visibility = View.GONE
        mBinding.customLayoutFragmentHeader.ivIcon.setImageResource(R.drawable.nabil_ic_acvt_verify)
        mBinding.customLayoutFragmentHeader.tvTitle.text = getString(R.string.nabil_activation_thru_account_number)
        mBinding.customLayoutFragmentHeader.tvInfo.text = getString(R.string.nabil_label_now_these_are_the_most_imp_things_to_verify_your_identity)
        // Each Triple gives makeLinks a phrase, a colour and a click listener; the two phrases
        // lead to assistance and to card activation.
        mBinding.acvtAcctDobActCard.makeLinks(
            Triple(
                "Get assistance",
                ContextCompat.getColor(requireContext(), R.color.color_00210A),
                View.OnClickListener {
                    onGetAssistanceClick(it)
                }
            ),
            Triple(
                "Activate through Card",
                ContextCompat.getColor(requireContext(), R.color.color_secondary),
                View.OnClickListener {
                    onActivateThroughCardClick(it)
                }
            )
        )

        // For "DOB", the header info text set above is replaced with a date-of-birth prompt.
        if (verificationType == "DOB") {
            mBinding.acvtAcctDobAccNoTextinput.visibility = View.GONE
            mBinding.acvtBtnVerify.visibility = View.GONE
            mBinding.acvtAcctDobDobLlContainer.visibility = View.VISIBLE
            mBinding.acvtBtnDobVerify.visibility = View.VISIBLE
            mBinding.customLayoutFragmentHeader.tvInfo.text = "Please enter your Date of Birth"
        }

        // Independent of the DOB check; for "CITIZENSHIP", both the DOB group and the
        // account-number input are hidden.
        if (verificationType == "CITIZENSHIP") {
            mBinding.acvtAcctDobAccNoTextinput.visibility = View.GONE
            mBinding.acvtBtnVerify.visibility = View.GONE
            mBinding.acvtAcctDobDobLlContainer.visibility = View.GONE
            mBinding.acvtBtnDobVerify.visibility = View.GONE
            mBinding.acvtAcctDobCtznLlContainer.visibility = View.VISIBLE
            mBinding.acvtBtnCtznVerify.visibility = View.VISIBLE
            mBinding.customLayoutFragmentHeader.tvInfo.text = "Please enter your citizenship number"
        }
    }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        // Scrolling happens only when the keyboard appears, bringing the end of the form into
        // view.
        if (isVisible) {
            // 130 is View.FOCUS_DOWN
            mBinding.nestedScrollView.fullScroll(130)
        }
    }

    private fun onDobVerifyClick(view: View) {
        validateDobInput()
    }

    private fun onCitizenshipVerifyClick(view: View) {
        validateCitizenshipInput()
    }

    /**
     * Only emptiness is checked; any non-empty text, even spaces, is submitted.
     */
    private fun validateCitizenshipInput() {
        if (mBinding.etCitizenshipNumber.text.toString().isEmpty()) {
            mBinding.acvtAcctDobCtznTextinput.isErrorEnabled = true
            mBinding.acvtAcctDobCtznTextinput.error = getString(R.string.error_required)
            return
        }
        submitCitizenshipId()
    }

    private fun submitCitizenshipId() {
        hideKeyboard()
        // The same text is sent under both "citizenshipId" and "citizenshipNumber".
        val map = HashMap<String?, String?>().apply {
            put(
                "citizenshipId",
                mBinding.etCitizenshipNumber.text.toString()
            )
            put(
                "citizenshipNumber",
                mBinding.etCitizenshipNumber.text.toString()
            )
        }
        activationVm.validateCitizenshipId(map)
    }

    private fun onGetAssistanceClick(it: View) {
        Router.getInstance(requireContext()).route("NABIL_GET_ASSISTANCE")
    }

    private fun onActivateThroughCardClick(it: View) {
        Router.getInstance(requireContext()).route("NABIL_ACTIVATION_THROUGH")
    }

    /**
     * Same emptiness rule as the citizenship check, applied to the DOB field's layout.
     */
    private fun validateDobInput() {
        if (mBinding.etDob.text.toString().isEmpty()) {
            mBinding.acvtAcctDobDobTextinput.isErrorEnabled = true
            mBinding.acvtAcctDobDobTextinput.error = getString(R.string.error_required)
            return
        }
        submitDob()
    }

    private fun submitDob() {
        hideKeyboard()
        // Both keys carry the field's yyyy-MM-dd text unchanged.
        val map = HashMap<String?, String?>().apply {
            put("dob", mBinding.etDob.text.toString())
            put("dateOfBirth", mBinding.etDob.text.toString())
        }
        activationVm.validateDob(map)
    }

    /**
     * The calendar starts at today and is moved to the field's date when that text parses; on
     * ParseException it stays at today. The picker then opens on that day, with later days
     * disabled.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val validators: ArrayList<CalendarConstraints.DateValidator> = ArrayList()
        // Allows dates up to the current moment, so future birth dates cannot be picked.
        val dateValidatorMax = DateValidatorPointBackward.now()
        validators.add(dateValidatorMax)
        // The listener writes into the same calendar instance used below to compute the initial
        // selection.
        val listener = MaterialPickerOnPositiveButtonClickListener<Long> {
            setDobFromPicker(calendar, it)
        }
        if (mBinding.etDob.text.toString().isNotEmpty()) {
            try {
                val preStoredDate =
                    DateUtils.getDateFormat("yyyy-MM-dd").parse(
                        mBinding.etDob.text.toString()
                    )!!
                calendar.time = preStoredDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val builder = MaterialDatePicker.Builder.datePicker()
        val calendarConstraintsBuilder = CalendarConstraints.Builder()
        calendarConstraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        // MaterialDatePicker expects UTC-midnight milliseconds, so the local date is reduced to
        // yyyy-MM-dd text and rebuilt at UTC midnight. For example, "2000-05-10" gives 11087 days
        // × 86,400,000 = 957916800000.
        val convertedSelectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(
            calendar.time
        )
        val selectedTime =
            LocalDate.parse(convertedSelectedDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                .atStartOfDay()
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()

        builder.setSelection(selectedTime)
        // Opens the picker on the month of the selected day rather than the current month.
        calendarConstraintsBuilder.setOpenAt(selectedTime)

        builder.setCalendarConstraints(calendarConstraintsBuilder.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener(listener)
        // showNow adds the dialog to childFragmentManager at once, using a string resource as its
        // tag.
        picker.showNow(childFragmentManager, getString(R.string.fe_ac_material_date_picker))
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard that tapping the DOB field may have raised, so it does not sit
        // over the dialog.
        imm.hideSoftInputFromWindow(mBinding.etDob.windowToken, 0)
    }

    /**
     * The picker returns UTC-midnight millis, so formatting in UTC keeps the day: 957916800000
     * becomes "2000-05-10" even where local time is still 9 May.
     */
    private fun setDobFromPicker(calendar: Calendar, it: Long) {
        calendar.timeInMillis = it
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        mBinding.etDob.setText(
            dateFormat.format(calendar.time)
        )
    }

    /**
     * Only re-reads the preference; the views change only when setupViews next runs.
     */
    fun reloadVerificationType() {
        verificationType = sharedPreferences.getString(
            "NABIL_ACTIVATION_VERIFICATION_TYPE",
            "DOB"
        )!!
    }
}
