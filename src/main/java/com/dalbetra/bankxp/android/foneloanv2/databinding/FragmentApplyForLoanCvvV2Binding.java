/*
 * Typed handle for fragment_apply_for_loan_cvv_v2 that exposes the CVV input and the apply button,
 * with inflate and bind entry points keyed to this layout's id. It has two constructors: one fills
 * both view fields, and the other delegates to it with null for each.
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

/** Views of fragment_apply_for_loan_cvv_v2: the CVV field and the apply button. */
public abstract class FragmentApplyForLoanCvvV2Binding extends ViewDataBinding {

    /**
     * Null when the three-argument constructor is used; otherwise set from slot 1 by the
     * implementation.
     */
    public final android.widget.EditText etCvv;

    /**
     * Likewise null through the three-argument constructor; otherwise taken from slot 2 in the
     * implementation.
     */
    public final com.google.android.material.button.MaterialButton btnApply;

    protected FragmentApplyForLoanCvvV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        this(_bindingComponent, _root, _localFieldCount, null, null);
    }

    protected FragmentApplyForLoanCvvV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCvv, com.google.android.material.button.MaterialButton btnApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCvv = etCvv;
        this.btnApply = btnApply;
    }

    @NonNull
    public static FragmentApplyForLoanCvvV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyForLoanCvvV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentApplyForLoanCvvV2Binding>inflateInternal(inflater, R.layout.fragment_apply_for_loan_cvv_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentApplyForLoanCvvV2Binding bind(@NonNull View view) {
        // The result is cast to this class, so the view must be the root of this layout.
        return (FragmentApplyForLoanCvvV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_apply_for_loan_cvv_v2);
    }
}
