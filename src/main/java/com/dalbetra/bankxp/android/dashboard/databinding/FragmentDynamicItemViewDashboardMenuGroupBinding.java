/*
 * Typed handle on fragment_dynamic_item_view_dashboard_menu_group, a layout that gives no view an
 * id and declares no variables, so the binding offers only its root. The static inflate and bind
 * methods resolve the concrete subclass through the default DataBindingComponent and the layout
 * id.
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

/** Binding of fragment_dynamic_item_view_dashboard_menu_group: the layout's root only; it declares no views or variables. */
public abstract class FragmentDynamicItemViewDashboardMenuGroupBinding extends ViewDataBinding {

    protected FragmentDynamicItemViewDashboardMenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynamicItemViewDashboardMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicItemViewDashboardMenuGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDynamicItemViewDashboardMenuGroupBinding>inflateInternal(inflater, R.layout.fragment_dynamic_item_view_dashboard_menu_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicItemViewDashboardMenuGroupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the layout id selects which binding
        // class is built.
        return (FragmentDynamicItemViewDashboardMenuGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_item_view_dashboard_menu_group);
    }
}
