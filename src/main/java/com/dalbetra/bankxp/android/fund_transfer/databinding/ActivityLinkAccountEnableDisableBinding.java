/*
 * Declares the typed binding for activity_link_account_enable_disable, with six final fields that
 * the constructor fills once. The inflate and bind overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component. Those pass this layout's id to
 * ViewDataBinding, which returns an instance of the concrete subclass.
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
 * Binding for activity_link_account_enable_disable. Every field is a view with an id in that layout or the included toolbar's binding, so none is null once bound.
 */
public abstract class ActivityLinkAccountEnableDisableBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton allAccAddBtn;

  @NonNull
  public final com.google.android.material.card.MaterialCardView allAccAddBtnCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLinkedAccountEnableDisable;

  @NonNull
  public final android.widget.LinearLayout rwTpaCardLayout;

  /**
   * This is the include's binding, not its root view; the toolbar's views are reached through it.
   */
  @NonNull
  public final com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding toolbar;

  @NonNull
  public final android.widget.TextView tvNoDataFound;

  /**
   * The view arguments come in field order, and the concrete subclass takes each from its slot in
   * the mapped array.
   */
  protected ActivityLinkAccountEnableDisableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton allAccAddBtn, com.google.android.material.card.MaterialCardView allAccAddBtnCard, androidx.recyclerview.widget.RecyclerView rvLinkedAccountEnableDisable, android.widget.LinearLayout rwTpaCardLayout, com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding toolbar, android.widget.TextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAccAddBtn = allAccAddBtn;
    this.allAccAddBtnCard = allAccAddBtnCard;
    this.rvLinkedAccountEnableDisable = rvLinkedAccountEnableDisable;
    this.rwTpaCardLayout = rwTpaCardLayout;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public static ActivityLinkAccountEnableDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAccountEnableDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkAccountEnableDisableBinding>inflateInternal(inflater, R.layout.activity_link_account_enable_disable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkAccountEnableDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params, so the root's XML layout
    // attributes are not applied until it is attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityLinkAccountEnableDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkAccountEnableDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding looked up is the one registered for this layout id.
    return (ActivityLinkAccountEnableDisableBinding)bind(component, view, R.layout.activity_link_account_enable_disable);
  }
}
