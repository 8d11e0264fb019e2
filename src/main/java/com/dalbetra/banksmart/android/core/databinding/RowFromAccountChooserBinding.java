/*
 * Entry points for the row_from_account_chooser layout: inflate it, with or without a parent, or
 * bind an existing view. The binding exposes no views or variables of its own.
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

/** Binding of row_from_account_chooser: the layout's root only; it declares no views or variables. */
public abstract class RowFromAccountChooserBinding extends ViewDataBinding {

    protected RowFromAccountChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFromAccountChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFromAccountChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id tells the base class which layout to inflate; the default component is the
        // one set through DataBindingUtil.
        return ViewDataBinding.<RowFromAccountChooserBinding>inflateInternal(inflater, R.layout.row_from_account_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFromAccountChooserBinding bind(@NonNull View view) {
        return (RowFromAccountChooserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_from_account_chooser);
    }
}
