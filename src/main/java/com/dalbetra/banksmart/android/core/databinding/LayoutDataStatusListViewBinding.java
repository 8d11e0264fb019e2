/*
 * Typed entry points for the layout_data_status_list_view layout. The inflate overloads and bind
 * pass that layout id and the default DataBindingComponent to ViewDataBinding, which returns the
 * matching concrete binding.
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

/** Binding of layout_data_status_list_view: the layout's root only; it declares no views or variables. */
public abstract class LayoutDataStatusListViewBinding extends ViewDataBinding {

    protected LayoutDataStatusListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDataStatusListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no parent layout params reach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDataStatusListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which concrete binding is built; attachToRoot is ignored with a
        // null root.
        return ViewDataBinding.<LayoutDataStatusListViewBinding>inflateInternal(inflater, R.layout.layout_data_status_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDataStatusListViewBinding bind(@NonNull View view) {
        // Binds an existing view; the cast holds only if it was inflated from this layout.
        return (LayoutDataStatusListViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_data_status_list_view);
    }
}
