/*
 * Exposes inflate and bind for fragment_dashboard_variant, so a caller can either build that
 * layout's tree or wrap a tree already inflated from it. Both use the library's default component.
 * FragmentDashboardVariantBindingImpl holds the root and the rebind flag.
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

/** Binding of fragment_dashboard_variant: the layout's root only; it declares no views or variables. */
public abstract class FragmentDashboardVariantBinding extends ViewDataBinding {

    /**
     * The base class uses this count to allocate observable slots. The concrete class passes 0.
     */
    protected FragmentDashboardVariantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDashboardVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardVariantBinding>inflateInternal(inflater, R.layout.fragment_dashboard_variant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardVariantBinding bind(@NonNull View view) {
        // The library checks the view against fragment_dashboard_variant before the result is cast
        // to this type.
        return (FragmentDashboardVariantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_variant);
    }
}
