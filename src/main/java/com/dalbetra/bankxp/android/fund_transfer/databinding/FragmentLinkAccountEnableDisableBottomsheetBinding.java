/*
 * Declares the typed binding for fragment_link_account_enable_disable_bottomsheet: two text views
 * and two buttons, set once in the constructor. Calls without a component go through
 * DataBindingUtil's default component to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding to inflate or bind, and return the concrete subclass.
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
 * Binding for fragment_link_account_enable_disable_bottomsheet. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class FragmentLinkAccountEnableDisableBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView feLoTvMessage;

  @NonNull
  public final android.widget.TextView feLoTvTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton loBtnAuthorize;

  @NonNull
  public final com.google.android.material.button.MaterialButton loBtnCancel;

  /**
   * The views arrive in field order from their mapped slots. The subclass passes 0 local fields
   * because the layout has no include or observable.
   */
  protected FragmentLinkAccountEnableDisableBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView feLoTvMessage, android.widget.TextView feLoTvTitle, com.google.android.material.button.MaterialButton loBtnAuthorize, com.google.android.material.button.MaterialButton loBtnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feLoTvMessage = feLoTvMessage;
    this.feLoTvTitle = feLoTvTitle;
    this.loBtnAuthorize = loBtnAuthorize;
    this.loBtnCancel = loBtnCancel;
  }

  @NonNull
  public static FragmentLinkAccountEnableDisableBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkAccountEnableDisableBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkAccountEnableDisableBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_link_account_enable_disable_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkAccountEnableDisableBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied until it is attached
    // somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FragmentLinkAccountEnableDisableBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkAccountEnableDisableBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (FragmentLinkAccountEnableDisableBottomsheetBinding)bind(component, view, R.layout.fragment_link_account_enable_disable_bottomsheet);
  }
}
