/*
 * Abstract binding for fragment_bank_account_list that adds only factory methods to
 * ViewDataBinding. inflate passes this layout id and the default component to inflateInternal, and
 * bind wraps a view already inflated from the layout.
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

/** Binding of fragment_bank_account_list: the layout's root only; it declares no views or variables. */
public abstract class FragmentBankAccountListBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes through unchanged; the concrete subclass passes 0.
     */
    protected FragmentBankAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBankAccountListBinding>inflateInternal(inflater, R.layout.fragment_bank_account_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBankAccountListBinding bind(@NonNull View view) {
        // Casts the result of the default-component bind to this type.
        return (FragmentBankAccountListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bank_account_list);
    }
}
