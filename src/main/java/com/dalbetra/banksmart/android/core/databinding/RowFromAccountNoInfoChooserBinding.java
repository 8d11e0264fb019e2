/*
 * Inflates row_from_account_no_info_chooser, or binds a view made from it, and returns the typed
 * binding. The layout declares no views or variables, so this class adds only these factory
 * methods.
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

/** Binding of row_from_account_no_info_chooser: the layout's root only; it declares no views or variables. */
public abstract class RowFromAccountNoInfoChooserBinding extends ViewDataBinding {

    protected RowFromAccountNoInfoChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFromAccountNoInfoChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFromAccountNoInfoChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowFromAccountNoInfoChooserBinding>inflateInternal(inflater, R.layout.row_from_account_no_info_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFromAccountNoInfoChooserBinding bind(@NonNull View view) {
        // The view passed in must come from row_from_account_no_info_chooser, because that is the
        // layout id given here.
        return (RowFromAccountNoInfoChooserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_from_account_no_info_chooser);
    }
}
