package com.dalbetra.banksmart.android.core.formbuilder

import android.text.InputFilter
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

/**
 * Description of one field of a generated form, filled by the form-data classes and read by the
 * field renderers and FormBuilderValidationUtils. tag is the request key the field's value is sent
 * under. fieldType picks the renderer, as the callers use it: 2 read-only text, 3 remarks,
 * 8 and 18 autocomplete text, 9 amount, 10 container, 11 and 30 spinners (options), 23 account
 * picker (fieldDataValues), 42 tenure picker, and so on.
 * A field is shown under the field tagged visibilityParent only while that field's value is one
 * of visibilityValues; parentSpinner/spinnerMultiItems give a spinner whose options depend on
 * another spinner's value. minValue/maxValue of 0 mean no limit; imeOptions and inputType of -1
 * and 0 keep the renderer's own choice.
 */
class FormField {
    var tag: String? = null
    var label: String = ""
    var placeholder: String = ""
    var fieldType: Int = 0
    var isRequired: Boolean = false
    var isNonEditable: Boolean = false
    var isHidden: Boolean = false
    var isIgnoreField: Boolean = false
    var isFullWidth: Boolean = false
    var isOrientationHorizontal: Boolean = false
    var enableHint: Boolean = false
    var defaultValue: String? = null
    var displayValue: String = ""
    var labelValue: String = ""
    var defaultItemPosition: Int = 0
    var options: Map<String, String>? = null
    var spinnerMultiItems: Map<String, Map<String, String>>? = null
    var parentSpinner: String? = null
    var visibilityParent: String? = null
    var visibilityValues: List<String> = emptyList()
    var fieldDataValues: List<Any> = emptyList()
    var maxLength: Int = 0
    var minLength: Int = 0
    var minValue: Double = 0.0
    var maxValue: Double = 0.0
    var amountStep: Double? = null
    var maxDecimalDigits: Int? = null
    var pattern: String? = null
    var validatorMessage: String? = null
    var inputDigits: String? = null
    var inputFilters: Array<InputFilter>? = null
    var inputType: Int = 0
    var imeOptions: Int = -1
    var numberTypeDecimal: Boolean = false
    var isDisableCopyPaste: Boolean = false
    var prefixText: String? = null
    var startIcon: Int? = null
    var iconRes: Int = 0
    var imageDrawableSample: Int = 0
    var minDate: Long? = null
    var maxDate: Long? = null
    var disabledDays: List<Int>? = null
    var isDisablePastDates: Boolean = false
    var isDisableFutureDates: Boolean = false
    var disableFutureTime: Boolean = false
    var timeValidationDateTag: String? = null
    var enableMonthYearDatePicker: Boolean = false
    var isNepaliDate: Boolean = false
    var dateSeperator: String? = null
    var isPhoneContactPickerEnabled: Boolean = true
    var selfPhoneNumberEntry: Boolean = false
    var allowMultipleImages: Boolean = false

    /**
     * Amount choices for an amount field of the service [code]: the payable amounts the app
     * config gives for the code, else those under "DEFAULT"; each amount is sent as shown. Null
     * when the config has none.
     */
    fun getAmountPayableOrDefaultOption(code: String): Map<String, String>? {
        val amounts = ApplicationConfiguration.amountCardPayable[code]
            ?: ApplicationConfiguration.amountCardPayable["DEFAULT"]
            ?: return null
        return amounts.associateWith { it }
    }
}
