/*
 * Wraps the detail_schedule_payment layout in a typed binding; callers either inflate a new copy
 * through inflate or attach to an existing root through bind.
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

/** Binding of detail_schedule_payment: the layout's root only; it declares no views or variables. */
public abstract class DetailSchedulePaymentBinding extends ViewDataBinding {

    protected DetailSchedulePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with a null parent and attach false, leaving placement to the caller.
     */
    @NonNull
    public static DetailSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the default binding component; with attachToRoot true and a non-null root the inflated
     * view is added to root, otherwise it is returned unattached.
     */
    @NonNull
    public static DetailSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailSchedulePaymentBinding>inflateInternal(inflater, R.layout.detail_schedule_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailSchedulePaymentBinding bind(@NonNull View view) {
        return (DetailSchedulePaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_schedule_payment);
    }
}
