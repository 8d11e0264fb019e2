/*
 * Gives callers typed ways to get the row_appointment_v2 binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * already exists.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of row_appointment_v2: the layout's root only; it declares no views or variables. */
public abstract class RowAppointmentV2Binding extends ViewDataBinding {

    protected RowAppointmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static RowAppointmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAppointmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowAppointmentV2Binding>inflateInternal(inflater, R.layout.row_appointment_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library result is cast to this type, so the view passed in must have been inflated from
     * row_appointment_v2.
     */
    public static RowAppointmentV2Binding bind(@NonNull View view) {
        return (RowAppointmentV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_appointment_v2);
    }
}
