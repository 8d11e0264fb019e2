/*
 * Gives callers a data binding for the fragment_dynamic_view_dashboard_menu_group layout, either
 * by inflating the layout fresh or by wrapping a view that is already inflated. Both static paths
 * find the layout through R.layout and take the default component from DataBindingUtil, so a
 * component set with setDefaultComponent beforehand is the one used.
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

/** Binding of fragment_dynamic_view_dashboard_menu_group: the layout's root only; it declares no views or variables. */
public abstract class FragmentDynamicViewDashboardMenuGroupBinding extends ViewDataBinding {

    protected FragmentDynamicViewDashboardMenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynamicViewDashboardMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: with no parent, the root's XML layout params are not resolved against
        // any container, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicViewDashboardMenuGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDynamicViewDashboardMenuGroupBinding>inflateInternal(inflater, R.layout.fragment_dynamic_view_dashboard_menu_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicViewDashboardMenuGroupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast is needed because the library
        // call returns a plain ViewDataBinding.
        return (FragmentDynamicViewDashboardMenuGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_view_dashboard_menu_group);
    }
}
