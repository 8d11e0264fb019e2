/*
 * Typed entry points for fragment_stock, a layout that exposes no views or variables. inflate
 * creates the tree and binding through inflateInternal with the default component, and bind wraps
 * a root that is already inflated.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.info.R;

/** Binding of fragment_stock: the layout's root only; it declares no views or variables. */
public abstract class FragmentStockBinding extends ViewDataBinding {

    /**
     * Forwards the local field count to ViewDataBinding; the subclass passes 0.
     */
    protected FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent with attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStockBinding bind(@NonNull View view) {
        // The view passed must be the root inflated from fragment_stock.
        return (FragmentStockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock);
    }
}
