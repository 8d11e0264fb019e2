/*
 * Abstract data binding for the advance mobile banking renew layout. It exposes each view that has
 * an id as a final field, and the two included toolbar layouts as nested bindings. The inflate
 * methods build the layout from scratch, while the bind methods attach to a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload, which alone reaches ViewDataBinding. The concrete subclass resolves the
 * views and hands them to the protected constructor, which only stores them.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.digital_banking.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class ActivityAdvanceMobileBankingRenewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actGnCtPrefixContainer;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRenew;

  @NonNull
  public final TextView chargeAmountTv;

  @NonNull
  public final ImageView confirmationInfoImage;

  @NonNull
  public final TextView confirmationInfoText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding for the included curved-edge toolbar layout, not a plain view. The subclass
   * registers it as a contained binding so that it rebinds along with this one.
   */
  @NonNull
  public final InclCurveEdgeToolbarViewBinding crAvtCntCurvedToolbarBg;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final LinearLayout displayTenureContainer;

  @NonNull
  public final MaterialCardView formContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final MaterialCardView prefixContainer;

  /**
   * A nested binding for the included main toolbar layout, handled the same way as the curved
   * toolbar above.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvIntervalYear;

  /**
   * _localFieldCount sets how many observed slots the base class tracks; the subclass passes 2,
   * one for each nested binding.
   */
  protected ActivityAdvanceMobileBankingRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actGnCtPrefixContainer, MaterialButton btnCancel,
      MaterialButton btnRenew, TextView chargeAmountTv, ImageView confirmationInfoImage,
      TextView confirmationInfoText, ConstraintLayout container,
      InclCurveEdgeToolbarViewBinding crAvtCntCurvedToolbarBg, TextView discountAmountTv,
      TextView discountPercentTv, LinearLayout displayTenureContainer, MaterialCardView formContainer,
      ConstraintLayout mainContainer, ImageView moreIv, MaterialCardView prefixContainer,
      ToolbarMainBinding toolbar, TextView tvInterval, TextView tvIntervalYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actGnCtPrefixContainer = actGnCtPrefixContainer;
    this.btnCancel = btnCancel;
    this.btnRenew = btnRenew;
    this.chargeAmountTv = chargeAmountTv;
    this.confirmationInfoImage = confirmationInfoImage;
    this.confirmationInfoText = confirmationInfoText;
    this.container = container;
    this.crAvtCntCurvedToolbarBg = crAvtCntCurvedToolbarBg;
    this.discountAmountTv = discountAmountTv;
    this.discountPercentTv = discountPercentTv;
    this.displayTenureContainer = displayTenureContainer;
    this.formContainer = formContainer;
    this.mainContainer = mainContainer;
    this.moreIv = moreIv;
    this.prefixContainer = prefixContainer;
    this.toolbar = toolbar;
    this.tvInterval = tvInterval;
    this.tvIntervalYear = tvIntervalYear;
  }

  /**
   * The root is marked non-null here, even though the four-argument overload it calls accepts
   * null.
   */
  @NonNull
  public static ActivityAdvanceMobileBankingRenewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAdvanceMobileBankingRenewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceMobileBankingRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_advance_mobile_banking_renew and returns the
    // binding that DataBindingUtil creates for it.
    return ViewDataBinding.<ActivityAdvanceMobileBankingRenewBinding>inflateInternal(inflater, R.layout.activity_advance_mobile_banking_renew, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceMobileBankingRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityAdvanceMobileBankingRenewBinding>inflateInternal(inflater, R.layout.activity_advance_mobile_banking_renew, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating a new one. The view must come from this
   * layout.
   */
  public static ActivityAdvanceMobileBankingRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceMobileBankingRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id; the cast relies on the view having been
    // inflated from this layout.
    return (ActivityAdvanceMobileBankingRenewBinding)bind(component, view, R.layout.activity_advance_mobile_banking_renew);
  }
}
