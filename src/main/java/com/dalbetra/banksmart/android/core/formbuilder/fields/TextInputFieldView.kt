/*
 * Builds one Material text input for a form from a FormField description, choosing keyboard type,
 * icons, input filters and pickers by the numeric fieldType. render is the entry point. It creates
 * the layout and edit text, attaches the type-specific helpers, then registers the resulting
 * FormFieldView in the caller's shared list and tag-keyed map. Date, Nepali-date, month-year and
 * time pickers write their result back into the same edit text. Contact pickers instead search the
 * shared list and map for the target field by tag and type. Any text change on a field whose tag
 * contains "date" calls convertDateADBS.
 */
package com.dalbetra.banksmart.android.core.formbuilder.fields

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.ContactPickerBottomSheet
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.utils.DateUtils
import com.dalbetra.banksmart.android.core.extensions.colorFromTheme
import com.dalbetra.banksmart.android.core.extensions.drawableFor
import com.dalbetra.banksmart.android.core.extensions.hideKeyboard
import com.dalbetra.banksmart.android.core.formbuilder.FormBuilderValidationUtils
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView
import com.dalbetra.banksmart.android.core.helper.FormHelper
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.ContactFetcher
import com.dalbetra.banksmart.android.core.utils.DisabledDateValidator
import com.dalbetra.banksmart.android.core.view.MonthYearPickerDialog
import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.datepicker.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * formFieldList and formFieldViewMap belong to the caller and are mutated by every render call.
 * dateSetListener, when set, replaces setSelectedDate for both date pickers: the Material picker
 * passes -1 for year, month and day plus a formatted string, while the Nepali picker passes a
 * 1-based month and an empty string.
 */
class TextInputFieldView(private val ctx: AppCompatActivity,
                         private val formFieldList: MutableList<FormFieldView>,
                         private val formFieldViewMap: MutableMap<String, FormFieldView>,
                         private val contactFetcher: ContactFetcher,
                         private val convertDateADBS: (FormField) -> Unit,
                         var dateSetListener: ((EditText, year: Int, month: Int, day: Int, dateString: String) -> Unit)? = null) : FieldRenderer {

    /**
     * One Calendar per field is shared by the click handler and the positive-button listener, so
     * the last picked or parsed date carries over to the next opening.
     */
    private fun addDateFieldListeners(field: FormField, text: EditText) {
        if (field.enableMonthYearDatePicker) {
            addDateListenerWithMonthAndYear(field, text)
            return
        }

        val cal = Calendar.getInstance()

        val dateListener = MaterialPickerOnPositiveButtonClickListener<Long> { selection: Long ->
            cal.timeInMillis = selection
            // Locale.UK fixes the output digits and pattern whatever the default locale is, which
            // the click handler below may change.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            // The selection is 00:00 UTC of the picked day.
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            // let returns Unit, which is non-null, so the elvis branch runs setSelectedDate only
            // when dateSetListener is null.
            dateSetListener?.let {
                it(text, -1, -1, -1, sdf.format(cal.time))
            }?: setSelectedDate(text, dateString = sdf.format(cal.time))
        }
        text.setOnClickListener { v ->
            if (ApplicationConfiguration.isEnableLocalization &&
                ApplicationConfiguration.locale.equals("np", true)) {
                // Locale.setDefault is process-wide, so every later default-locale formatting in
                // the app is affected, not just this picker.
                Locale.setDefault(Locale("en", "NP"))
            }
            // A non-empty field is parsed as yyyy-MM-dd to reopen the picker on that day; on a
            // ParseException, cal keeps its previous value.
            if (text.text.toString().isNotEmpty()) {
                try {
                    val date = DateUtils.getDateFormat("yyyy-MM-dd").parse(text.text.toString())
                    cal.time = date!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            val builder = MaterialDatePicker.Builder.datePicker()
            val calendarBuilder = CalendarConstraints.Builder()

            val constraints = arrayListOf<CalendarConstraints.DateValidator>()

            // DateValidatorPointBackward.now() accepts only days whose UTC-midnight value is at or
            // before the current moment.
            if (field.isDisableFutureDates) {
                constraints.add(
                    DateValidatorPointBackward.now()
                )
            }

            // The point sits one day (86,400,000 ms) before now, so today's UTC midnight still
            // passes. For example, at 10:00 UTC the point is 10:00 yesterday, so yesterday's
            // midnight fails and today's passes.
            if (field.isDisablePastDates) {
                constraints.add(
                    DateValidatorPointForward.from(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
                )
            }

            // The same one-day shift keeps minDate's own day selectable when minDate falls after
            // midnight; if minDate is exactly UTC midnight, the day before also passes.
            if (field.minDate != null) {
                constraints.add(
                    DateValidatorPointForward.from(field.minDate!! - 24 * 60 * 60 * 1000)
                )
            }

            if (field.maxDate != null) {
                constraints.add(
                    DateValidatorPointBackward.before(field.maxDate!!)
                )
            }

            if (field.disabledDays != null){
                constraints.add(
                    DisabledDateValidator(field.disabledDays!!)
                )
            }
            // allOf requires a day to pass every validator; with an empty list, every day is
            // allowed.
            calendarBuilder.setValidator(
               CompositeDateValidator.allOf(
               constraints
           ))

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            // With an empty field and a maxDate, the opening date moves back by maxDate's UTC
            // day-of-month. For example, a maxDate on the 15th opens the picker 15 days earlier.
            val openCal = cal.clone() as Calendar
            // openCal is a clone, so this shift changes only where the picker opens, not the
            // shared cal.
            if (field.maxDate != null && text.text.toString().isEmpty()) {
                val zonedDateTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(
                        field.maxDate!!
                    ), ZoneOffset.UTC
                )
                openCal.add(Calendar.DAY_OF_MONTH, -zonedDateTime.dayOfMonth)
            }

            // sdf uses the default time zone here, so the local calendar day of openCal is turned
            // into that day's UTC midnight, the form MaterialDatePicker expects.
            val instant = LocalDate.parse(sdf.format(openCal.time), DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                .atStartOfDay().toInstant(ZoneOffset.UTC)

            builder.setSelection(instant.toEpochMilli())
            // setStart makes the opening month the earliest month the picker can show, so months
            // before the current or opening date cannot be browsed.
            calendarBuilder.setStart(instant.toEpochMilli())

            builder.setCalendarConstraints(calendarBuilder.build())

            val picker = builder.build()
            picker.addOnPositiveButtonClickListener(dateListener)
            // showNow commits the fragment synchronously under this tag.
            picker.showNow(ctx.supportFragmentManager, "material_date_picker")

            val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden so it does not stay over the picker.
            imm.hideSoftInputFromWindow(text.windowToken, 0)
        }
    }

    private fun addNepaliDateFieldListeners(field: FormField, text: EditText) {
        // Today's Nepali date is read once, when the listener is attached during render, so the
        // past/future limits are relative to that moment rather than to the click.
        val currentDate = DateConverter().todayNepaliDate

        val dialogListener =
            DatePickerDialog.OnDateSetListener { dialog, year, month, day ->
                dateSetListener?.let {
                    // The dialog's month is 0-based; adding 1 gives the 1-based month used in the
                    // text. For example, month 2 and day 7 end in "-3-7".
                    it(text, year, month + 1, day, "")
                }?: setSelectedDate(text, year, month + 1, day)
            }

        text.setOnClickListener { v ->
            val dialog = DatePickerDialog.newInstance(dialogListener, currentDate)
            dialog.setVersion(DatePickerDialog.Version.VERSION_2)
            if (field.isDisableFutureDates) {
                dialog.setMaxDate(currentDate)
            }
            if (field.isDisablePastDates) {
                // With both flags set, min and max are both today, leaving only today selectable.
                dialog.setMinDate(currentDate)
            }
            val colorPrimary = CommonUtils.getColorFromAttribute(ctx, R.attr.colorPrimary)
            // Masking with 0xFFFFFF drops the alpha byte for the hex string; for example,
            // 0xFF3366CC becomes "#3366CC".
            val sColor = "#%06X".format(0xFFFFFF and colorPrimary)
            dialog.setAccentColor(sColor)
            dialog.show(ctx.supportFragmentManager, "DATE")

            val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
        }
    }

    private fun addTimeFieldListeners(text: EditText) {
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_time_24, 0)
        // The picker always opens at the current time and never parses the existing text.
        text.setOnClickListener { v ->
            val mCurrentTime = Calendar.getInstance()
            val hour = mCurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mCurrentTime[Calendar.MINUTE]
            // The dialog is in 24-hour mode, and the result is zero-padded; for example, hour 9
            // and minute 5 become "09:05".
            val mTimePicker = TimePickerDialog(ctx, { timePicker, hourOfDay, minute ->
                text.setText(String.format("%02d:%02d", hourOfDay, minute)) }, hour, minute, true)

            mTimePicker.setTitle("Select Time")
            mTimePicker.show()

            val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSelectedDate(editText: EditText, year: Int = -1, month: Int = -1, day: Int = -1, dateString: String = "") {
        if(dateString.isNotEmpty()){
            editText.setText(dateString)
        } else {
            editText.setText("$year-$month-$day")
        }
    }

    private fun addDateListenerWithMonthAndYear(field: FormField, text: EditText) {
        // Each click builds a new dialog and passes the label, limit flags and separator under
        // fixed Bundle keys, then writes every value the dialog emits into the field.
        text.setOnClickListener { v ->
            val args = Bundle()
            args.putString("DATE_PICKER_DIALOG_TITLE", field.label)
            args.putBoolean("DISABLE_PAST_DATE", field.isDisablePastDates)
            args.putBoolean("DISABLE_FUTURE_DATE", field.isDisableFutureDates)
            args.putString("SEPERATOR", field.dateSeperator)

            val monthDialog = MonthYearPickerDialog.getInstance(args)
            monthDialog.show(ctx.supportFragmentManager, MonthYearPickerDialog::class.java.name)
            // The activity is the lifecycle owner, so each observer added here lives until the
            // activity is destroyed.
            monthDialog.getSelectedDate().observe(ctx) {
              text.setText(it)
            }

            val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addPhoneFieldListener(contactType: Int, layout: NoChangingBackgroundTextInputLayout, tag: String) {
        // This replaces the clearing end-icon listener that render sets earlier.
        layout.setEndIconOnClickListener {
            selectContactNumber(contactType, tag)
        }
    }

    private fun selectContactNumber(contactType: Int, tag: String) {
        ContactPickerBottomSheet(contactFetcher) {
            // Type 1 targets plain phone fields (fieldType 8); any other value targets fieldType
            // 18 fields.
            if (contactType == 1) {
                onContactNumberSelected(it.number, tag)
            } else {
                onEsewaContactNumberSelected(it.number, tag)
            }
        }.showNow(ctx.supportFragmentManager, null)
    }

    private fun onContactNumberSelected(number: String, tag: String) {
        // When a field is registered under the tag "phone", that field always receives the number
        // and the tag argument is ignored.
        if (formFieldViewMap["phone"] != null) {
            val editText = (formFieldViewMap["phone"]!!.view as TextInputLayout).editText!!
            editText.setText(number)
        } else {
            // Otherwise every visible fieldType 8 field with the matching tag receives the number.
            for (formFieldView in formFieldList) {
                if (formFieldView.formField.fieldType == 8 &&
                    formFieldView.view.visibility == View.VISIBLE
                    && formFieldView.formField.tag == tag) {
                    val editText = (formFieldView.view as TextInputLayout).editText!!
                    editText.setText(number)
                }
            }
        }
    }


    private fun onEsewaContactNumberSelected(number: String, tag: String) {
        // Only visible fieldType 18 fields with the matching tag receive the number.
        for (formFieldView in formFieldList) {
            if (formFieldView.formField.fieldType == 18 &&
                formFieldView.view.visibility == View.VISIBLE
                && formFieldView.formField.tag == tag) {
                val editText = (formFieldView.view as TextInputLayout).editText!!
                editText.setText(number)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun render(field: FormField): View {
        // fieldType 8 and 18 get the auto-complete style and view; every other type gets the plain
        // text input.
        val layout = NoChangingBackgroundTextInputLayout(
            ctx, null,
            if (isAutoCompleteTextField(field)) R.attr.geFmAutoCompleteInputStyle
            else R.attr.geFmTextInputStyle
        )
        // Every rendered field reuses these two ids, so id lookups must be scoped to one layout,
        // as at the end of render.
        layout.id = R.id.text_input_layout
        val editText: EditText
        if (isAutoCompleteTextField(field)) {
            editText = MaterialAutoCompleteTextView(layout.context)
        } else {
            editText = TextInputEditText(layout.context)
        }
        editText.id = R.id.text_input_edit_text
        layout.addView(editText)
        if (field.label.isNotEmpty() && field.label.equals(
                ctx.getString(R.string.label_amount), true
            )
        ) {
            // Fields labelled "amount" (case-insensitive) get a custom end icon; its drawable is
            // swapped by the text watcher and its click clears the text.
            layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        }
        if (field.startIcon != null) {
            // A null tint list keeps the start icon's own colors.
            layout.setStartIconTintList(null)
            layout.startIconDrawable = ctx.getDrawable(field.startIcon!!)
        }

        if (field.prefixText != null && field.prefixText!!.isNotEmpty()) {
            layout.prefixText = field.prefixText
            layout.setPrefixTextAppearance(R.style.GeFmTextInputPrefixTextStyle)
        }
        editText.setOnClickListener { v -> editText.requestFocus() }
        // Field types that take typed input show the soft keyboard on touch
        when (field.fieldType) {
            // The listener returns false, so normal touch handling still runs after the keyboard
            // is requested.
            2, 3, 18, 26, 6, 7, 8, 9 -> editText.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    editText.requestFocusFromTouch()
                    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
                false
            }
        }
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (field.label.isNotEmpty() && field.label.equals(
                        ctx.getString(R.string.label_amount), true
                    )
                ) {
                    if (s.isNotEmpty()) {
                        layout.setEndIconDrawable(R.drawable.ic_cross_circle)
                    } else {
                        layout.setEndIconDrawable(null)
                    }
                }
                // This fires on every non-empty change, including picker results and the default
                // value set later in render, because the watcher is added first.
                if(s.isNotEmpty() && field.tag != null){
                    if(field.tag!!.lowercase().contains("date")){
                        convertDateADBS(field)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Clearing restores prefixText when there is one; phone fields later replace this listener
        // with the contact picker.
        layout.setEndIconOnClickListener { view ->
            if (field.prefixText != null && field.prefixText!!.isNotEmpty()) {
                editText.setText(field.prefixText)
            } else {
                editText.setText("")
            }
        }
        layout.editText!!.tag = field.tag
        if (field.isHidden) {
            layout.visibility = View.GONE
        }
        // Setting the default value here already triggers the watcher above.
        if (field.defaultValue != null && !TextUtils.isEmpty(field.defaultValue)) {
            editText.setText(field.defaultValue)
        }
        if (field.enableHint && field.placeholder.isNotEmpty()) {
            editText.hint = field.placeholder
        }
        // The placeholder shows only while the field has focus, even when enableHint is false.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                editText.hint = field.placeholder
            } else {
                editText.hint = ""
            }
        }
        editText.setOnLongClickListener { v -> editText.requestFocus(); false }
        if (field.isNonEditable) {
            editText.isEnabled = false
            // The when block below runs afterwards, so password types and phone pickers can set a
            // new end icon mode even on non-editable fields.
            layout.endIconMode = TextInputLayout.END_ICON_NONE
        }

        if (field.isDisableCopyPaste) {
            editText.isLongClickable = false
            editText.setTextIsSelectable(false)
            editText.setOnLongClickListener { v -> true }
        }
        // Only values of 0 or more override the IME options; fieldType 3 later overwrites them
        // with IME_FLAG_NO_ENTER_ACTION.
        if (field.imeOptions > -1) {
            editText.imeOptions = field.imeOptions
        }

        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(editText)
                true
            } else false
        }

        // Each fieldType sets its own input type and helpers; type 1 keeps the defaults, and any
        // unlisted type becomes plain text.
        when (field.fieldType) {
            1 -> {}
            18 -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT
                setPhoneStyle(layout)
                // field.tag must be non-null for fieldType 18 and for fieldType 8 with the contact
                // picker, or the !! throws.
                addPhoneFieldListener(2, layout, field.tag!!)
            }
            19 -> editText.inputType = InputType.TYPE_CLASS_TEXT
            3 -> {
                editText.setSingleLine(false)
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                editText.setLines(5)
                editText.maxLines = 10
                editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                editText.gravity = Gravity.TOP or Gravity.START
            }
            4 -> {
                // Making the field unfocusable means a tap opens the picker instead of the
                // keyboard; type 4 is also left out of the touch-keyboard list above.
                editText.isFocusable = false
                setDateStyle(layout)
                if (field.isNepaliDate) {
                    addNepaliDateFieldListeners(field, editText)
                } else {
                    addDateFieldListeners(field, editText)
                }
            }

            5 -> {
                editText.isFocusable = false
                setTimeStyle(layout)
                addTimeFieldListeners(editText)
            }
            7 -> {
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                layout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                layout.setEndIconTintList(ColorStateList.valueOf(
                    ctx.colorFromTheme(R.attr.inputIconTint)
                ))

            }

            6 -> {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                layout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                layout.setEndIconTintList(ColorStateList.valueOf(
                    ctx.colorFromTheme(R.attr.inputIconTint)
                ))
            }
            8 -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                if (field.isPhoneContactPickerEnabled) {
                    setPhoneStyle(layout)
                    addPhoneFieldListener(1, layout, field.tag!!)
                } else {
                    // Without the contact picker, the end icon drawable and the clearing click
                    // listener are both removed.
                    layout.endIconDrawable = null
                    layout.setEndIconOnClickListener(null)
                }
            }
            9, 26 -> run {
                if (field.numberTypeDecimal) {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            // Type 10 is hidden, like isHidden, but is still registered and validated below.
            10 -> layout.visibility = View.GONE
            else -> editText.inputType = InputType.TYPE_CLASS_TEXT
        }
        // Assigning the list replaces any earlier filters; the emoji filter always runs first,
        // then the length cap, then the field's own filters.
        val filterList = mutableListOf<InputFilter>().apply {
            addAll(CommonUtils.getEmojiFilter())

            if (field.maxLength > 0) {
                add(InputFilter.LengthFilter(field.maxLength))
            }

            field.inputFilters?.let { addAll(it) }
        }
        editText.filters = filterList.toTypedArray()
        // A positive field.inputType overrides whatever the when block chose, including the
        // password variations.
        if(field.inputType > 0) {
            editText.inputType = field.inputType
        }


        field.inputDigits?.let {
            if (it.isNotEmpty()) {
                // The configured receiver-name digits take precedence only for the two
                // receiver-name tags (case-insensitive) and only when that configuration is
                // non-empty.
                if (ApplicationConfiguration.receiverNameInputDigits.isNotEmpty() &&
                    (field.tag.equals("receiverName", true) ||
                            field.tag.equals(
                                "RECEIVER_NAME_CONNECT_IPS",
                                true
                            ))
                ) {
                    editText.keyListener =
                        DigitsKeyListener.getInstance(ApplicationConfiguration.receiverNameInputDigits)
                    // setRawInputType changes the keyboard type without replacing the
                    // DigitsKeyListener that restricts which characters are accepted.
                    editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                } else {
                    editText.keyListener = DigitsKeyListener.getInstance(it)
                    editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                }
            }
        }

        val formFieldView = FormFieldView().apply {
            setFormField(field)
            setView(layout)
        }
        // A later field with the same tag overwrites this map entry, while the list keeps both.
        field.tag?.let { formFieldViewMap[it] = formFieldView }
        formFieldList.add(formFieldView)
        // Validation is attached only after the view is registered and fully configured.
        FormBuilderValidationUtils.realTimeValidateField(formFieldView)

        // The lookup is scoped to this layout because every field shares the same edit-text id.
        FormHelper.setColorForDrawable(layout.findViewById(R.id.text_input_edit_text), false)

        return layout
    }


    private fun setDateStyle(layout: TextInputLayout) {
        (layout.editText!!).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar_24, 0)
    }

    private fun setPhoneStyle(layout: TextInputLayout) {
        // The contact icon replaces the end icon that addPhoneFieldListener makes clickable.
        layout.endIconDrawable = ctx.drawableFor(R.drawable.ic_contact)
        layout.setEndIconTintList(ColorStateList.valueOf(
            ctx.colorFromTheme(R.attr.inputIconTint)
        ))
    }

    private fun setTimeStyle(layout: TextInputLayout) {
        (layout.editText!!).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_time_24, 0)
    }

    /**
     * Only fieldType 8 and 18 count as auto-complete fields; this decides both the layout style
     * and the edit text class.
     */
    private fun isAutoCompleteTextField(field: FormField): Boolean {
        return field.fieldType == 8 || field.fieldType == 18
    }
}
