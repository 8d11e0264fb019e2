/*
 * Declares the root LinearLayout, the image and the three text views of
 * row_linked_account_bottom_sheet as final fields. The static inflate and bind overloads route to
 * inflateInternal or the base bind with this layout's id. Both return the concrete binding, whose
 * constructor fills the fields from the slots mapBindings collected.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.R;

/**
 * Binding for row_linked_account_bottom_sheet. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class RowLinkedAccountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout feLiCcLinkedAccount;

  @NonNull
  public final android.widget.ImageView feLiIvLinkedAccount;

  @NonNull
  public final android.widget.TextView feLiTvAccountDetail;

  @NonNull
  public final android.widget.TextView feLiTvBankName;

  @NonNull
  public final android.widget.TextView feLiTvFundTransferType;

  /**
   * Parameters follow the field names alphabetically, not the layout order. The subclass maps
   * bindings[4] to feLiTvAccountDetail and bindings[2] to feLiTvFundTransferType. Because all
   * three text views are TextView, changing one order without the other would swap them with no
   * cast to catch it.
   */
  protected RowLinkedAccountBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout feLiCcLinkedAccount, android.widget.ImageView feLiIvLinkedAccount, android.widget.TextView feLiTvAccountDetail, android.widget.TextView feLiTvBankName, android.widget.TextView feLiTvFundTransferType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feLiCcLinkedAccount = feLiCcLinkedAccount;
    this.feLiIvLinkedAccount = feLiIvLinkedAccount;
    this.feLiTvAccountDetail = feLiTvAccountDetail;
    this.feLiTvBankName = feLiTvBankName;
    this.feLiTvFundTransferType = feLiTvFundTransferType;
  }

  @NonNull
  public static RowLinkedAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLinkedAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params to the root
    // LinearLayout.
    return ViewDataBinding.<RowLinkedAccountBottomSheetBinding>inflateInternal(inflater, R.layout.row_linked_account_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RowLinkedAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the LinearLayout's layout_ attributes.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowLinkedAccountBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLinkedAccountBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from row_linked_account_bottom_sheet.
    return (RowLinkedAccountBottomSheetBinding)bind(component, view, R.layout.row_linked_account_bottom_sheet);
  }
}
