/*
 * Gives typed access to the fragment_fone_credit_loan_info_v2 layout: inflate creates the views
 * and the binding in one step, and bind wraps views already inflated from that layout; both rely
 * on DataBindingUtil's default binding component.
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

/** Binding of fragment_fone_credit_loan_info_v2: the layout's root only; it declares no views or variables. */
public abstract class FragmentFoneCreditLoanInfoV2Binding extends ViewDataBinding {

    protected FragmentFoneCreditLoanInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The count of observable local fields goes straight to ViewDataBinding; the subclass for
        // this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFoneCreditLoanInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Short form for a caller with no parent: no container's layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoneCreditLoanInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFoneCreditLoanInfoV2Binding>inflateInternal(inflater, R.layout.fragment_fone_credit_loan_info_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFoneCreditLoanInfoV2Binding bind(@NonNull View view) {
        return (FragmentFoneCreditLoanInfoV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fone_credit_loan_info_v2);
    }
}
