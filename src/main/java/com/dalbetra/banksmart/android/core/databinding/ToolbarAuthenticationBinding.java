/*
 * Provides the typed entry points for the toolbar_authentication layout. The inflate overloads
 * create the views and their binding in one step, and bind wraps a view inflated elsewhere. Each
 * passes DataBindingUtil's default component and the layout id to ViewDataBinding and casts the
 * result to this type.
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

/** Binding of toolbar_authentication: the layout's root only; it declares no views or variables. */
public abstract class ToolbarAuthenticationBinding extends ViewDataBinding {

    protected ToolbarAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached, and layout params that
        // would come from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarAuthenticationBinding>inflateInternal(inflater, R.layout.toolbar_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarAuthenticationBinding bind(@NonNull View view) {
        return (ToolbarAuthenticationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_authentication);
    }
}
