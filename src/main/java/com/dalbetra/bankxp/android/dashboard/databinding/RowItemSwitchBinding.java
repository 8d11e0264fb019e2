/*
 * Exposes row_item_switch as a binding type with only factories. inflate creates the view tree and
 * binding through the default binding component, and bind wraps a view already inflated from that
 * layout.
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

/** Binding of row_item_switch: the layout's root only; it declares no views or variables. */
public abstract class RowItemSwitchBinding extends ViewDataBinding {

    protected RowItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowItemSwitchBinding>inflateInternal(inflater, R.layout.row_item_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowItemSwitchBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout id.
        return (RowItemSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_item_switch);
    }
}
