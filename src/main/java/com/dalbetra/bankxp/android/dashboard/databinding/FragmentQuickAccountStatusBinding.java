/*
 * Produces typed bindings for fragment_quick_account_status. Both inflate forms call
 * inflateInternal with that layout id and the default binding component. bind wraps a view that
 * was already inflated. FragmentQuickAccountStatusBindingImpl is the subclass that handles the
 * dirty-flag state.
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

/** Binding of fragment_quick_account_status: the layout's root only; it declares no views or variables. */
public abstract class FragmentQuickAccountStatusBinding extends ViewDataBinding {

    protected FragmentQuickAccountStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentQuickAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and without
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickAccountStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuickAccountStatusBinding>inflateInternal(inflater, R.layout.fragment_quick_account_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuickAccountStatusBinding bind(@NonNull View view) {
        // The cast expects the superclass to return this binding type for this layout id.
        return (FragmentQuickAccountStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_quick_account_status);
    }
}
