/*
 * Gives access to a binding of fragment_dashboard_dynamic_layout_container, either by inflating
 * that layout resource or by wrapping a view already inflated from it. Both routes hand the
 * library its default DataBindingComponent. The concrete
 * FragmentDashboardDynamicLayoutContainerBindingImpl keeps the root and tracks whether a rebind is
 * pending.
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

/** Binding of fragment_dashboard_dynamic_layout_container: the layout's root only; it declares no views or variables. */
public abstract class FragmentDashboardDynamicLayoutContainerBinding extends ViewDataBinding {

    /**
     * Forwards the observable slot count unchanged to the base class, which sizes its listener
     * storage from it.
     */
    protected FragmentDashboardDynamicLayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDashboardDynamicLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the root is returned detached and without a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardDynamicLayoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardDynamicLayoutContainerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_dynamic_layout_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardDynamicLayoutContainerBinding bind(@NonNull View view) {
        // The view must come from fragment_dashboard_dynamic_layout_container, or the library will
        // not produce this binding.
        return (FragmentDashboardDynamicLayoutContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_dynamic_layout_container);
    }
}
