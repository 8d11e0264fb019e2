/*
 * Validates text fields built by the form builder and shows each failure in the field's
 * TextInputLayout error line, optionally moving focus to the failing field. realTimeValidateField
 * wires a field up: a TextWatcher reruns the required, decimal, step and min-length checks on
 * every edit, and a focus listener runs the full check when focus leaves. isFormFieldValid and
 * isExtraFormFieldValid chain checks with &&, so the first failure stops the rest and its message
 * stays visible. Each check clears the error line when it passes. In the watcher, every check runs
 * in turn, so a later check can replace or clear a message an earlier one set.
 */
package com.dalbetra.banksmart.android.core.formbuilder

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.helper.firstLetterCapitalize
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout
import com.google.android.material.textfield.TextInputLayout

/** The error line of a field's TextInputLayout; FormFieldView.view is typed View, so it is cast here. */
private var android.view.View.error: CharSequence?
    get() = (this as TextInputLayout).error
    set(value) { (this as TextInputLayout).error = value }

/**
 * Same cast as the error property above, so a FormFieldView whose view is not a TextInputLayout
 * throws ClassCastException here.
 */
private var android.view.View.isErrorEnabled: Boolean
    get() = (this as TextInputLayout).isErrorEnabled
    set(value) { (this as TextInputLayout).isErrorEnabled = value }

object FormBuilderValidationUtils {

    /**
     * Trims surplus decimal places in place; the caller must make sure maxDecimalDigits is
     * non-null. Because setText fires the watcher again, the equality check lets the re-entry stop
     * once the limiter returns the text unchanged.
     */
    private fun decimalDigitsValidation(editText: EditText, fieldView: FormFieldView) {
        val enteredString = editText.text.toString()
        if (enteredString.isEmpty()) return
        val decimalLimitedValue = CommonUtils.decimalLimiter(
            enteredString,
            fieldView.formField.maxDecimalDigits!!
        )
        if (decimalLimitedValue != enteredString) {
            editText.setText(decimalLimitedValue)
            // setText moves the cursor, so it is put back at the end to let typing continue after
            // the trimmed value.
            editText.setSelection(editText.text.length)
        }
    }

    private fun validateRequiredField(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        // A layout without an EditText counts as invalid rather than as passing.
        val editText = (fieldView.view as TextInputLayout).editText ?: return false
        return if (fieldView.formField.isRequired) {
            // Control characters and spaces at both ends do not count as input
            if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                fieldView.view.error = null
                fieldView.view.isErrorEnabled = false
                true
            } else {
                // The suffix depends on both flags: the alternate text is used only when
                // localization is enabled and the locale equals "np" in any case; otherwise the
                // English suffix is used.
                if (ApplicationConfiguration.isEnableLocalization && ApplicationConfiguration.locale.equals("np", ignoreCase = true)) {
                    fieldView.view.error = fieldView.formField.label + " आवश्यक छ"
                } else {
                    fieldView.view.error = fieldView.formField.label + " is required"
                }
                if (requestFocus) {
                    fieldView.view.requestFocus()
                }
                false
            }
        } else {
            // Optional fields always pass this check, and any earlier error on them is cleared.
            fieldView.view.error = null
            fieldView.view.isErrorEnabled = false
            true
        }
    }

  private  fun validateRange(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        // Only fieldType 9 is range-checked; every other type passes untouched.
        if (fieldView.formField.fieldType != 9) return true
        val editText = (fieldView.view as TextInputLayout).editText ?: return false
        // Any amount containing a dot is rejected, so amount fields accept whole numbers only:
        // "10.5" fails here before the min or max checks run.
        if(isAmountField(fieldView) && editText.text.toString().isNotEmpty() && editText.text.toString().contains(".")){
            fieldView.view.error = "Invalid Amount"
            if (requestFocus) {
                fieldView.view.requestFocus()
            }
            return false
        }
        if(isAmountField(fieldView) && editText.text.toString().isNotEmpty() && editText.text.toString() == "."){
            fieldView.view.error = "Invalid Amount"
            if (requestFocus) {
                fieldView.view.requestFocus()
            }
            return false
        }
        // The exact text "0" is rejected even when minValue is 0 or below and the min check would
        // be skipped.
        if(isAmountField(fieldView) && editText.text.toString() == "0" ){
            fieldView.view.error = "Invalid Amount"
            if (requestFocus) {
                fieldView.view.requestFocus()
            }
            return false
        }
        // A minValue of 0 or less turns the lower bound off. Text that does not parse as a number,
        // such as "" or "abc", makes the comparison non-true and passes. With minValue 100, "50"
        // fails and "150" passes.
        if (fieldView.formField.minValue > 0) {
            if (editText.text.toString().toDoubleOrNull()?.let { it < fieldView.formField.minValue } == true) {
                // A configured validatorMessage takes priority over the built message for both the
                // min and max failures.
                if (fieldView.formField.validatorMessage != null && !android.text.TextUtils.isEmpty(
                        fieldView.formField.validatorMessage
                    )
                ) {
                    fieldView.view.error = fieldView.formField.validatorMessage
                } else {
                    if (isAmountField(fieldView)) {
                        fieldView.view.error = (fieldView.formField.label!!.lowercase()
                            .firstLetterCapitalize() + " cannot be less than "
                                + AmountFormatUtil.formatAmountWithCurrencyCode(
                            fieldView.formField.minValue.toString()
                        ))
                    } else {
                        fieldView.view.error = (fieldView.formField.label!!.lowercase()
                            .firstLetterCapitalize()) + " cannot be less than " + fieldView.formField.minValue
                    }
                }
                if (requestFocus) {
                    fieldView.view.requestFocus()
                }
                return false
            } else {
                // Passing the lower bound only clears the error; the method goes on to check the
                // upper bound.
                fieldView.view.error = null
                fieldView.view.isErrorEnabled = false
            }
        }
        // A maxValue of 0 or less turns the upper bound off. With maxValue 5000, "6000" fails and
        // "4000" passes and clears the error.
        if (fieldView.formField.maxValue > 0) {
            return if (editText.text.toString().toDoubleOrNull()?.let { it > fieldView.formField.maxValue } == true) {
                if (fieldView.formField.validatorMessage != null && !android.text.TextUtils.isEmpty(
                        fieldView.formField.validatorMessage
                    )
                ) {
                    fieldView.view.error = fieldView.formField.validatorMessage
                } else {
                    if (isAmountField(fieldView)) {
                        // Unlike the min message, the label is used as given here, without case
                        // changes.
                        fieldView.view.error = (fieldView.formField.label + " cannot be greater than "
                                + AmountFormatUtil.formatAmountWithCurrencyCode(
                            fieldView.formField.maxValue.toString()
                        ))
                    } else {
                        fieldView.view.error = (fieldView.formField.label) + " cannot be greater than " + fieldView.formField.maxValue
                    }
                }
                if (requestFocus) {
                    fieldView.view.requestFocus()
                }
                false
            } else {
                fieldView.view.error = null
                fieldView.view.isErrorEnabled = false
                true
            }
        } else {
            fieldView.view.error = null
            fieldView.view.isErrorEnabled = false
        }
        return true
    }

    private fun validateRegex(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        val editText = (fieldView.view as TextInputLayout).editText ?: return false
        // A null or empty pattern means no format rule, so the error is cleared and the field
        // passes.
        if (fieldView.formField.pattern != null && !fieldView.formField.pattern.equals("", ignoreCase = true)) {
            // An empty optional field skips the pattern and keeps whatever error text is already
            // shown.
            if (!fieldView.formField.isRequired && editText.text.toString().length == 0) {
                return true
            }

            if (CommonUtils.validateRegex(
                    fieldView.formField.pattern!!,
                    editText.text.toString()
                )
            ) {
                fieldView.view.error = null
                fieldView.view.isErrorEnabled = false
                return true
            } else {
                // Message order on mismatch: the field's validatorMessage if set, then the
                // locale-specific label suffix, then "Invalid" followed by the label.
                if (fieldView.formField.validatorMessage != null
                    && !fieldView.formField.validatorMessage.equals("", ignoreCase = true)
                ) {
                    fieldView.view.error = fieldView.formField.validatorMessage
                } else {
                    if (ApplicationConfiguration.isEnableLocalization
                        && ApplicationConfiguration.locale.equals("np", ignoreCase = true)
                    ) {
                        fieldView.view.error = (fieldView.formField.label + " मिलेन")
                    } else {
                        fieldView.view.error = "Invalid ${fieldView.formField.label!!.lowercase().firstLetterCapitalize()}"
                    }
                }
                if (requestFocus) {
                    fieldView.view.requestFocus()
                }
                return false
            }
        } else {
            fieldView.view.error = null
            fieldView.view.isErrorEnabled = false
        }
        return true
    }

    /**
     * Tags are compared case-insensitively, so "RECEIVERNAME" also matches; a null tag matches
     * none of them.
     */
    fun isNameField(fieldView: FormFieldView): Boolean {
        return fieldView.formField.tag.equals("receiverName", ignoreCase = true)
                || fieldView.formField.tag.equals("RECEIVER_NAME_CONNECT_IPS", ignoreCase = true)
                || fieldView.formField.tag.equals("receiverVPA", ignoreCase = true)
    }

    fun isRemarksField(fieldView: FormFieldView): Boolean {
        return fieldView.formField.tag.equals("remarks", ignoreCase = true)
                || fieldView.formField.tag.equals("unblockReason", ignoreCase = true)
                || fieldView.formField.tag.equals("blockReason", ignoreCase = true)
    }


    /**
     * These eight tags decide the dot and "0" bans in validateRange, currency formatting in range
     * messages, and whether the step check runs at all.
     */
    fun isAmountField(fieldView: FormFieldView): Boolean {
        return fieldView.formField.tag.equals("amount", ignoreCase = true)
                || fieldView.formField.tag.equals("0", ignoreCase = true)
                || fieldView.formField.tag.equals("depositAmount", ignoreCase = true)
                || fieldView.formField.tag.equals("sales", ignoreCase = true)
                || fieldView.formField.tag.equals("purchase", ignoreCase = true)
                || fieldView.formField.tag.equals("receivables", ignoreCase = true)
                || fieldView.formField.tag.equals("creditors", ignoreCase = true)
                || fieldView.formField.tag.equals("periodicDeposit", ignoreCase = true)
    }

    /**
     * Only remarks, name and fieldType 9 fields are length-checked. Empty text passes, which
     * leaves emptiness to validateRequiredField. With minLength 3, "ab" fails and "abc" passes. A
     * minLength of 0 can never fail.
     */
    private fun validateMinLengthField(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        if (isRemarksField(fieldView) || isNameField(fieldView) || fieldView.formField.fieldType == 9) {
            val editText = (fieldView.view as TextInputLayout).editText
            val editTextValue = editText?.text.toString()
            val minLength = fieldView.formField.minLength;
            if (editTextValue.isNotEmpty()) {
                if (editTextValue.length < minLength) {
                    fieldView.view.error = AppResources.resources.getString(
                        R.string.cr_error_min_length_should_be,
                        fieldView.formField.label,
                        minLength.toString()
                    )
                    if (requestFocus) fieldView.view.requestFocus()
                    return false
                } else {
                    fieldView.view.error = null
                    fieldView.view.isErrorEnabled = false
                    return true
                }
            }
        }
        return true
    }


    /**
     * Call once per field: each call adds another TextWatcher, while the focus listener replaces
     * any earlier one. The view must be a NoChangingBackgroundTextInputLayout with an EditText, or
     * the cast and !! throw.
     */
    fun realTimeValidateField(fieldView: FormFieldView) {
      val editText = (fieldView.view as NoChangingBackgroundTextInputLayout).editText!!
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Live checks pass requestFocus = false so typing never moves focus.
                validateRequiredField(fieldView, false)

                if (fieldView.formField.maxDecimalDigits != null) {
                    // Decimal limiting runs only for the "amount" and "0" tags, not for every tag
                    // isAmountField accepts.
                    if (fieldView.formField.tag.equals("amount", ignoreCase = true)
                        || fieldView.formField.tag.equals("0", ignoreCase = true)
                    ) {
                        decimalDigitsValidation(editText, fieldView)
                    }
                }

                // The step check also repeats the min and max bounds with its own messages, so it
                // can overwrite the required-field message set just above.
                if(fieldView.formField.amountStep != null){
                     validateMultipleOfAllowedAmount(fieldView, false)
                }

                if (fieldView.formField.minLength > 0) {
                     validateMinLengthField(fieldView, false)
                }

            }
        })

        editText.setOnFocusChangeListener { view, b ->
            if (!b) {
                // Losing focus runs the required, range and regex chain; the extra checks run here
                // only through the text watcher.
                isFormFieldValid(fieldView, false)
            } else {
                // Gaining focus shows the placeholder as the hint, or a blank hint when none is
                // set.
                if (null != fieldView.formField.placeholder && fieldView.formField.placeholder != "") {
                    editText.hint = fieldView.formField.placeholder
                } else {
                    editText.hint = ""
                }
            }
        }
    }


    /**
     * Runs only for amount fields with non-empty, numeric text; text that does not parse skips
     * every bound and ends with the error cleared.
     */
    private fun validateMultipleOfAllowedAmount(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        if (isAmountField(fieldView)) {
            val editText = (fieldView.view as TextInputLayout).editText
            val editTextValue = editText?.text.toString()
            val amountStep = fieldView.formField.amountStep

            if (editTextValue.isNotEmpty()) {
                val amount = editTextValue.toDoubleOrNull()
                // Unlike validateRange, the lower bound has no > 0 gate: with minValue 0, an
                // amount of -5 fails here.
                if(amount != null && amount < fieldView.formField.minValue){
                    fieldView.view.error = AppResources.resources.getString(R.string.cr_error_amount_below_limit, AmountFormatUtil.formatAmountWithCurrencyCode(fieldView.formField.minValue.toString()))
                    if (requestFocus) fieldView.view.requestFocus()
                    return false
                }
                else if(amount != null && amount > fieldView.formField.maxValue && fieldView.formField.maxValue > 0.0){
                    fieldView.view.error = AppResources.resources.getString(R.string.cr_error_amount_above_limit, AmountFormatUtil.formatAmountWithCurrencyCode(fieldView.formField.maxValue.toString()))
                    if (requestFocus) fieldView.view.requestFocus()
                    return false
                }
                else if(amount != null && amountStep != null) {
                    // Floating-point remainder: with amountStep 500, 1500 gives 0.0 and passes,
                    // while 1200 gives 200.0 and shows the field's validatorMessage.
                    val mod = amount % amountStep
                    if (mod != 0.0) {
                        fieldView.view.error = fieldView.formField.validatorMessage
                        if (requestFocus) fieldView.view.requestFocus()
                        return false
                    }
                }
                // Reached only when all bounds and the step pass, so the error line is cleared.
                fieldView.view.error = null
                fieldView.view.isErrorEnabled = false

            }
        }
        return true
    }

    /**
     * Short-circuits: the range check runs only after the required check passes, and the regex
     * check only after both pass.
     */
    fun isFormFieldValid(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        return validateRequiredField(fieldView, requestFocus) && validateRange(
            fieldView,
            requestFocus
        ) && validateRegex(fieldView, requestFocus)
    }

    /**
     * The min-length check runs first; the step and bound check runs only if it passes.
     */
    fun isExtraFormFieldValid(fieldView: FormFieldView, requestFocus: Boolean): Boolean {
        return validateMinLengthField(fieldView, requestFocus) && validateMultipleOfAllowedAmount(fieldView, requestFocus)
    }
}
