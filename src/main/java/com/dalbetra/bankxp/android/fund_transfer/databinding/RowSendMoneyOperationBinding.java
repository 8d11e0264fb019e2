/*
 * Declares the wallet card, image, title and body views of row_send_money_operation as final
 * fields. The inflate overloads call inflateInternal with this layout's id, and the bind overloads
 * call the base bind with it. Both yield the concrete binding, whose constructor supplies the
 * views from its mapped slots.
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
 * Binding for row_send_money_operation. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class RowSendMoneyOperationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fgSdMnDbWalletBody;

  @NonNull
  public final android.widget.LinearLayout fgSdMnDbWalletCard;

  @NonNull
  public final android.widget.ImageView fgSdMnDbWalletImg;

  @NonNull
  public final android.widget.TextView fgSdMnDbWalletTitle;

  /**
   * Parameters run alphabetically, so the body comes first and the card second; the subclass
   * passes slot 3 and slot 0 in those places. Body and title are both TextView, so swapping their
   * slots would still compile and run.
   */
  protected RowSendMoneyOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fgSdMnDbWalletBody, android.widget.LinearLayout fgSdMnDbWalletCard, android.widget.ImageView fgSdMnDbWalletImg, android.widget.TextView fgSdMnDbWalletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgSdMnDbWalletBody = fgSdMnDbWalletBody;
    this.fgSdMnDbWalletCard = fgSdMnDbWalletCard;
    this.fgSdMnDbWalletImg = fgSdMnDbWalletImg;
    this.fgSdMnDbWalletTitle = fgSdMnDbWalletTitle;
  }

  @NonNull
  public static RowSendMoneyOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, and the parent's layout params apply to the root card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendMoneyOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSendMoneyOperationBinding>inflateInternal(inflater, R.layout.row_send_money_operation, root, attachToRoot, component);
  }

  @NonNull
  public static RowSendMoneyOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the card's layout_ attributes are dropped.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowSendMoneyOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSendMoneyOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_send_money_operation.
    return (RowSendMoneyOperationBinding)bind(component, view, R.layout.row_send_money_operation);
  }
}
