/*
 * Typed handle on fragment_dynamic_my_information; with no id'd views and no variables, the
 * binding exposes only its root. The static inflate and bind methods go through the default
 * DataBindingComponent and the layout id to build the concrete subclass.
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

/** Binding of fragment_dynamic_my_information: the layout's root only; it declares no views or variables. */
public abstract class FragmentDynamicMyInformationBinding extends ViewDataBinding {

    protected FragmentDynamicMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynamicMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDynamicMyInformationBinding>inflateInternal(inflater, R.layout.fragment_dynamic_my_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicMyInformationBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_dynamic_my_information; the layout id decides
        // which binding is created.
        return (FragmentDynamicMyInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_my_information);
    }
}
