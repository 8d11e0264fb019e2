/*
 * Typed handle on fragment_dynamic_menu_group_two; the layout declares neither views with ids nor
 * variables, so only the root is exposed. inflate and bind reach the concrete subclass through the
 * default DataBindingComponent and the layout id.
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

/** Binding of fragment_dynamic_menu_group_two: the layout's root only; it declares no views or variables. */
public abstract class FragmentDynamicMenuGroupTwoBinding extends ViewDataBinding {

    protected FragmentDynamicMenuGroupTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynamicMenuGroupTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicMenuGroupTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDynamicMenuGroupTwoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_menu_group_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicMenuGroupTwoBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, since the layout id picks the binding
        // class.
        return (FragmentDynamicMenuGroupTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_menu_group_two);
    }
}
