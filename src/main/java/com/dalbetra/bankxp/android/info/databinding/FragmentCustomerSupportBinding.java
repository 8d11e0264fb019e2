/*
 * Typed binding holder for the fragment_customer_support layout, exposing its brand image,
 * contact-details list and scroll container as final fields. It declares no bindable variables, so
 * callers only inflate or bind it and then use the views directly. inflate builds the tree from
 * R.layout.fragment_customer_support, and bind wraps an existing root; both go through the
 * ViewDataBinding base, which returns a concrete subclass instance.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.bankxp.android.info.R;

public abstract class FragmentCustomerSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImageView;

  @NonNull
  public final RecyclerView contactDetailsRv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Receives views that the concrete subclass located in the inflated tree; _localFieldCount is
   * the number of observable slots that subclass declares.
   */
  protected FragmentCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandImageView, RecyclerView contactDetailsRv,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImageView = brandImageView;
    this.contactDetailsRv = contactDetailsRv;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerSupportBinding>inflateInternal(inflater, R.layout.fragment_customer_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not resolved against a container and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerSupportBinding>inflateInternal(inflater, R.layout.fragment_customer_support, null, false, component);
  }

  /**
   * Expects the root view of a fragment_customer_support inflation and uses the default binding
   * component.
   */
  public static FragmentCustomerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerSupportBinding)bind(component, view, R.layout.fragment_customer_support);
  }
}
