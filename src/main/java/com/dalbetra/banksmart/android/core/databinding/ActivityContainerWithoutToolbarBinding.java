/*
 * Declares activity_container_without_toolbar's one view, the fragmentContainer frame, as a final
 * field that a subclass supplies once through the constructor.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_container_without_toolbar: a full-screen frame the hosted fragment goes in.
 */
public abstract class ActivityContainerWithoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityContainerWithoutToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super so the field is set before any subclass code runs.
    this.fragmentContainer = fragmentContainer;
  }
}
