/*
 * Declares the binding type for a root-only search container layout and offers inflate and bind
 * entry points. The short inflate forwards to the long one with no parent and no attachment. Both
 * paths use the default binding component, and bind casts its result to this type.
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

/** Binding of activity_main_search_container: the layout's root only; it declares no views or variables. */
public abstract class ActivityMainSearchContainerBinding extends ViewDataBinding {

    protected ActivityMainSearchContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMainSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the inflated root are not resolved against one, and
        // the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id chosen here is activity_main_search_container.
        return ViewDataBinding.<ActivityMainSearchContainerBinding>inflateInternal(inflater, R.layout.activity_main_search_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainSearchContainerBinding bind(@NonNull View view) {
        // Passing a view from another layout would not give this binding type back, so the cast
        // depends on the view's source.
        return (ActivityMainSearchContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_search_container);
    }
}
