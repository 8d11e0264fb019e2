/*
 * Holds typed references to the views of the fragment_prepayment_settlement_v2 layout, plus one
 * bound variable, a RowPrepaymentSettlementDetailsV2 kept in mVm. Instances come from the static
 * inflate and bind overloads. Those without a component fetch DataBindingUtil's default component
 * and forward, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. Callers set the variable through setVm, which a concrete subclass implements,
 * and read it back through getVm.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dalbetra.bankxp.android.foneloanv2.R;
import com.dalbetra.bankxp.android.foneloanv2.components.prepayment.RowPrepaymentSettlementDetailsV2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setVm is left to a subclass, which also supplies the views through the
 * protected constructor.
 */
public abstract class FragmentPrepaymentSettlementV2Binding extends ViewDataBinding {

  public final MaterialButton btnCancel;

  public final MaterialButton btnConfirm;

  public final ImageView confirmationInfoImage;

  public final TextView confirmationInfoText;

  public final LinearLayout discountContainer;

  public final TextView discountLabel;

  public final TextView discountValue;

  public final MaterialCardView infoContainer;

  public final TextView infoValueTv;

  public final LinearLayout llLoanPrepaymentDetail;

  public final LinearLayout llOverdueAmount;

  public final LinearLayout llPrePaymentPenaltyInterest;

  public final LinearLayout nextEligibilityInfoContainer;

  public final LinearLayout prePaymentLateFees;

  public final LinearLayout thirdPartyChargeContainer;

  public final TextView thirdPartyChargeLabel;

  public final TextView thirdPartyChargeValue;

  /**
   * Protected so the subclass that implements setVm can store the value here; the constructor
   * leaves it null.
   */
  protected RowPrepaymentSettlementDetailsV2 mVm;

  /**
   * Views are stored in the fields of the same name; _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it.
   */
  protected FragmentPrepaymentSettlementV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm,
      ImageView confirmationInfoImage, TextView confirmationInfoText,
      LinearLayout discountContainer, TextView discountLabel, TextView discountValue,
      MaterialCardView infoContainer, TextView infoValueTv, LinearLayout llLoanPrepaymentDetail,
      LinearLayout llOverdueAmount, LinearLayout llPrePaymentPenaltyInterest,
      LinearLayout nextEligibilityInfoContainer, LinearLayout prePaymentLateFees,
      LinearLayout thirdPartyChargeContainer, TextView thirdPartyChargeLabel,
      TextView thirdPartyChargeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.confirmationInfoImage = confirmationInfoImage;
    this.confirmationInfoText = confirmationInfoText;
    this.discountContainer = discountContainer;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.infoContainer = infoContainer;
    this.infoValueTv = infoValueTv;
    this.llLoanPrepaymentDetail = llLoanPrepaymentDetail;
    this.llOverdueAmount = llOverdueAmount;
    this.llPrePaymentPenaltyInterest = llPrePaymentPenaltyInterest;
    this.nextEligibilityInfoContainer = nextEligibilityInfoContainer;
    this.prePaymentLateFees = prePaymentLateFees;
    this.thirdPartyChargeContainer = thirdPartyChargeContainer;
    this.thirdPartyChargeLabel = thirdPartyChargeLabel;
    this.thirdPartyChargeValue = thirdPartyChargeValue;
  }

  /**
   * Declared abstract, so how a new value, including null, affects the views depends on the
   * subclass.
   */
  public abstract void setVm(@Nullable RowPrepaymentSettlementDetailsV2 vm);

  @Nullable
  public RowPrepaymentSettlementDetailsV2 getVm() {
    // Returns mVm as it stands, which is null before any setVm call.
    return mVm;
  }

  @NonNull
  public static FragmentPrepaymentSettlementV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, leaving attachment to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepaymentSettlementV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaymentSettlementV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaymentSettlementV2Binding>inflateInternal(inflater, R.layout.fragment_prepayment_settlement_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaymentSettlementV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPrepaymentSettlementV2Binding>inflateInternal(inflater, R.layout.fragment_prepayment_settlement_v2, null, false, component);
  }

  public static FragmentPrepaymentSettlementV2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaymentSettlementV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the cast narrows it to this
    // class.
    return (FragmentPrepaymentSettlementV2Binding)bind(component, view, R.layout.fragment_prepayment_settlement_v2);
  }
}
