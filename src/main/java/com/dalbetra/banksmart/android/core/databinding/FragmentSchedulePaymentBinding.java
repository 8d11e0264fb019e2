/*
 * Abstract binding for the scheduled payment layout that exposes a progress bar, an empty-list
 * text and a RecyclerView as final fields, with no variables or binding expressions. The generated
 * subclass supplies these views from its binding array. Callers obtain instances through inflate
 * or bind, all using the default binding component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.R;

/** Binding of fragment_schedule_payment: the scheduled-payment list, its progress bar and its empty text. */
public abstract class FragmentSchedulePaymentBinding extends ViewDataBinding {

    @NonNull public final ProgressBar pbSchedulePayment;
    @NonNull public final TextView tvNoSchedulePayment;
    @NonNull public final RecyclerView rvSchedulePayment;

    /**
     * The three views are assigned once here; no binding expression touches them, so nothing in
     * the binding switches between the list, the progress bar and the empty text.
     */
    protected FragmentSchedulePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbSchedulePayment, TextView tvNoSchedulePayment, RecyclerView rvSchedulePayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbSchedulePayment = pbSchedulePayment;
        this.tvNoSchedulePayment = tvNoSchedulePayment;
        this.rvSchedulePayment = rvSchedulePayment;
    }

    @NonNull
    public static FragmentSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root itself.
     */
    @NonNull
    public static FragmentSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSchedulePaymentBinding>inflateInternal(inflater, R.layout.fragment_schedule_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSchedulePaymentBinding bind(@NonNull View view) {
        return (FragmentSchedulePaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_schedule_payment);
    }
}
