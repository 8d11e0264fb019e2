/*
 * Holds the four text views of one EMI schedule row, which the concrete subclass hands in, and the
 * row's view model. It also offers the usual inflate and bind entry points through the default
 * binding component. setVm only stores the model; no code here marks the binding dirty or writes
 * the model into the views.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of row_emi_details_child_v2: one EMI instalment: payment date, principal, interest and remaining balance. */
public abstract class RowEmiDetailsChildV2Binding extends ViewDataBinding {

    /**
     * Set once in the constructor from the subclass's mapBindings slots 1 to 4 and never
     * reassigned.
     */
    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvPrincipal;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvBalance;

    /** The instalment the row shows; the layout binds none of its values. */
    @Nullable
    protected com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.RowEMIScheduleDetailsVmV2 mVm;

    /**
     * Stores the reference only: no dirty flag is raised and no rebind is requested, so the views
     * do not change.
     */
    public void setVm(@Nullable com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.RowEMIScheduleDetailsVmV2 vm) {
        mVm = vm;
    }

    @Nullable
    public com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.RowEMIScheduleDetailsVmV2 getVm() {
        // Returns the last model given to setVm or setVariable, or null if none was given.
        return mVm;
    }

    /**
     * Argument order matches the slot order the subclass passes: date 1, principal 2, interest 3,
     * balance 4.
     */
    protected RowEmiDetailsChildV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPaymentDate, TextView tvPrincipal, TextView tvInterest, TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPaymentDate = tvPaymentDate;
        this.tvPrincipal = tvPrincipal;
        this.tvInterest = tvInterest;
        this.tvBalance = tvBalance;
    }

    @NonNull
    public static RowEmiDetailsChildV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored and the row is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEmiDetailsChildV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowEmiDetailsChildV2Binding>inflateInternal(inflater, R.layout.row_emi_details_child_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowEmiDetailsChildV2Binding bind(@NonNull View view) {
        // Wraps a row view already inflated from this layout instead of inflating a new one.
        return (RowEmiDetailsChildV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_emi_details_child_v2);
    }
}
