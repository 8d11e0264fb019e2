/*
 * Hands callers the five text views of row_advance_renew_select_duration as public final fields.
 * RowAdvanceRenewSelectDurationBindingImpl finds those views by id and passes them to the
 * constructor. The static methods inflate the row or bind an existing one through ViewDataBinding
 * with the default component.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.digital_banking.R;

/** Views of row_advance_renew_select_duration: one renewal duration: the interval and its unit, the charge, the discounted amount and the saving. */
public abstract class RowAdvanceRenewSelectDurationBinding extends ViewDataBinding {

    /**
     * All five fields are assigned once in the constructor, and the binding writes no text to
     * them; any value shown is set by the caller.
     */
    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvIntervalYear;

    @NonNull
    public final TextView chargeAmountTv;

    @NonNull
    public final TextView discountAmountTv;

    @NonNull
    public final TextView discountPercentTv;

    /**
     * Parameter order, from tvInterval to discountPercentTv, follows slots 1 to 5 in
     * RowAdvanceRenewSelectDurationBindingImpl. Swapping two would hand a view to the wrong field
     * without any cast failing, since all of them are TextView.
     */
    protected RowAdvanceRenewSelectDurationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInterval, TextView tvIntervalYear, TextView chargeAmountTv, TextView discountAmountTv, TextView discountPercentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInterval = tvInterval;
        this.tvIntervalYear = tvIntervalYear;
        this.chargeAmountTv = chargeAmountTv;
        this.discountAmountTv = discountAmountTv;
        this.discountPercentTv = discountPercentTv;
    }

    @NonNull
    public static RowAdvanceRenewSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAdvanceRenewSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowAdvanceRenewSelectDurationBinding>inflateInternal(inflater, R.layout.row_advance_renew_select_duration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowAdvanceRenewSelectDurationBinding bind(@NonNull View view) {
        return (RowAdvanceRenewSelectDurationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_advance_renew_select_duration);
    }
}
