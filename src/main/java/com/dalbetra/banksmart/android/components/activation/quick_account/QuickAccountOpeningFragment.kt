/*
 * Drives a quick account-opening form: it collects name, salutation, gender, date of birth, email,
 * mobile number with dial code, citizenship number and branch, checks them in a fixed order, and
 * hands a field map to QuickAccountActivationVm. Bottom sheets feed the branch and country
 * pickers, and a Material date picker fills the birth date. The chosen dial code and flag are
 * restored from SharedPreferences on start and written back when setup succeeds. After that, the
 * container activity loads its next fragment.
 */
package com.dalbetra.banksmart.android.components.activation.quick_account

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.dalbetra.banksmart.android.components.login.CountryCodeBottomSheet
import com.dalbetra.banksmart.android.components.vm.BankCodeWithImageVm
import com.dalbetra.banksmart.android.components.vm.QuickAccountActivationVm
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.helper.KeyboardVisibilityListener
import com.dalbetra.banksmart.android.core.utils.GenericTextWatcher
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.credential.CredentialVm
import com.dalbetra.nabilmbank.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import app.databinding.QuickAccountActivationBinding
import org.koin.android.ext.android.inject
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Form fragment hosted only inside NabilQuickAccountOpeningContainerActivity, which it casts to
 * read and write the shared username. It also reacts to keyboard visibility so the form scrolls.
 */
class QuickAccountOpeningFragment : BaseFragment<QuickAccountActivationBinding>(),
    KeyboardVisibilityListener {

    private val accountActivationVm: QuickAccountActivationVm by inject()
    private val credentialVm: CredentialVm by inject()
    /**
     * Set in setupViews from the container activity and used to prefill the mobile field.
     */
    private lateinit var username: String
    /**
     * Salutation code sent with the form; set to "MR" in onViewCreated, changed by the radio
     * buttons or the dropdown, and re-read from the radio group in fieldsValidated.
     */
    private var salutation: String = ""

    /**
     * The picked branch comes back through onBranchSelected; the view argument is not used.
     */
    private fun openBranchSelector(view: View) {
        BranchSelectionBottomSheet {
            onBranchSelected(it)
        }.showNow(childFragmentManager, BranchSelectionBottomSheet::class.java.simpleName)
    }

    /**
     * The whole BranchDetail is stored in the field's tag; validateDataAndProceed and
     * fieldsValidated read the branch from the tag, not from the visible text.
     */
    private fun onBranchSelected(it: BranchDetail) {
        mBinding.firstInput.setText(it.branchName)
        mBinding.firstInput.tag = it
    }

    /**
     * Picking a radio salutation moves the dropdown back to its first item so only one salutation
     * source looks active.
     */
    private fun selectMr(it: View) {
        mBinding.quickAccFormRbOther.setSelection(0)
        salutation = "MR"
    }

    private fun selectMrs(it: View) {
        mBinding.quickAccFormRbOther.setSelection(0)
        salutation = "MRS"
    }

    private fun selectMs(it: View) {
        mBinding.quickAccFormRbOther.setSelection(0)
        salutation = "MS"
    }

    //countryCode
    private var countryCodes: List<NabilCountryCodeWithImage>? = null
    /**
     * countryCodes stays null until the country list observer fires, so before then, or with an
     * empty list, tapping does nothing.
     */
    private fun openCountryPicker(it: View) {
        hideKeyboard()
        countryCodes.let {
            if (it != null) {
                if (it.isNotEmpty()) {
                    CountryCodeBottomSheet(it as ArrayList, object :
                        CountryCodeBottomSheet.OnCountrySelectedListener {
                        override fun onCountrySelected(
                            mCountryCode: NabilCountryCodeWithImage
                        ) {
                            this@QuickAccountOpeningFragment.onCountrySelected(mCountryCode)
                        }
                    })
                        .showNow(
                            childFragmentManager,
                            CountryCodeBottomSheet::class.java.simpleName
                        )
                }
            }
        }
    }

    /**
     * Default dial code; "+977" is the value the rest of the fragment treats as the default case,
     * with its own mobile rules and an empty stored preference.
     */
    private var countryCode: String = "+977"
    /**
     * Empty until a flag is restored from preferences or taken from a country entry.
     */
    private var countryFlag: String = ""

    /**
     * Shows the chosen dial code and flag and keeps them for validation and for saving on success;
     * the non-null assertions throw if the entry lacks either value.
     */
    private fun onCountrySelected(it: NabilCountryCodeWithImage) {
        mBinding.label2.text = it.dial_code
        mBinding.label3.text = it.flag
        countryCode = it.dial_code!!
        countryFlag = it.flag!!
        mBinding.rootLayout.tag = it
    }

    /**
     * Runs only after validateDataAndProceed passes every check, so the branch tag is known to be
     * a BranchDetail when it is cast below. Values are read as raw text from the inputs.
     */
    private fun fieldsValidated() {
        val fields = hashMapOf<String, Any>()
        fields["firstName"] = mBinding.sixthInput.text.toString()
        fields["middleName"] = mBinding.ninthInput.text.toString()
        fields["lastName"] = mBinding.seventhInput.text.toString()
        fields["emailAddress"] = mBinding.fifthInput.text.toString()
        fields["mobileNumber"] = mBinding.eighthInput.text.toString()
        fields["emailAddress"] = mBinding.fifthInput.text.toString()
        fields["citizenshipId"] = mBinding.secondInput.text.toString()
        fields["dob"] = mBinding.fourthInput.text.toString()

        val branch: BranchDetail = mBinding.firstInput.tag as BranchDetail
        fields["branchCode"] = branch.branchCode

        var gender = ""
        if (mBinding.radioGroupOne.checkedRadioButtonId == R.id.quick_acc_form_rb_gender_male) {
            gender = getString(R.string.fe_ac_gender_m)
        }
        if (mBinding.radioGroupOne.checkedRadioButtonId == R.id.quick_acc_form_rb_gender_female) {
            gender = getString(R.string.fe_ac_gender_f)
        }
        if (mBinding.radioGroupOne.checkedRadioButtonId == R.id.quick_acc_form_rb_gender_other) {
            gender = getString(R.string.fe_ac_gender_o)
        }

        // A checked radio button overrides any dropdown choice; if none is checked, the dropdown's
        // code (for example "DR" for Doctor) stays in salutation.
        if (mBinding.radioGroupTwo.checkedRadioButtonId == R.id.quick_acc_form_rb_mr) {
            salutation = "MR"
        }
        if (mBinding.radioGroupTwo.checkedRadioButtonId == R.id.quick_acc_form_rb_mrs) {
            salutation = "MRS"
        }
        if (mBinding.radioGroupTwo.checkedRadioButtonId == R.id.quick_acc_form_rb_ms) {
            salutation = "MS"
        }

        fields["salutation"] = "$salutation"
        fields["gender"] = gender

        // Channel is fixed; the username sent is the mobile number, and the container activity
        // gets the same value before the request starts.
        fields["channel"] = "mobile"
        fields["countryCode"] = countryCode

        fields["username"] = mBinding.eighthInput.text.toString()

        val modal: NabilQuickAccountOpeningContainerActivity =
            requireContext() as NabilQuickAccountOpeningContainerActivity
        modal.username = mBinding.eighthInput.text.toString()

        // The outcome comes back through accountSetupResult or accountSetupError, observed in
        // setupObservers.
        accountActivationVm.validateQuickAccount(fields)
    }

    /**
     * The picker returns UTC midnight in milliseconds, so formatting in UTC keeps the picked day;
     * a selection of 1990-05-14T00:00Z is written as "1990-05-14".
     */
    private fun onDateSelected(calendar: Calendar, timeInMillis: Long) {
        calendar.timeInMillis = timeInMillis
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        mBinding.fourthInput.setText(dateFormat.format(calendar.time))
    }

    /**
     * Opens the picker on the date already in the field, or on today when the field is empty or
     * its text does not parse.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()

        val onDateSelectedListener: MaterialPickerOnPositiveButtonClickListener<Long> =
            MaterialPickerOnPositiveButtonClickListener { selection: Long ->
                onDateSelected(
                    calendar,
                    selection
                )
            }

        // A parse failure is only printed, leaving the calendar at the current time.
        if (mBinding.fourthInput.text.toString().isNotEmpty()) {
            try {
                calendar.time =
                    DateUtils.getDateFormat("yyyy-MM-dd")
                        .parse(mBinding.fourthInput.text.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilder: CalendarConstraints.Builder =
            CalendarConstraints.Builder()

        // Disables every day after today, so a birth date cannot be in the future.
        val dateValidatorPointBackward: CalendarConstraints.DateValidator =
            DateValidatorPointBackward.now()

        val validators = ArrayList<CalendarConstraints.DateValidator>()
        validators.add(dateValidatorPointBackward)
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        // Turns the calendar's day into UTC midnight millis, the form the picker expects:
        // "1990-05-14" becomes 1990-05-14T00:00Z.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val today = LocalDate.parse(dateFormat.format(calendar.time), dateTimeFormatter)
        val selectedDate = today.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

        // Both the initial selection and the month shown open on that same day.
        builder.setSelection(selectedDate)
        constraintsBuilder.setOpenAt(selectedDate)
        builder.setCalendarConstraints(constraintsBuilder.build())

        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener(onDateSelectedListener)
        // After showing the picker, the soft keyboard is hidden from the birth date field's
        // window.
        datePicker.showNow(
            childFragmentManager,
            getString(R.string.fe_ac_material_date_picker)
        )

        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            mBinding.fourthInput.windowToken,
            0
        )
    }

    companion object {
        fun newInstance(): QuickAccountOpeningFragment {
            return QuickAccountOpeningFragment()
        }
    }

    /**
     * Both dependencies are resolved lazily through Koin.
     */
    private val bankCodeVm: BankCodeWithImageVm by inject()
    private val sharedPreferences: SharedPreferences by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after the base call; the view model is set on the layout, and
        // the fragment is made lifecycle owner so bound LiveData updates the views.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.quickAccountVm = accountActivationVm
        mBinding.lifecycleOwner = this
        // Registers the view model to receive this fragment's lifecycle events.
        lifecycle.addObserver(accountActivationVm)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_quick_acc_opening_form
    }

    /**
     * A stored empty code, which is what gets saved when "+977" was used, leaves the defaults in
     * place; any other saved code and its flag replace them. Requests the country list, which
     * arrives in the observer in setupObservers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cCode: String =
            sharedPreferences.getString("COUNTRY_CODE", "+977")!!
        val cFlag: String = sharedPreferences.getString("COUNTRY_FLAG", "")!!

        if (cCode.isNotEmpty() && cCode != "+977") {
            countryCode = cCode
            countryFlag = cFlag
        }
        bankCodeVm.countryCodeWithImage()
        salutation = "MR"
    }

    /**
     * Scrolls to the bottom when the keyboard opens, so lower fields and the submit button can be
     * reached.
     */
    override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
        if (keyboardVisible)
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }


    /**
     * Each text field is paired with its own TextInputLayout through GenericTextWatcher; the date,
     * branch and country fields open pickers instead of taking typed input.
     */
    override fun setupEventListeners() {
        mBinding.sixthInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccFormFirstNameTextinput))
        mBinding.seventhInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccFormLastNameTextinput))
        mBinding.fifthInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccFormEmailTextinput))
        mBinding.secondInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccFormCtznTextinput))
        mBinding.fourthInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccDobTextinput))
        mBinding.firstInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccFormBranchTextinput))
        mBinding.eighthInput.addTextChangedListener(GenericTextWatcher(mBinding.quickAccFormMbNumTextinput))

        mBinding.fourthInput.setOnClickListener {
            onDobClick(it)
        }

        mBinding.firstInput.setOnClickListener {
            openBranchSelector(it)
        }

        mBinding.submitButton.setOnClickListener {
            validateDataAndProceed()
        }

        mBinding.radioFour.setOnClickListener { selectMr(it) }
        mBinding.radioFive.setOnClickListener { selectMrs(it) }
        mBinding.radioSix.setOnClickListener { selectMs(it) }

        // "Other" keeps the plain background and leaves the radio choice alone. Any other item
        // gets the selected background, maps to a code (Doctor→DR, Professor→PROF, Advocate→ADV,
        // Engineer→ER, anything else→NONE) and clears the radio group. Either way the dropdown
        // height is the radio button's height plus 4 pixels.
        mBinding.quickAccFormRbOther.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val choice: String = mBinding.quickAccFormRbOther.getItemAtPosition(position).toString()
                    if (choice == "Other") {
                        mBinding.quickAccFormRbOther.setBackgroundResource(R.drawable.nabil_bg_dropdown)
                        val params: ViewGroup.LayoutParams = mBinding.quickAccFormRbOther.layoutParams
                        params.height = mBinding.radioFour.height + 4
                        mBinding.quickAccFormRbOther.layoutParams = params

                    } else {
                        mBinding.quickAccFormRbOther.setBackgroundResource(R.drawable.nabil_bg_dropdown_selected)
                        val params: ViewGroup.LayoutParams = mBinding.quickAccFormRbOther.layoutParams
                        params.height = mBinding.radioFour.height + 4
                        mBinding.quickAccFormRbOther.layoutParams = params

                        salutation = when (choice.lowercase(Locale.ROOT)) {
                            "doctor" -> {
                                "DR"
                            }
                            "professor" -> {
                                "PROF"
                            }
                            "advocate" -> {
                                "ADV"
                            }
                            "engineer" -> {
                                "ER"
                            }
                            else -> {
                                "NONE"
                            }
                        }
                        mBinding.radioGroupTwo.clearCheck()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        mBinding.rootLayout.setOnClickListener {
            openCountryPicker(it)
        }
    }

    @SuppressLint("CheckResult")
    override fun setupObservers() {
        // Loading and setup results are observed with the fragment as owner, the country list with
        // the view's lifecycle owner.
        accountActivationVm.loading.observe(this, getLoadingObs())
        accountActivationVm.accountSetupResult.observe(this) {
            // "+977" is saved as empty strings so that onViewCreated falls back to its defaults
            // next time; any other code and flag are saved as they are.
            if (countryCode == "+977") {
                sharedPreferences.edit().putString(
                    "COUNTRY_CODE", ""
                ).apply()
                sharedPreferences.edit().putString(
                    "COUNTRY_FLAG", ""
                ).apply()
            } else {
                sharedPreferences.edit().putString(
                    "COUNTRY_CODE", countryCode
                ).apply()
                sharedPreferences.edit().putString(
                    "COUNTRY_FLAG", countryFlag
                ).apply()
            }


            // Moving on is delayed 400 ms and skipped if the fragment has been detached in the
            // meantime.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (isAdded) (requireActivity() as NabilQuickAccountOpeningContainerActivity).loadFragment()
                }, 400
            )
        }
        accountActivationVm.accountSetupError.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it)
        }

        // Fills the dial-code and flag labels in three cases. With the default "+977", the entry
        // named "Nepal" is shown. With a restored code but no flag, the first entry whose dial
        // code matches is shown. With both code and flag, the stored values are shown unchanged.
        // If no entry matches, the labels keep whatever they had.
        bankCodeVm.countryCodeWithImageResult.observe(viewLifecycleOwner) {
            countryCodes = it
            if (countryCodes!!.isNotEmpty()) {
                if (countryCode == "+977") {
                    val item: NabilCountryCodeWithImage? =
                        countryCodes!!.find { s -> s.name.equals("Nepal") }
                    if (item == null) return@observe
                    mBinding.label3.text = item.flag
                    mBinding.label2.text = item.dial_code
                    countryCode = item.dial_code!!
                    countryFlag = item.flag!!
                    return@observe
                } else if (countryFlag.isEmpty()) {
                    val item: NabilCountryCodeWithImage? =
                        countryCodes!!.find { it.dial_code.equals(countryCode) }
                    if (item == null) return@observe
                    mBinding.label3.text = item.flag
                    mBinding.label2.text = item.dial_code
                    countryCode = item.dial_code!!
                    countryFlag = item.flag!!
                    return@observe
                } else {
                    mBinding.label3.text = countryFlag
                    mBinding.label2.text = countryCode
                }
            }

        }

    }


    /**
     * Prefills the mobile field from the container's username and caps its length at the
     * configured login phone length. Name fields are forced to upper case.
     */
    override fun setupViews() {
        val modal: NabilQuickAccountOpeningContainerActivity =
            requireContext() as NabilQuickAccountOpeningContainerActivity
        username = modal.username
        mBinding.eighthInput.setText(username)
        mBinding.eighthInput.filters =
            arrayOf(InputFilter.LengthFilter(ApplicationConfiguration.loginPhoneNumberLength))
        mBinding.sixthInput.filters = arrayOf(InputFilter.AllCaps())
        mBinding.seventhInput.filters = arrayOf(InputFilter.AllCaps())
        mBinding.ninthInput.filters = arrayOf(InputFilter.AllCaps())
    }

    /**
     * Checks run in order and stop at the first failure: salutation, first name, last name, birth
     * date present, minimum age, email present and well formed, mobile present, citizenship
     * number, branch, mobile format. The failing field gets an error and focus where shown; only a
     * complete pass reaches fieldsValidated.
     */
    protected fun validateDataAndProceed() {
        hideKeyboard()
        // Salutation is missing only when none of the three radio buttons is checked and the
        // dropdown still reads "Other".
        if (!mBinding.radioFour.isChecked &&
            !mBinding.radioFive.isChecked &&
            !mBinding.radioSix.isChecked &&
            mBinding.quickAccFormRbOther.selectedItem.toString() == "Other"
        ) {
            NotificationUtils.showInfo(requireContext(), "Salutation is required")
            return
        }

        if (accountActivationVm.isFirstNameEmpty()) {
            mBinding.quickAccFormFirstNameTextinput.isErrorEnabled = true
            mBinding.quickAccFormFirstNameTextinput.error = getString(R.string.error_required)
            mBinding.sixthInput.requestFocus()
            return
        }
        if (accountActivationVm.isLastNameEmpty()) {
            mBinding.quickAccFormLastNameTextinput.isErrorEnabled = true
            mBinding.quickAccFormLastNameTextinput.error = getString(R.string.error_required)
            mBinding.seventhInput.requestFocus()
            return
        }
        if (accountActivationVm.isDocumentNumberEmpty()) {
            mBinding.quickAccDobTextinput.isErrorEnabled = true
            mBinding.quickAccDobTextinput.error = getString(R.string.error_required)
            mBinding.fourthInput.requestFocus()
            return
        }


        //Age Validation
        val selectedDate =
            DateFormatter.formatDate("yyyy-MM-dd", mBinding.fourthInput.text.toString())
        // With a minimum age of 18, the latest allowed birth date is today minus 18 years. A birth
        // date one day later is rejected; one on exactly that day passes, since isAfter is strict.
        val minAgeRequired: Int = ApplicationConfiguration.enableMinimumAgeInQuickAccountOpening
        val maxDatePermitted: LocalDate? =
            LocalDate.now().minus(Period.ofYears(minAgeRequired))
        if (selectedDate!!.isAfter(maxDatePermitted)) {

            mBinding.quickAccDobTextinput.isErrorEnabled = true

            mBinding.quickAccDobTextinput.error =
                getString(
                    R.string.cr_error_picked_date_less_than_years,
                    minAgeRequired.toString()
                )

            mBinding.fourthInput.requestFocus()
            return

        }

        if (accountActivationVm.isEmailAddressEmpty()) {
            mBinding.quickAccFormEmailTextinput.isErrorEnabled = true
            mBinding.quickAccFormEmailTextinput.error = getString(R.string.error_required)
            mBinding.fifthInput.requestFocus()
            return
        }
        if (!accountActivationVm.isEmailAddressValid()) {
            mBinding.quickAccFormEmailTextinput.isErrorEnabled = true
            mBinding.quickAccFormEmailTextinput.error = getString(R.string.error_invalid_email_address)
            mBinding.fifthInput.requestFocus()
            return
        }
        if (mBinding.eighthInput.text!!.isEmpty()) {
            mBinding.quickAccFormMbNumTextinput.isErrorEnabled = true
            mBinding.quickAccFormMbNumTextinput.error = getString(R.string.error_required)
            mBinding.eighthInput.requestFocus()
            return
        }
        if (accountActivationVm.isCitizenshipNumberEmpty()) {
            mBinding.quickAccFormCtznTextinput.isErrorEnabled = true
            mBinding.quickAccFormCtznTextinput.error = getString(R.string.error_required)
            mBinding.secondInput.requestFocus()
            return
        }

        // The branch must have been picked through the bottom sheet, since only that sets a
        // BranchDetail tag; typed text alone does not count.
        if (mBinding.firstInput.tag == null || mBinding.firstInput.tag !is BranchDetail) {
            mBinding.quickAccFormBranchTextinput.isErrorEnabled = true
            mBinding.quickAccFormBranchTextinput.error = getString(R.string.fe_ac_please_select_branch)
            return
        }

//        +977 number validation
        if ((mBinding.eighthInput.text!!.length < 7)) {
            mBinding.quickAccFormMbNumTextinput.isErrorEnabled = true
            mBinding.quickAccFormMbNumTextinput.error = getString(R.string.error_invalid_mobile_number)
            mBinding.eighthInput.requestFocus()
            return
        }
        // Any number shorter than 7 characters was already rejected above. With "+977" the number
        // must also be exactly 10 characters and start with '9', so a 10-digit number starting
        // with 8 fails while one starting with 9 passes.
        if (countryCode == "+977" && (mBinding.eighthInput.text!!.length != 10)) {
            mBinding.quickAccFormMbNumTextinput.isErrorEnabled = true
            mBinding.quickAccFormMbNumTextinput.error = getString(R.string.error_invalid_mobile_number)
            mBinding.eighthInput.requestFocus()
            return
        }
        if (countryCode == "+977") {
            if (!mBinding.eighthInput.text?.let { it.startsWith('9') }!!) {
                mBinding.quickAccFormMbNumTextinput.isErrorEnabled = true
                mBinding.quickAccFormMbNumTextinput.error = getString(R.string.error_invalid_mobile_number)
                mBinding.eighthInput.requestFocus()
                return
            }
        }

        fieldsValidated()
    }

    /**
     * Tapping the birth date field always opens the picker; the view argument is not used.
     */
    private fun onDobClick(it: View) {
        showDatePicker()
    }
}
