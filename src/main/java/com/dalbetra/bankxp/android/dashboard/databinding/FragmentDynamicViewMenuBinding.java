/*
 * Gives callers a binding for fragment_dynamic_view_menu by inflating it or by wrapping a view
 * already inflated from it. Both paths hand the layout id and DataBindingUtil's default component
 * to the library, which builds the binding.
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

/** Binding of fragment_dynamic_view_menu: the layout's root only; it declares no views or variables. */
public abstract class FragmentDynamicViewMenuBinding extends ViewDataBinding {

    protected FragmentDynamicViewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynamicViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the caller places the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicViewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDynamicViewMenuBinding>inflateInternal(inflater, R.layout.fragment_dynamic_view_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicViewMenuBinding bind(@NonNull View view) {
        return (FragmentDynamicViewMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_view_menu);
    }
}
