package com.dalbetra.banksmart.android.core.formbuilder;

import android.view.View;

/**
 * One rendered form field: its description (formField) and the view drawn for it (a
 * TextInputLayout, a spinner row, an account card, a label/value row, ...). The form screens keep
 * them in formFieldList and, by tag, in formFieldViewMap.
 */
public class FormFieldView {

    private FormField formField;

    private View view;

    public FormField getFormField() {
        return formField;
    }

    public void setFormField(FormField formField) {
        this.formField = formField;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
