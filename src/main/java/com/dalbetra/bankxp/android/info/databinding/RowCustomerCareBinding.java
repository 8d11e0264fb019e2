/*
 * Static factories for the binding of the row_customer_care layout. Each inflate call goes through
 * inflateInternal with this layout id and the default DataBindingComponent, and bind wraps a view
 * already inflated from that layout.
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

/** Binding of row_customer_care: the layout's root only; it declares no views or variables. */
public abstract class RowCustomerCareBinding extends ViewDataBinding {

    protected RowCustomerCareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCustomerCareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated row is neither given a parent's layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCustomerCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowCustomerCareBinding>inflateInternal(inflater, R.layout.row_customer_care, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowCustomerCareBinding bind(@NonNull View view) {
        // The cast narrows the ViewDataBinding that the inherited bind returns.
        return (RowCustomerCareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_customer_care);
    }
}
