/*
 * Holds direct references to the five views of R.layout.layout_schedule_ssf_deposit_bottomsheet
 * and offers static ways to get a binding for that layout. Every bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal for that layout id. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the public fields through
 * the protected constructor.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.bankxp.android.digital_banking.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because a subclass maps the inflated views and supplies them. Callers hold this type
 * and reach each view only through the fields below.
 */
public abstract class LayoutScheduleSsfDepositBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final NestedScrollView ltBhStBsRoot;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MaterialButton unlinkBtn;

  /**
   * _localFieldCount is the number of observed fields given to ViewDataBinding. The parameters
   * follow name order rather than layout order, so a subclass must match each view to its
   * parameter by name.
   */
  protected LayoutScheduleSsfDepositBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView infoRv, NestedScrollView ltBhStBsRoot,
      LinearLayout rootLayout, TextView tvDesc, MaterialButton unlinkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoRv = infoRv;
    this.ltBhStBsRoot = ltBhStBsRoot;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.unlinkBtn = unlinkBtn;
  }

  @NonNull
  public static LayoutScheduleSsfDepositBottomsheetBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload below takes a caller-supplied one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutScheduleSsfDepositBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleSsfDepositBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind helper looks up the binding for view. The cast throws
    // ClassCastException if it yields a binding of another layout's type.
    return (LayoutScheduleSsfDepositBottomsheetBinding)bind(component, view, R.layout.layout_schedule_ssf_deposit_bottomsheet);
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleSsfDepositBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal, which inflates the layout id and
    // returns its binding.
    return (LayoutScheduleSsfDepositBottomsheetBinding)inflateInternal(inflater, R.layout.layout_schedule_ssf_deposit_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScheduleSsfDepositBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleSsfDepositBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must add
    // getRoot() to a container itself.
    return (LayoutScheduleSsfDepositBottomsheetBinding)inflateInternal(inflater, R.layout.layout_schedule_ssf_deposit_bottomsheet, null, false, component);
  }
}
