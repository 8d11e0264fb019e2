package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of fragment_dashboard_variant_four: the layout's root only; it declares no views or variables. */
public abstract class FragmentDashboardVariantFourBinding extends ViewDataBinding {

    protected FragmentDashboardVariantFourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDashboardVariantFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardVariantFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardVariantFourBinding>inflateInternal(inflater, R.layout.fragment_dashboard_variant_four, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardVariantFourBinding bind(@NonNull View view) {
        return (FragmentDashboardVariantFourBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_variant_four);
    }
}
