/*
 * Creates the data binding for layout_form_field_saved_recipient in two ways. inflate builds a
 * fresh view tree from the layout, while bind attaches to a view tree that has already been
 * inflated. The default binding component is passed in every case.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of layout_form_field_saved_recipient: the layout's root only; it declares no views or variables. */
public abstract class LayoutFormFieldSavedRecipientBinding extends ViewDataBinding {

    protected LayoutFormFieldSavedRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFormFieldSavedRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFormFieldSavedRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id tells the library which binding subclass to construct.
        return ViewDataBinding.<LayoutFormFieldSavedRecipientBinding>inflateInternal(inflater, R.layout.layout_form_field_saved_recipient, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFormFieldSavedRecipientBinding bind(@NonNull View view) {
        return (LayoutFormFieldSavedRecipientBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_form_field_saved_recipient);
    }
}
