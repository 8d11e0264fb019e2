/*
 * Abstract binding for row_remaining_emi_v2 that exposes its five views as final fields and holds
 * the row's RowRemainingScheduleDetailVmV2 in mVm, marked @Bindable. Callers get an instance from
 * inflate or bind, then hand it a vm through setVm, which a subclass implements. getVm only reads
 * mVm back.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loandetails.RowRemainingScheduleDetailVmV2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of row_remaining_emi_v2: one remaining EMI: payment date, payable amount and the status chip with its info icon. */
public abstract class RowRemainingEmiV2Binding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlStatusInfo;

    @NonNull
    public final ImageView statusInfo;

    @NonNull
    public final TextView tvPayableAmount;

    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvStatus;

    @Bindable
    protected RowRemainingScheduleDetailVmV2 mVm;

    /**
     * The subclass passes in views it has already looked up. They are stored once and never
     * reassigned, so a row keeps the same view objects for its whole life.
     */
    protected RowRemainingEmiV2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlStatusInfo, ImageView statusInfo, TextView tvPayableAmount, TextView tvPaymentDate, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlStatusInfo = rlStatusInfo;
        this.statusInfo = statusInfo;
        this.tvPayableAmount = tvPayableAmount;
        this.tvPaymentDate = tvPaymentDate;
        this.tvStatus = tvStatus;
    }

    public abstract void setVm(@Nullable RowRemainingScheduleDetailVmV2 vm);

    /**
     * Null until a vm has been stored in mVm.
     */
    @Nullable
    public RowRemainingScheduleDetailVmV2 getVm() {
        return mVm;
    }

    @NonNull
    public static RowRemainingEmiV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRemainingEmiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and wraps it in a binding found through the mappers with the default
        // component. With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<RowRemainingEmiV2Binding>inflateInternal(inflater, R.layout.row_remaining_emi_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowRemainingEmiV2Binding bind(@NonNull View view) {
        return (RowRemainingEmiV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_remaining_emi_v2);
    }
}
