/*
 * Exposes the three views of the fragment_prepayment_settlement_complete_v2 layout as final
 * fields, filled once by the subclass constructor, plus static inflate and bind entry points.
 * Inflation and binding both go through ViewDataBinding with this layout id and the default
 * DataBindingComponent. Callers thus get the fields ready to use without looking views up.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of fragment_prepayment_settlement_complete_v2: the outcome of an early settlement, its title, message and Done. */
public abstract class FragmentPrepaymentSettlementCompleteV2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDone;

    /**
     * Each view argument is stored as passed; the subclass supplies them from its mapped slots 1
     * to 3.
     */
    protected FragmentPrepaymentSettlementCompleteV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle, android.widget.TextView tvMessage,
            com.google.android.material.button.MaterialButton btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnDone = btnDone;
    }

    @NonNull
    public static FragmentPrepaymentSettlementCompleteV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, leaving the returned root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrepaymentSettlementCompleteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPrepaymentSettlementCompleteV2Binding>inflateInternal(inflater, R.layout.fragment_prepayment_settlement_complete_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrepaymentSettlementCompleteV2Binding bind(@NonNull View view) {
        // The view must come from this layout; the result is cast to this type.
        return (FragmentPrepaymentSettlementCompleteV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_prepayment_settlement_complete_v2);
    }
}
