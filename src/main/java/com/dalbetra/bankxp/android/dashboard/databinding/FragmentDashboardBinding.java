/*
 * Provides the entry points for a binding of fragment_dashboard: inflate builds a new tree from
 * the layout resource, and bind wraps an existing one. Both use the library's default component.
 * FragmentDashboardBindingImpl maps the root and tracks pending rebinds.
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

/** Binding of fragment_dashboard: the layout's root only; it declares no views or variables. */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding bind(@NonNull View view) {
        // Fails in the library if the view was not inflated from fragment_dashboard. The cast then
        // narrows the base binding it returns.
        return (FragmentDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard);
    }
}
