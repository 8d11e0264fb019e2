/*
 * Gives callers a typed binding for the dynamic_item_row_grid layout, either by inflating it or by
 * wrapping a view already inflated from it. Both inflate overloads end in one inflateInternal call
 * with that layout id, and every entry point reads the default binding component at call time.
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

/** Binding of dynamic_item_row_grid: the layout's root only; it declares no views or variables. */
public abstract class DynamicItemRowGridBinding extends ViewDataBinding {

    protected DynamicItemRowGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With no parent and attachToRoot false, the root's layout_ attributes are not resolved
     * against any parent, so the caller must add the returned root itself.
     */
    @NonNull
    public static DynamicItemRowGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicItemRowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DynamicItemRowGridBinding>inflateInternal(inflater, R.layout.dynamic_item_row_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DynamicItemRowGridBinding bind(@NonNull View view) {
        return (DynamicItemRowGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dynamic_item_row_grid);
    }
}
