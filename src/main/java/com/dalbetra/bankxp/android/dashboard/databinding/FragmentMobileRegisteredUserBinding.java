/*
 * Declares the binding type for the mobile registered user layout. It carries no view fields or
 * variables, only the root held by the base class. Its static factories inflate the layout or wrap
 * an existing view using the default binding component.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of fragment_mobile_registered_user: the layout's root only; it declares no views or variables. */
public abstract class FragmentMobileRegisteredUserBinding extends ViewDataBinding {

    protected FragmentMobileRegisteredUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMobileRegisteredUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree: null parent, attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMobileRegisteredUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMobileRegisteredUserBinding>inflateInternal(inflater, R.layout.fragment_mobile_registered_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMobileRegisteredUserBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (FragmentMobileRegisteredUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mobile_registered_user);
    }
}
