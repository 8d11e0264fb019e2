/*
 * Inflates the row_form_field_saved_recipient layout, or attaches to a view already inflated from
 * it, and returns its binding. The layout declares no named views or variables, so this type adds
 * nothing beyond the base binding.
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

/** Binding of row_form_field_saved_recipient: the layout's root only; it declares no views or variables. */
public abstract class RowFormFieldSavedRecipientBinding extends ViewDataBinding {

    protected RowFormFieldSavedRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFormFieldSavedRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row detached: no parent is given and nothing is attached, so the caller
        // must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFormFieldSavedRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowFormFieldSavedRecipientBinding>inflateInternal(inflater, R.layout.row_form_field_saved_recipient, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFormFieldSavedRecipientBinding bind(@NonNull View view) {
        // Looks up the binding for a view inflated from this layout, using the default binding
        // component and this layout's id.
        return (RowFormFieldSavedRecipientBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_form_field_saved_recipient);
    }
}
