/*
 * Exposes six views of fragment_verify_eligibility_for_loan_v2 as final public fields that the
 * subclass constructor fills once, so callers reach them without lookups. The static inflate
 * overloads and bind route through ViewDataBinding with this layout id and the default
 * DataBindingComponent. They return the binding for that layout.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_verify_eligibility_for_loan_v2: the loan amount and its EMI plans, the first
 * payment date and the eligibility check.
 */
public abstract class FragmentVerifyEligibilityForLoanV2Binding extends ViewDataBinding {

    @NonNull
    public final EditText etLoanAmount;

    @NonNull
    public final MaterialButton btnShowEmiPlans;

    @NonNull
    public final RadioGroup rgEmiPlans;

    @NonNull
    public final EditText etPayBackDate;

    @NonNull
    public final TextView tvMaximumDaysForEMI;

    @NonNull
    public final MaterialButton btnCheckEligibility;

    /**
     * The order of the view arguments is fixed: the subclass passes its mapped slots 1 to 6 in
     * exactly this order, so reordering here must be matched there.
     */
    protected FragmentVerifyEligibilityForLoanV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etLoanAmount, MaterialButton btnShowEmiPlans, RadioGroup rgEmiPlans, EditText etPayBackDate,
            TextView tvMaximumDaysForEMI, MaterialButton btnCheckEligibility) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoanAmount = etLoanAmount;
        this.btnShowEmiPlans = btnShowEmiPlans;
        this.rgEmiPlans = rgEmiPlans;
        this.etPayBackDate = etPayBackDate;
        this.tvMaximumDaysForEMI = tvMaximumDaysForEMI;
        this.btnCheckEligibility = btnCheckEligibility;
    }

    @NonNull
    public static FragmentVerifyEligibilityForLoanV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false; the caller attaches the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyEligibilityForLoanV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if it was never set.
        return ViewDataBinding.<FragmentVerifyEligibilityForLoanV2Binding>inflateInternal(inflater, R.layout.fragment_verify_eligibility_for_loan_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyEligibilityForLoanV2Binding bind(@NonNull View view) {
        // Only for views from this same layout; the result is cast to this type.
        return (FragmentVerifyEligibilityForLoanV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verify_eligibility_for_loan_v2);
    }
}
