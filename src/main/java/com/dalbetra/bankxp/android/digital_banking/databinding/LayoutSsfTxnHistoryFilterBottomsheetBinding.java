/*
 * Holds the seven views of R.layout.layout_ssf_txn_history_filter_bottomsheet, including a
 * RadioGroup and three RadioButtons, and provides static bind and inflate methods for that layout.
 * Calls without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal and cast the result to this type.
 * A concrete subclass maps the inflated views and hands them to the protected constructor, which
 * stores each in a final field.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dalbetra.bankxp.android.digital_banking.R;

/**
 * Holds no binding variables. Callers read and change the views only through these fields.
 */
public abstract class LayoutSsfTxnHistoryFilterBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView ltBhStBsRoot;

  /**
   * The three buttons are separate fields. Which one is checked is kept by the views, not by this
   * class.
   */
  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonFailed;

  @NonNull
  public final RadioButton radioButtonSuccess;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters follow name order, so radioButtonFailed comes before radioButtonSuccess. A subclass
   * must pass each view to its matching parameter by name.
   */
  protected LayoutSsfTxnHistoryFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView ltBhStBsRoot, RadioButton radioButtonAll,
      RadioButton radioButtonFailed, RadioButton radioButtonSuccess, RadioGroup radioGroup,
      LinearLayout rootLayout, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltBhStBsRoot = ltBhStBsRoot;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonFailed = radioButtonFailed;
    this.radioButtonSuccess = radioButtonSuccess;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutSsfTxnHistoryFilterBottomsheetBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload below takes a caller-supplied one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static LayoutSsfTxnHistoryFilterBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsfTxnHistoryFilterBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for view belongs to another layout's type.
    return (LayoutSsfTxnHistoryFilterBottomsheetBinding)bind(component, view, R.layout.layout_ssf_txn_history_filter_bottomsheet);
  }

  @NonNull
  @Deprecated
  public static LayoutSsfTxnHistoryFilterBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal together with this layout's id.
    return (LayoutSsfTxnHistoryFilterBottomsheetBinding)inflateInternal(inflater, R.layout.layout_ssf_txn_history_filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSsfTxnHistoryFilterBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the DataBindingUtil.getDefaultComponent() component to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsfTxnHistoryFilterBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and detached, so the caller adds getRoot() to a container.
    return (LayoutSsfTxnHistoryFilterBottomsheetBinding)inflateInternal(inflater, R.layout.layout_ssf_txn_history_filter_bottomsheet, null, false, component);
  }
}
