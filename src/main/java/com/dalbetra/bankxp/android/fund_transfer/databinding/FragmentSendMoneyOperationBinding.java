/*
 * Declares the typed binding for fragment_send_money_operation: a RecyclerView and a LinearLayout,
 * set once in the constructor. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones. Those give this layout's id to ViewDataBinding to
 * inflate or bind.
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
 * Binding for fragment_send_money_operation. Every field is a view with an id in that layout, so none is null once bound.
 */
public abstract class FragmentSendMoneyOperationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSendMOneyOperation;

  @NonNull
  public final android.widget.LinearLayout sendMoneyOperationContainer;

  /**
   * The subclass supplies both views from its mapped slots, together with its local field count.
   */
  protected FragmentSendMoneyOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSendMOneyOperation, android.widget.LinearLayout sendMoneyOperationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSendMOneyOperation = rvSendMOneyOperation;
    this.sendMoneyOperationContainer = sendMoneyOperationContainer;
  }

  @NonNull
  public static FragmentSendMoneyOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMoneyOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneyOperationBinding>inflateInternal(inflater, R.layout.fragment_send_money_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMoneyOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from XML until it is added to
    // one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendMoneyOperationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMoneyOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (FragmentSendMoneyOperationBinding)bind(component, view, R.layout.fragment_send_money_operation);
  }
}
