/*
 * Declares the typed binding for fragment_send_money_cross_border_disabled: a button and two text
 * views, fixed in the constructor. Entry points without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand this layout's id to
 * ViewDataBinding for inflating or binding.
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
 * Binding for fragment_send_money_cross_border_disabled. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class FragmentSendMoneyCrossBorderDisabledBinding extends ViewDataBinding {
  /**
   * The field's type is android.widget.Button, so only Button's API is reachable without a cast.
   */
  @NonNull
  public final android.widget.Button sdCbDisabledAction;

  @NonNull
  public final android.widget.TextView sdCbDisabledDescription;

  @NonNull
  public final android.widget.TextView sdCbDisabledTitle;

  /**
   * The arguments follow field order. The subclass takes each one from its mapped slot and passes
   * 0 local fields.
   */
  protected FragmentSendMoneyCrossBorderDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button sdCbDisabledAction, android.widget.TextView sdCbDisabledDescription, android.widget.TextView sdCbDisabledTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdCbDisabledAction = sdCbDisabledAction;
    this.sdCbDisabledDescription = sdCbDisabledDescription;
    this.sdCbDisabledTitle = sdCbDisabledTitle;
  }

  @NonNull
  public static FragmentSendMoneyCrossBorderDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMoneyCrossBorderDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneyCrossBorderDisabledBinding>inflateInternal(inflater, R.layout.fragment_send_money_cross_border_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMoneyCrossBorderDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied until it is attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendMoneyCrossBorderDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMoneyCrossBorderDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding comes from the lookup for this layout id.
    return (FragmentSendMoneyCrossBorderDisabledBinding)bind(component, view, R.layout.fragment_send_money_cross_border_disabled);
  }
}
