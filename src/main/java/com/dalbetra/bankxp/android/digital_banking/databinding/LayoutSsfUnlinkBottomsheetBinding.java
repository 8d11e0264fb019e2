/*
 * Holds the seven views of R.layout.layout_ssf_unlink_bottomsheet and provides static bind and
 * inflate entry points for that layout. Among those views are a TextInputEditText, a
 * NoChangingBackgroundTextInputLayout and a MaterialButton. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.bind or
 * inflateInternal and cast the result. The concrete subclass supplies the mapped views to the
 * protected constructor, which stores each once.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dalbetra.banksmart.android.core.view.NoChangingBackgroundTextInputLayout;
import com.dalbetra.bankxp.android.digital_banking.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * No variables are set through this type. Callers reach every view, including the text field and
 * button, only through these final fields.
 */
public abstract class LayoutSsfUnlinkBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView ltBhStBsRoot;

  /**
   * Entered text stays in this view. The class keeps no copy of it.
   */
  @NonNull
  public final TextInputEditText remarkEditText;

  @NonNull
  public final NoChangingBackgroundTextInputLayout remarkTextInputlayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MaterialButton unlinkBtn;

  /**
   * Parameters are in name order, so the subclass must match each view to its parameter by name,
   * not by position in the layout.
   */
  protected LayoutSsfUnlinkBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, NestedScrollView ltBhStBsRoot,
      TextInputEditText remarkEditText,
      NoChangingBackgroundTextInputLayout remarkTextInputlayout, LinearLayout rootLayout,
      TextView tvDesc, MaterialButton unlinkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ltBhStBsRoot = ltBhStBsRoot;
    this.remarkEditText = remarkEditText;
    this.remarkTextInputlayout = remarkTextInputlayout;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.unlinkBtn = unlinkBtn;
  }

  @NonNull
  public static LayoutSsfUnlinkBottomsheetBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload below takes a caller-supplied one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static LayoutSsfUnlinkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsfUnlinkBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another layout's
    // type.
    return (LayoutSsfUnlinkBottomsheetBinding)bind(component, view, R.layout.layout_ssf_unlink_bottomsheet);
  }

  @NonNull
  @Deprecated
  public static LayoutSsfUnlinkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to inflateInternal together with this layout's id.
    return (LayoutSsfUnlinkBottomsheetBinding)inflateInternal(inflater, R.layout.layout_ssf_unlink_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSsfUnlinkBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the DataBindingUtil.getDefaultComponent() component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsfUnlinkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so getRoot() must be added to a container by the
    // caller.
    return (LayoutSsfUnlinkBottomsheetBinding)inflateInternal(inflater, R.layout.layout_ssf_unlink_bottomsheet, null, false, component);
  }
}
