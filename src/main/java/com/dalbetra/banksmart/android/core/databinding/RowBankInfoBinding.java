/*
 * Gives callers the binding for row_bank_info. They can inflate the row with the default binding
 * component, or bind a row view that already exists. The one-argument inflate gives no parent and
 * leaves the row detached.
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

/** Binding of row_bank_info: the layout's root only; it declares no views or variables. */
public abstract class RowBankInfoBinding extends ViewDataBinding {

    protected RowBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id chooses both the XML and the binding class the runtime returns.
        return ViewDataBinding.<RowBankInfoBinding>inflateInternal(inflater, R.layout.row_bank_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowBankInfoBinding bind(@NonNull View view) {
        // The cast holds when the view was inflated from row_bank_info.
        return (RowBankInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_bank_info);
    }
}
