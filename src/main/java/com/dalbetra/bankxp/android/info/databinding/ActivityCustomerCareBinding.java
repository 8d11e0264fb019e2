/*
 * Both inflate overloads and bind resolve the binding for R.layout.activity_customer_care with the
 * default binding component; subclasses supply the concrete class through the protected
 * constructor.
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

/** Binding of activity_customer_care: the layout's root only; it declares no views or variables. */
public abstract class ActivityCustomerCareBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and local-field count straight to ViewDataBinding.
     */
    protected ActivityCustomerCareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCustomerCareBinding inflate(@NonNull LayoutInflater inflater) {
        // The view gets no parent and is not attached; the caller adds the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCustomerCareBinding>inflateInternal(inflater, R.layout.activity_customer_care, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerCareBinding bind(@NonNull View view) {
        // The result of the layout-specific bind is cast to this type.
        return (ActivityCustomerCareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customer_care);
    }
}
