/*
 * Creates the data binding for layout_go_back_to_dashboard. inflate makes a new view tree from the
 * layout and bind wraps a tree that already exists, each through the default binding component.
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

/** Binding of layout_go_back_to_dashboard: the layout's root only; it declares no views or variables. */
public abstract class LayoutGoBackToDashboardBinding extends ViewDataBinding {

    protected LayoutGoBackToDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGoBackToDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attaching, so the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoBackToDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation and binding-class lookup are done by the library for this layout id.
        return ViewDataBinding.<LayoutGoBackToDashboardBinding>inflateInternal(inflater, R.layout.layout_go_back_to_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGoBackToDashboardBinding bind(@NonNull View view) {
        return (LayoutGoBackToDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_go_back_to_dashboard);
    }
}
