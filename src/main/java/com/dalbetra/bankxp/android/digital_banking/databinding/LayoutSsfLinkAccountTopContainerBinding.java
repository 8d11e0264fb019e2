/*
 * Exposes the two id-mapped views of R.layout.layout_ssf_link_account_top_container and static
 * entry points that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding.bind or
 * inflateInternal and cast the result to this type. The concrete subclass fills the fields through
 * the protected constructor.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dalbetra.bankxp.android.digital_banking.R;

/**
 * The root view gets no public field here. Only the image and text views are reachable through
 * this type.
 */
public abstract class LayoutSsfLinkAccountTopContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores each view once. The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected LayoutSsfLinkAccountTopContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutSsfLinkAccountTopContainerBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload below takes a caller-supplied one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static LayoutSsfLinkAccountTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsfLinkAccountTopContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view belongs to another layout's
    // type.
    return (LayoutSsfLinkAccountTopContainerBinding)bind(component, view, R.layout.layout_ssf_link_account_top_container);
  }

  @NonNull
  @Deprecated
  public static LayoutSsfLinkAccountTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated tree. The top view of that tree is reached
    // through getRoot().
    return (LayoutSsfLinkAccountTopContainerBinding)inflateInternal(inflater, R.layout.layout_ssf_link_account_top_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSsfLinkAccountTopContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the DataBindingUtil.getDefaultComponent() component. The overload it calls inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsfLinkAccountTopContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root has no parent layout parameters until the caller adds
    // it to a container.
    return (LayoutSsfLinkAccountTopContainerBinding)inflateInternal(inflater, R.layout.layout_ssf_link_account_top_container, null, false, component);
  }
}
