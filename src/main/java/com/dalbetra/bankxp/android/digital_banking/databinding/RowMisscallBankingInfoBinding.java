/*
 * Creates or attaches the row_misscall_banking_info binding. The inflate overloads meet in
 * inflateInternal with the default component, while bind wraps a view already inflated from this
 * layout.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of row_misscall_banking_info: the layout's root only; it declares no views or variables. */
public abstract class RowMisscallBankingInfoBinding extends ViewDataBinding {

    protected RowMisscallBankingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root comes back detached.
     */
    @NonNull
    public static RowMisscallBankingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMisscallBankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMisscallBankingInfoBinding>inflateInternal(inflater, R.layout.row_misscall_banking_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from row_misscall_banking_info.
     */
    public static RowMisscallBankingInfoBinding bind(@NonNull View view) {
        return (RowMisscallBankingInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_misscall_banking_info);
    }
}
