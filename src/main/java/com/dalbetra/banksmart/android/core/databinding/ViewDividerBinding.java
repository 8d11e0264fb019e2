/*
 * Public entry points for the view_divider binding. Each inflate overload and bind passes the
 * default component and R.layout.view_divider to the data binding library, which resolves the
 * layout to a binding class. The short inflate uses no parent and does not attach.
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

/** Binding of view_divider: the layout's root only; it declares no views or variables. */
public abstract class ViewDividerBinding extends ViewDataBinding {

    protected ViewDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDividerBinding>inflateInternal(inflater, R.layout.view_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDividerBinding bind(@NonNull View view) {
        // The view must come from view_divider; the library's result is cast to this type.
        return (ViewDividerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_divider);
    }
}
