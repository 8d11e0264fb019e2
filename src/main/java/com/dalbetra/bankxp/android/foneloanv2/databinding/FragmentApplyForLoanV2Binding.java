/*
 * Typed handle for fragment_apply_for_loan_v2 that gives callers direct access to fifteen views,
 * the nested binding of the included account card, and the LoanApplyVmV2 held in mVm. The
 * implementation finds each view, passes them into the constructor in slot order, and supplies
 * setVm. getVm returns whatever was last stored. The static inflate and bind methods create the
 * binding through the library with this layout's id and the default component.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2;
import com.google.android.material.button.MaterialButton;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of fragment_apply_for_loan_v2: the account card, the eligibility and deposit info, the payment-to block, the terms with their read-more button, agreement note and check boxes, and the confirm button. */
public abstract class FragmentApplyForLoanV2Binding extends ViewDataBinding {

    /**
     * A binding, not a view: the account card's own views are reached through it, for example
     * flAccountInfo.ivUserImage.
     */
    @NonNull
    public final FragmentAccountInfoV2Binding flAccountInfo;

    @NonNull
    public final TextView tvEligibleInfo;

    @NonNull
    public final TextView tvAmountDepositInAccount;

    @NonNull
    public final LinearLayout llPaymentToContainer;

    @NonNull
    public final TextView tvLoanPaymentBy;

    @NonNull
    public final TextView tvLoanPaymentTo;

    @NonNull
    public final View viewBottomPaymentToContainer;

    /**
     * AdvancedWebView from the im.delight library; this binding loads nothing into it.
     */
    @NonNull
    public final AdvancedWebView wvTerms;

    @NonNull
    public final View gradient;

    @NonNull
    public final MaterialButton btnReadMore;

    @NonNull
    public final TextView loanAgreementInfo;

    @NonNull
    public final CheckBox cbTermsAndCondition;

    @NonNull
    public final View cbViewDivider;

    @NonNull
    public final CheckBox cbTermsAndConditionThird;

    /**
     * The field name differs from its view id, tc_loan_not_taken_cb, which the implementation maps
     * to slot 15.
     */
    @NonNull
    public final CheckBox tcLoanNotTakenCb;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * Marked Bindable, so notifyPropertyChanged with BR.vm reports changes of this field to
     * property listeners.
     */
    @Bindable
    protected LoanApplyVmV2 mVm;

    /**
     * Parameter order follows the slot order the implementation uses: flAccountInfo is slot 1,
     * tvEligibleInfo slot 2, and so on up to btnConfirm at slot 16.
     */
    protected FragmentApplyForLoanV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FragmentAccountInfoV2Binding flAccountInfo, TextView tvEligibleInfo, TextView tvAmountDepositInAccount, LinearLayout llPaymentToContainer, TextView tvLoanPaymentBy, TextView tvLoanPaymentTo, View viewBottomPaymentToContainer, AdvancedWebView wvTerms, View gradient, MaterialButton btnReadMore, TextView loanAgreementInfo, CheckBox cbTermsAndCondition, View cbViewDivider, CheckBox cbTermsAndConditionThird, CheckBox tcLoanNotTakenCb, MaterialButton btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAccountInfo = flAccountInfo;
        this.tvEligibleInfo = tvEligibleInfo;
        this.tvAmountDepositInAccount = tvAmountDepositInAccount;
        this.llPaymentToContainer = llPaymentToContainer;
        this.tvLoanPaymentBy = tvLoanPaymentBy;
        this.tvLoanPaymentTo = tvLoanPaymentTo;
        this.viewBottomPaymentToContainer = viewBottomPaymentToContainer;
        this.wvTerms = wvTerms;
        this.gradient = gradient;
        this.btnReadMore = btnReadMore;
        this.loanAgreementInfo = loanAgreementInfo;
        this.cbTermsAndCondition = cbTermsAndCondition;
        this.cbViewDivider = cbViewDivider;
        this.cbTermsAndConditionThird = cbTermsAndConditionThird;
        this.tcLoanNotTakenCb = tcLoanNotTakenCb;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Abstract so that the implementation can mark vm dirty and notify listeners as well as
     * storing it.
     */
    public abstract void setVm(@Nullable LoanApplyVmV2 vm);

    @Nullable
    public LoanApplyVmV2 getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentApplyForLoanV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyForLoanV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating this layout also inflates the included account card, whose binding becomes
        // flAccountInfo.
        return ViewDataBinding.<FragmentApplyForLoanV2Binding>inflateInternal(inflater, R.layout.fragment_apply_for_loan_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentApplyForLoanV2Binding bind(@NonNull View view) {
        return (FragmentApplyForLoanV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_apply_for_loan_v2);
    }
}
