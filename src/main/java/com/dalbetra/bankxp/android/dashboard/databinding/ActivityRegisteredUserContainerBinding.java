/*
 * Gives callers typed access to the container layout's frame. A subclass passes in the frame it
 * found in the inflated tree. The constructor stores that frame once in a public final field,
 * after handing the rest to the base class.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_registered_user_container: one frame the hosted fragment goes in.
 */
public abstract class ActivityRegisteredUserContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout registeredUserContainer;

  /**
   * The local field count goes to the base class unchanged.
   */
  protected ActivityRegisteredUserContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout registeredUserContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registeredUserContainer = registeredUserContainer;
  }
}
