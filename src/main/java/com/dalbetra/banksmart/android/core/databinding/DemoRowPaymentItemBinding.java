/*
 * Provides typed creation of the demo_row_payment_item layout: inflate overloads create the view
 * tree and bind attaches the binding to one that exists, with the default binding component each
 * time.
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

/** Binding of demo_row_payment_item: the layout's root only; it declares no views or variables. */
public abstract class DemoRowPaymentItemBinding extends ViewDataBinding {

    protected DemoRowPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static DemoRowPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoRowPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout id and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<DemoRowPaymentItemBinding>inflateInternal(inflater, R.layout.demo_row_payment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DemoRowPaymentItemBinding bind(@NonNull View view) {
        return (DemoRowPaymentItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_row_payment_item);
    }
}
