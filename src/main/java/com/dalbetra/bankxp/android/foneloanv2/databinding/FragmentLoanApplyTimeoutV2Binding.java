/*
 * Exposes the title, message and done button of the timeout layout as final fields that are set
 * only by the constructor. The inflate overloads and bind create or attach the binding using this
 * layout's id and the default binding component.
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

/** Views of fragment_loan_apply_timeout_v2: the failure title, the message and the done button. */
public abstract class FragmentLoanApplyTimeoutV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvLoanApplicationFailed;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final MaterialButton btnDone;

    /**
     * The implementation class passes slots 1, 2 and 3 in this argument order.
     */
    protected FragmentLoanApplyTimeoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoanApplicationFailed, TextView tvMessage, MaterialButton btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoanApplicationFailed = tvLoanApplicationFailed;
        this.tvMessage = tvMessage;
        this.btnDone = btnDone;
    }

    @NonNull
    public static FragmentLoanApplyTimeoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanApplyTimeoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given and attachToRoot is true, the root is added to that parent.
        return ViewDataBinding.<FragmentLoanApplyTimeoutV2Binding>inflateInternal(inflater, R.layout.fragment_loan_apply_timeout_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoanApplyTimeoutV2Binding bind(@NonNull View view) {
        // The view must come from this layout for the cast to hold.
        return (FragmentLoanApplyTimeoutV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loan_apply_timeout_v2);
    }
}
