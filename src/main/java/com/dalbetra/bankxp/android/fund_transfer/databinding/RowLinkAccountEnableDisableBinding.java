/*
 * Gives typed access to the card, the image and the two text views of
 * row_link_account_enable_disable. Each inflate overload passes the layout id to inflateInternal
 * and each bind overload passes it to the base bind, so both return the concrete binding for that
 * layout. The subclass constructor fills the fields once.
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
 * Binding for row_link_account_enable_disable. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class RowLinkAccountEnableDisableBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView crRowItemCard;

  @NonNull
  public final android.widget.ImageView ivListItem;

  @NonNull
  public final android.widget.TextView tvPartnerName;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * The card is the layout's root view, which the subclass passes in from slot 0.
   */
  protected RowLinkAccountEnableDisableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView crRowItemCard, android.widget.ImageView ivListItem, android.widget.TextView tvPartnerName, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crRowItemCard = crRowItemCard;
    this.ivListItem = ivListItem;
    this.tvPartnerName = tvPartnerName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RowLinkAccountEnableDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent, so its layout params apply, and passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLinkAccountEnableDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through untyped. With a null parent, attachToRoot has no
    // effect.
    return ViewDataBinding.<RowLinkAccountEnableDisableBinding>inflateInternal(inflater, R.layout.row_link_account_enable_disable, root, attachToRoot, component);
  }

  @NonNull
  public static RowLinkAccountEnableDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RowLinkAccountEnableDisableBinding bind(@NonNull View view) {
    // Resolves the binding through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLinkAccountEnableDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_link_account_enable_disable.
    return (RowLinkAccountEnableDisableBinding)bind(component, view, R.layout.row_link_account_enable_disable);
  }
}
