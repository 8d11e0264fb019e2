/*
 * Typed handle for the row_search_result layout. No variables or named views are declared, so only
 * the root is reachable. The two inflate overloads and bind all use DataBindingUtil's default
 * component, and RowSearchResultBindingImpl extends the class with the dirty-flag handling.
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

/** Binding of row_search_result: the layout's root only; it declares no views or variables. */
public abstract class RowSearchResultBinding extends ViewDataBinding {

    protected RowSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies the layout params.
        return ViewDataBinding.<RowSearchResultBinding>inflateInternal(inflater, R.layout.row_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowSearchResultBinding bind(@NonNull View view) {
        return (RowSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_search_result);
    }
}
