/*
 * Binding type for the More item with social link layout. It exposes a FrameLayout container
 * received from the subclass constructor.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_more_item_with_social_link: one frame the hosted fragment goes in.
 */
public abstract class FragmentMoreItemWithSocialLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dhBdFgHmMrScLkContainerOne;

  protected FragmentMoreItemWithSocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dhBdFgHmMrScLkContainerOne) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given. The subclass takes it from mapped slot 1.
    this.dhBdFgHmMrScLkContainerOne = dhBdFgHmMrScLkContainerOne;
  }
}
