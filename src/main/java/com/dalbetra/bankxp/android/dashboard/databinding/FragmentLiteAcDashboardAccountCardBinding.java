/*
 * Declares the binding type for the lite account dashboard card layout, which exposes only its
 * root. Its static factories inflate the layout or bind a view already inflated from it, all
 * through the library's default binding component.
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

/** Binding of fragment_lite_ac_dashboard_account_card: the layout's root only; it declares no views or variables. */
public abstract class FragmentLiteAcDashboardAccountCardBinding extends ViewDataBinding {

    protected FragmentLiteAcDashboardAccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLiteAcDashboardAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so placing the returned root is up
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiteAcDashboardAccountCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLiteAcDashboardAccountCardBinding>inflateInternal(inflater, R.layout.fragment_lite_ac_dashboard_account_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiteAcDashboardAccountCardBinding bind(@NonNull View view) {
        // The layout id tells the library which generated binding to build for the view.
        return (FragmentLiteAcDashboardAccountCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lite_ac_dashboard_account_card);
    }
}
