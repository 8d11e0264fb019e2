/*
 * Holds typed references to the views of the
 * fragment_loan_eligibility_verification_for_foneloan_qr_v2 layout and offers static ways to get
 * them, either by inflating that layout or by binding a view that is already inflated. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. So every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The class has
 * no variable setters, so callers only read the final view fields; the one nested binding,
 * flAccountInfo, covers an included sub-layout.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.foneloanv2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract: a concrete subclass supplies the views through the protected constructor, and the
 * static methods return instances typed as this class.
 */
public abstract class FragmentLoanEligibilityVerificationForFoneloanQrV2Binding extends ViewDataBinding {

  public final MaterialButton btnCheckEligibility;

  public final LinearLayout container;

  public final MaterialCardView cvContainer;

  public final TextInputEditText etPayBackDate;

  public final NoChangingBackgroundTextInputLayout etPayBackDateWrapper;

  /**
   * This is a binding of its own rather than a plain view and stands for an included layout; its
   * views are reached through its fields, and it keeps its own pending bindings.
   */
  public final FragmentAccountInfoV2Binding flAccountInfo;

  public final LinearLayout flMainContainer;

  public final TextView infoNoCostEmiTv;

  public final LinearLayout noCostEMIOfferContainer;

  public final LinearLayout noCostEmiTableColumnLabelContainer;

  public final RecyclerView noCostOfferRecyclerView;

  public final TextView nocCostEMIOfferDisclainer;

  public final TextView nocCostEMIOfferLabelTv;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it without a cast.
   */
  public final View nocCostEMIOfferViewDivider;

  public final LinearLayout paymentForContainer;

  public final TextView paymentForLabelTv;

  public final RecyclerView productDetailRecyclerView;

  public final LinearLayout standardBNPLContainer;

  public final TextView standardBnplLabelTv;

  public final RecyclerView standardBnplRecyclerView;

  public final TextView tvEmIPaymentStartDate;

  public final TextView tvMaximumDaysForEMI;

  public final TextView valuesInCurrency;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
   * the base class how many observable fields it tracks by local id.
   */
  protected FragmentLoanEligibilityVerificationForFoneloanQrV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCheckEligibility, LinearLayout container,
      MaterialCardView cvContainer, TextInputEditText etPayBackDate,
      NoChangingBackgroundTextInputLayout etPayBackDateWrapper,
      FragmentAccountInfoV2Binding flAccountInfo, LinearLayout flMainContainer,
      TextView infoNoCostEmiTv, LinearLayout noCostEMIOfferContainer,
      LinearLayout noCostEmiTableColumnLabelContainer, RecyclerView noCostOfferRecyclerView,
      TextView nocCostEMIOfferDisclainer, TextView nocCostEMIOfferLabelTv, View nocCostEMIOfferViewDivider,
      LinearLayout paymentForContainer, TextView paymentForLabelTv,
      RecyclerView productDetailRecyclerView, LinearLayout standardBNPLContainer,
      TextView standardBnplLabelTv, RecyclerView standardBnplRecyclerView,
      TextView tvEmIPaymentStartDate, TextView tvMaximumDaysForEMI, TextView valuesInCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckEligibility = btnCheckEligibility;
    this.container = container;
    this.cvContainer = cvContainer;
    this.etPayBackDate = etPayBackDate;
    this.etPayBackDateWrapper = etPayBackDateWrapper;
    this.flAccountInfo = flAccountInfo;
    this.flMainContainer = flMainContainer;
    this.infoNoCostEmiTv = infoNoCostEmiTv;
    this.noCostEMIOfferContainer = noCostEMIOfferContainer;
    this.noCostEmiTableColumnLabelContainer = noCostEmiTableColumnLabelContainer;
    this.noCostOfferRecyclerView = noCostOfferRecyclerView;
    this.nocCostEMIOfferDisclainer = nocCostEMIOfferDisclainer;
    this.nocCostEMIOfferLabelTv = nocCostEMIOfferLabelTv;
    this.nocCostEMIOfferViewDivider = nocCostEMIOfferViewDivider;
    this.paymentForContainer = paymentForContainer;
    this.paymentForLabelTv = paymentForLabelTv;
    this.productDetailRecyclerView = productDetailRecyclerView;
    this.standardBNPLContainer = standardBNPLContainer;
    this.standardBnplLabelTv = standardBnplLabelTv;
    this.standardBnplRecyclerView = standardBnplRecyclerView;
    this.tvEmIPaymentStartDate = tvEmIPaymentStartDate;
    this.tvMaximumDaysForEMI = tvMaximumDaysForEMI;
    this.valuesInCurrency = valuesInCurrency;
  }

  @NonNull
  public static FragmentLoanEligibilityVerificationForFoneloanQrV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload below, so the caller must add the
    // result to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanEligibilityVerificationForFoneloanQrV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated tree is added to root; with false, root only
    // supplies layout parameters, which is the usual choice inside Fragment.onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanEligibilityVerificationForFoneloanQrV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflating path ends here or in the overload below, and the layout id is fixed, so the
    // returned fields always refer to views of that layout.
    return ViewDataBinding.<FragmentLoanEligibilityVerificationForFoneloanQrV2Binding>inflateInternal(inflater, R.layout.fragment_loan_eligibility_verification_for_foneloan_qr_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoanEligibilityVerificationForFoneloanQrV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLoanEligibilityVerificationForFoneloanQrV2Binding>inflateInternal(inflater, R.layout.fragment_loan_eligibility_verification_for_foneloan_qr_v2, null, false, component);
  }

  public static FragmentLoanEligibilityVerificationForFoneloanQrV2Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, for example one passed to onViewCreated,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanEligibilityVerificationForFoneloanQrV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding for this layout id, and the cast narrows the result to
    // this class.
    return (FragmentLoanEligibilityVerificationForFoneloanQrV2Binding)bind(component, view, R.layout.fragment_loan_eligibility_verification_for_foneloan_qr_v2);
  }
}
