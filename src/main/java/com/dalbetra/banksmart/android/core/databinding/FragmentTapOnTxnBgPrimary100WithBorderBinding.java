/*
 * Lets callers inflate or bind the fragment_tap_on_txn_bg_primary_100_with_border layout, whose
 * binding exposes only its root view. Each factory passes the layout's resource id and the default
 * component from DataBindingUtil. The ViewDataBinding helpers then build the implementing class.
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

/** Binding of fragment_tap_on_txn_bg_primary_100_with_border: the layout's root only; it declares no views or variables. */
public abstract class FragmentTapOnTxnBgPrimary100WithBorderBinding extends ViewDataBinding {

    protected FragmentTapOnTxnBgPrimary100WithBorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTapOnTxnBgPrimary100WithBorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached and the layout params of
        // its XML root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTapOnTxnBgPrimary100WithBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTapOnTxnBgPrimary100WithBorderBinding>inflateInternal(inflater, R.layout.fragment_tap_on_txn_bg_primary_100_with_border, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTapOnTxnBgPrimary100WithBorderBinding bind(@NonNull View view) {
        // Accepts a view inflated by other means and casts the returned binding to this type.
        return (FragmentTapOnTxnBgPrimary100WithBorderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tap_on_txn_bg_primary_100_with_border);
    }
}
