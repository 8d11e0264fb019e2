/*
 * Data binding class for activity_container. Its constructor stores the layout's four parts as
 * final fields, the toolbar as the include's own binding. Both the static inflate and bind go
 * through ViewDataBinding with DataBindingUtil's default component and the activity_container
 * layout id.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * Binding for activity_container: the included toolbar, the curved background behind it and the
 * frame the hosted fragment goes in. container is the root.
 */
public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View curvedToolbarBg;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The include gets its own ToolbarMainBinding, so the toolbar's views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View curvedToolbarBg, FrameLayout fragmentContainer,
      ToolbarMainBinding toolbar) {
    // The views arrive already found by the generated subclass, and this constructor only keeps
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.curvedToolbarBg = curvedToolbarBg;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Only this three-argument inflate is declared. Pass null and false to inflate without a parent.
   */
  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_container, using the default component.
    return (ActivityContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_container);
  }
}
