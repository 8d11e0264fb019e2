/*
 * Static entry points for inflating row_schedule_payment_parameter_list or wrapping a view already
 * inflated from it; the generated subclass collects only the root.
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

/** Binding of row_schedule_payment_parameter_list: the layout's root only; it declares no views or variables. */
public abstract class RowSchedulePaymentParameterListBinding extends ViewDataBinding {

    /**
     * The subclass passes 0, because the layout observes no fields.
     */
    protected RowSchedulePaymentParameterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowSchedulePaymentParameterListBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached: there is no parent and attachToRoot is false, so parent layout
        // params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSchedulePaymentParameterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, which creates the generated binding
        // for this layout id.
        return ViewDataBinding.<RowSchedulePaymentParameterListBinding>inflateInternal(inflater, R.layout.row_schedule_payment_parameter_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowSchedulePaymentParameterListBinding bind(@NonNull View view) {
        // Reuses any binding already recorded on the view, or builds one for this layout; the cast
        // depends on the layout id matching.
        return (RowSchedulePaymentParameterListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_schedule_payment_parameter_list);
    }
}
