/*
 * Gives typed access to fragment_foneloan_payment_to_v2 through four final view fields:
 * tvLoanPaymentBy, tvLoanPaymentTo, the llProvision LinearLayout and tvProvision. The constructor
 * fills these fields once, from views that a subclass supplies. inflate and bind are the entry
 * points, both using DataBindingUtil's default component.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of fragment_foneloan_payment_to_v2: who pays the loan and to whom, and the provision note. */
public abstract class FragmentFoneloanPaymentToV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvLoanPaymentBy;

    @NonNull
    public final TextView tvLoanPaymentTo;

    /**
     * Typed as LinearLayout, so the view with this id must be one, or the subclass's cast fails.
     */
    @NonNull
    public final LinearLayout llProvision;

    @NonNull
    public final TextView tvProvision;

    /**
     * Arguments follow the field order, so a subclass must pass the four views in this order.
     */
    protected FragmentFoneloanPaymentToV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoanPaymentBy, TextView tvLoanPaymentTo, LinearLayout llProvision, TextView tvProvision) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoanPaymentBy = tvLoanPaymentBy;
        this.tvLoanPaymentTo = tvLoanPaymentTo;
        this.llProvision = llProvision;
        this.tvProvision = tvProvision;
    }

    @NonNull
    public static FragmentFoneloanPaymentToV2Binding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoneloanPaymentToV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFoneloanPaymentToV2Binding>inflateInternal(inflater, R.layout.fragment_foneloan_payment_to_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFoneloanPaymentToV2Binding bind(@NonNull View view) {
        // The layout id passed here picks the binding the library creates.
        return (FragmentFoneloanPaymentToV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_foneloan_payment_to_v2);
    }
}
