/*
 * Gives access to the binding of row_form_field_saved_recipient_list, either by inflating that
 * layout or by binding a view already inflated from it. With no views or variables declared, the
 * binding adds nothing to the base class.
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

/** Binding of row_form_field_saved_recipient_list: the layout's root only; it declares no views or variables. */
public abstract class RowFormFieldSavedRecipientListBinding extends ViewDataBinding {

    protected RowFormFieldSavedRecipientListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFormFieldSavedRecipientListBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with a null parent and attachToRoot false, so the returned root is not yet in
        // any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFormFieldSavedRecipientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation uses the default binding component, the same one that bind uses.
        return ViewDataBinding.<RowFormFieldSavedRecipientListBinding>inflateInternal(inflater, R.layout.row_form_field_saved_recipient_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFormFieldSavedRecipientListBinding bind(@NonNull View view) {
        return (RowFormFieldSavedRecipientListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_form_field_saved_recipient_list);
    }
}
