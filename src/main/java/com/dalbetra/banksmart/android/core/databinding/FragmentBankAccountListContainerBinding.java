/*
 * Abstract binding for fragment_bank_account_list_container that only adds factory methods to
 * ViewDataBinding. Both inflate overloads call inflateInternal with this layout id and the default
 * component, and bind wraps a view already inflated from the layout.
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

/** Binding of fragment_bank_account_list_container: the layout's root only; it declares no views or variables. */
public abstract class FragmentBankAccountListContainerBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
     */
    protected FragmentBankAccountListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBankAccountListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankAccountListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set.
        return ViewDataBinding.<FragmentBankAccountListContainerBinding>inflateInternal(inflater, R.layout.fragment_bank_account_list_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBankAccountListContainerBinding bind(@NonNull View view) {
        return (FragmentBankAccountListContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bank_account_list_container);
    }
}
