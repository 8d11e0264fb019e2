/*
 * Exposes the message text, the done button and the heading of the technical-error layout as final
 * fields. The constructors set these fields once. inflate and bind create the binding from this
 * layout's id with the default binding component.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of fragment_loan_apply_technical_error_v2: the error message and the done button. */
public abstract class FragmentLoanApplyTechnicalErrorV2Binding extends ViewDataBinding {

    /**
     * This is filled from slot 1 of the mapped array in the implementation class.
     */
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final MaterialButton btnDone;

    /** The heading above the message (the insufficient-balance screen sets it). */
    public final TextView tvLoanApplicationFailed;

    /**
     * This shorter form passes null for the heading, so code that reads tvLoanApplicationFailed on
     * a binding built this way gets null.
     */
    protected FragmentLoanApplyTechnicalErrorV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage, MaterialButton btnDone) {
        this(_bindingComponent, _root, _localFieldCount, tvMessage, btnDone, null);
    }

    /**
     * Stores the three views exactly as given; the implementation class passes slots 1, 2 and 3 of
     * its mapped array.
     */
    protected FragmentLoanApplyTechnicalErrorV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage, MaterialButton btnDone, TextView tvLoanApplicationFailed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.btnDone = btnDone;
        // The heading field carries no @NonNull, which matches the null passed by the shorter
        // constructor.
        this.tvLoanApplicationFailed = tvLoanApplicationFailed;
    }

    @NonNull
    public static FragmentLoanApplyTechnicalErrorV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanApplyTechnicalErrorV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoanApplyTechnicalErrorV2Binding>inflateInternal(inflater, R.layout.fragment_loan_apply_technical_error_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoanApplyTechnicalErrorV2Binding bind(@NonNull View view) {
        // The cast assumes the view's binding was made for this layout.
        return (FragmentLoanApplyTechnicalErrorV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loan_apply_technical_error_v2);
    }
}
