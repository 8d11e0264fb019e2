package com.dalbetra.banksmart.android.core.formbuilder.fields

import android.view.View
import com.dalbetra.banksmart.android.core.formbuilder.FormField

/**
 * Draws one form field as its view (TextInputFieldView: the text-based fields).
 */
interface FieldRenderer {
    fun render(field: FormField): View
}
