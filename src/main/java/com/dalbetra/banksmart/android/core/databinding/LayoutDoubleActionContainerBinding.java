/*
 * Typed entry points for the layout_double_action_container layout. Both inflate overloads and
 * bind hand that layout id and the default DataBindingComponent to ViewDataBinding, which returns
 * the concrete binding for the id.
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

/** Binding of layout_double_action_container: the layout's root only; it declares no views or variables. */
public abstract class LayoutDoubleActionContainerBinding extends ViewDataBinding {

    protected LayoutDoubleActionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDoubleActionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDoubleActionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; attachToRoot only matters when root is
        // non-null.
        return ViewDataBinding.<LayoutDoubleActionContainerBinding>inflateInternal(inflater, R.layout.layout_double_action_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDoubleActionContainerBinding bind(@NonNull View view) {
        // Binds an existing view; the cast holds only for a view from this layout.
        return (LayoutDoubleActionContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_double_action_container);
    }
}
