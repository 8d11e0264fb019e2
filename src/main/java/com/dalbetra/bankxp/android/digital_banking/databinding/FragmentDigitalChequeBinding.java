/*
 * Gives fragment_digital_cheque a typed binding. A caller either inflates a new view tree from the
 * layout resource or wraps a view already inflated from it, and both paths hand off to
 * ViewDataBinding with the default binding component.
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

/** Binding of fragment_digital_cheque: the layout's root only; it declares no views or variables. */
public abstract class FragmentDigitalChequeBinding extends ViewDataBinding {

    protected FragmentDigitalChequeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDigitalChequeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached and its XML layout
        // params are dropped until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDigitalChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDigitalChequeBinding>inflateInternal(inflater, R.layout.fragment_digital_cheque, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDigitalChequeBinding bind(@NonNull View view) {
        // The cast assumes the view came from fragment_digital_cheque, the layout id that the
        // lookup is keyed on.
        return (FragmentDigitalChequeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_cheque);
    }
}
