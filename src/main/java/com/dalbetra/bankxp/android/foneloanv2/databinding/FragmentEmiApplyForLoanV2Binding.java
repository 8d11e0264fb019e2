/*
 * Exposes the views of the EMI loan-apply screen as final fields and holds the LoanApplyVmV2 the
 * screen is bound to. The protected constructor receives every view already resolved from the
 * inflated tree and stores each one in its field. The included account-info block arrives as its
 * own binding rather than as a view. Callers obtain an instance through inflate or bind, then pass
 * a view model to setVm, which the concrete subclass implements; getVm reads back mVm.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2;
import com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Views of fragment_emi_apply_for_loan_v2: the account card, the loan amount, dates, fees and totals, the EMI schedule, the payment-to block, the terms with their check boxes and the confirm button. */
public abstract class FragmentEmiApplyForLoanV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView balanceColumnLabel;

    @NonNull
    public final LinearLayout bnplInfoContainer;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnReadMore;

    /**
     * One of three check boxes in this layout, together with cbTermsAndConditionThird and
     * tcLoanNotTakenCb; nothing in this class reads or sets their checked state.
     */
    @NonNull
    public final CheckBox cbTermsAndCondition;

    @NonNull
    public final CheckBox cbTermsAndConditionThird;

    @NonNull
    public final View cbViewDivider;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialCardView cvContainer;

    @NonNull
    public final TextView emiPaymentScheduleLabelTv;

    /**
     * A nested binding for the included account-info layout rather than a view; its own views are
     * reached through this object.
     */
    @NonNull
    public final FragmentAccountInfoV2Binding flAccountInfo;

    @NonNull
    public final FrameLayout flApplyForLoan;

    @NonNull
    public final View gradient;

    @NonNull
    public final LinearLayout llPaymentToContainer;

    @NonNull
    public final TextView loanAgreementInfo;

    /**
     * Nothing in this class sets an adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView rvEMIDetailsParent;

    @NonNull
    public final CheckBox tcLoanNotTakenCb;

    @NonNull
    public final TextView thirdPartyFeeLabel;

    @NonNull
    public final TextView totalPayableAmountLabel;

    @NonNull
    public final TextView totalPaymentValue;

    @NonNull
    public final TextView tvAmountDepositInAccount;

    @NonNull
    public final TextView tvEMIPeriod;

    @NonNull
    public final TextView tvEmIPaymentStartDate;

    @NonNull
    public final TextView tvLoanAdministrationFee;

    @NonNull
    public final TextView tvLoanAmount;

    @NonNull
    public final TextView tvLoanApplyDate;

    @NonNull
    public final TextView valuesInCurrency;

    @NonNull
    public final View viewPaymentToBottom;

    /**
     * A web view from the im.delight AdvancedWebView library; this class loads no content into it.
     */
    @NonNull
    public final AdvancedWebView wvTerms;

    @Bindable
    protected LoanApplyVmV2 mVm;

    protected FragmentEmiApplyForLoanV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceColumnLabel, LinearLayout bnplInfoContainer, MaterialButton btnConfirm, MaterialButton btnReadMore, CheckBox cbTermsAndCondition, CheckBox cbTermsAndConditionThird, View cbViewDivider, LinearLayout container, MaterialCardView cvContainer, TextView emiPaymentScheduleLabelTv, FragmentAccountInfoV2Binding flAccountInfo, FrameLayout flApplyForLoan, View gradient, LinearLayout llPaymentToContainer, TextView loanAgreementInfo, RecyclerView rvEMIDetailsParent, CheckBox tcLoanNotTakenCb, TextView thirdPartyFeeLabel, TextView totalPayableAmountLabel, TextView totalPaymentValue, TextView tvAmountDepositInAccount, TextView tvEMIPeriod, TextView tvEmIPaymentStartDate, TextView tvLoanAdministrationFee, TextView tvLoanAmount, TextView tvLoanApplyDate, TextView valuesInCurrency, View viewPaymentToBottom, AdvancedWebView wvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceColumnLabel = balanceColumnLabel;
        this.bnplInfoContainer = bnplInfoContainer;
        this.btnConfirm = btnConfirm;
        this.btnReadMore = btnReadMore;
        this.cbTermsAndCondition = cbTermsAndCondition;
        this.cbTermsAndConditionThird = cbTermsAndConditionThird;
        this.cbViewDivider = cbViewDivider;
        this.container = container;
        this.cvContainer = cvContainer;
        this.emiPaymentScheduleLabelTv = emiPaymentScheduleLabelTv;
        this.flAccountInfo = flAccountInfo;
        this.flApplyForLoan = flApplyForLoan;
        this.gradient = gradient;
        this.llPaymentToContainer = llPaymentToContainer;
        this.loanAgreementInfo = loanAgreementInfo;
        this.rvEMIDetailsParent = rvEMIDetailsParent;
        this.tcLoanNotTakenCb = tcLoanNotTakenCb;
        this.thirdPartyFeeLabel = thirdPartyFeeLabel;
        this.totalPayableAmountLabel = totalPayableAmountLabel;
        this.totalPaymentValue = totalPaymentValue;
        this.tvAmountDepositInAccount = tvAmountDepositInAccount;
        this.tvEMIPeriod = tvEMIPeriod;
        this.tvEmIPaymentStartDate = tvEmIPaymentStartDate;
        this.tvLoanAdministrationFee = tvLoanAdministrationFee;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanApplyDate = tvLoanApplyDate;
        this.valuesInCurrency = valuesInCurrency;
        this.viewPaymentToBottom = viewPaymentToBottom;
        this.wvTerms = wvTerms;
    }

    /**
     * Left to the concrete subclass, which decides how the view model is stored and when the views
     * refresh.
     */
    public abstract void setVm(@Nullable LoanApplyVmV2 vm);

    @Nullable
    public LoanApplyVmV2 getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEmiApplyForLoanV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false attach returns the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmiApplyForLoanV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates by this layout's id; the result is a concrete subclass holding the resolved
        // views.
        return ViewDataBinding.<FragmentEmiApplyForLoanV2Binding>inflateInternal(inflater, R.layout.fragment_emi_apply_for_loan_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEmiApplyForLoanV2Binding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast to succeed.
        return (FragmentEmiApplyForLoanV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emi_apply_for_loan_v2);
    }
}
