/*
 * Provides the typed binding for fragment_cash_details, either by inflating a fresh view tree or
 * by binding one already inflated from that layout. Both use the default binding component.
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

/** Binding of fragment_cash_details: the layout's root only; it declares no views or variables. */
public abstract class FragmentCashDetailsBinding extends ViewDataBinding {

    /**
     * Passes the local field count up, so the base class can size its table of observed fields.
     */
    protected FragmentCashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCashDetailsBinding>inflateInternal(inflater, R.layout.fragment_cash_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the base class pick the concrete binding for a view from
     * fragment_cash_details.
     */
    public static FragmentCashDetailsBinding bind(@NonNull View view) {
        return (FragmentCashDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cash_details);
    }
}
