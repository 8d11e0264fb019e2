/*
 * Supplies the ways to get a binding for the dynamic item header layout. Both inflate overloads
 * funnel into the library's inflateInternal with the default component, and bind wraps an existing
 * view of this layout.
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

/** Binding of dynamic_item_header: the layout's root only; it declares no views or variables. */
public abstract class DynamicItemHeaderBinding extends ViewDataBinding {

    protected DynamicItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DynamicItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the header detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Going through the library returns the inflated header already paired with its binding.
        return ViewDataBinding.<DynamicItemHeaderBinding>inflateInternal(inflater, R.layout.dynamic_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DynamicItemHeaderBinding bind(@NonNull View view) {
        // The layout id determines which binding the library creates.
        return (DynamicItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dynamic_item_header);
    }
}
