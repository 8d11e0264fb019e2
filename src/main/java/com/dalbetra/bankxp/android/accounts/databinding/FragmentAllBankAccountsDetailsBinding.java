/*
 * Holds final references to the details screen's views and to the included toolbar's own binding,
 * all supplied by the generated subclass. Code that shows an account fills the header through
 * these fields and adds chart, detail and operation views into the containers.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.view.common.AmountView;

/**
 * Binding for fragment_all_bank_accounts_details: the included toolbar, the account header (type,
 * identifier, amount), the chart frame, and the containers for the detail rows and the operations.
 */
public abstract class FragmentAllBankAccountsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accFgMacGdAccountChartContainer;

  @NonNull
  public final LinearLayout accFgMacGdDetailsContainer;

  @NonNull
  public final LinearLayout accFgMacGdOperationsContainer;

  /**
   * A view class from the shared core module, not a platform widget; the subclass casts slot 5 to
   * it.
   */
  @NonNull
  public final AmountView accItmAcdGdAmount;

  @NonNull
  public final TextView accItmAcdGdIdentifier;

  @NonNull
  public final TextView accItmAcdGdType;

  /**
   * The included layout's binding rather than a view; its views are reached through it, and the
   * subclass keeps it in step with this binding's rebinds and lifecycle owner.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  protected FragmentAllBankAccountsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout accFgMacGdAccountChartContainer,
      LinearLayout accFgMacGdDetailsContainer, LinearLayout accFgMacGdOperationsContainer,
      AmountView accItmAcdGdAmount, TextView accItmAcdGdIdentifier, TextView accItmAcdGdType,
      ToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accFgMacGdAccountChartContainer = accFgMacGdAccountChartContainer;
    this.accFgMacGdDetailsContainer = accFgMacGdDetailsContainer;
    this.accFgMacGdOperationsContainer = accFgMacGdOperationsContainer;
    this.accItmAcdGdAmount = accItmAcdGdAmount;
    this.accItmAcdGdIdentifier = accItmAcdGdIdentifier;
    this.accItmAcdGdType = accItmAcdGdType;
    this.toolbar = toolbar;
  }
}
