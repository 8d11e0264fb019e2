/*
 * Gives callers two ways to obtain a binding for fragment_dashboard_account_card_item: inflate a
 * new view tree from the layout resource, or wrap a view already inflated from it. Both paths go
 * through the library's default DataBindingComponent, and
 * FragmentDashboardAccountCardItemBindingImpl supplies the view wiring.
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

/** Binding of fragment_dashboard_account_card_item: the layout's root only; it declares no views or variables. */
public abstract class FragmentDashboardAccountCardItemBinding extends ViewDataBinding {

    protected FragmentDashboardAccountCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDashboardAccountCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false returns a detached root, so no parent's layout params are
        // applied when inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardAccountCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardAccountCardItemBinding>inflateInternal(inflater, R.layout.fragment_dashboard_account_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardAccountCardItemBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this layout. The cast assumes the
        // library returns this binding type for that layout id.
        return (FragmentDashboardAccountCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_account_card_item);
    }
}
