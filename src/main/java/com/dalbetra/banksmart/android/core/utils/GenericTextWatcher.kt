package com.dalbetra.banksmart.android.core.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the field's error as soon as the user edits the text.
 */
class GenericTextWatcher(private val textInputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    override fun afterTextChanged(s: Editable?) {}
}
