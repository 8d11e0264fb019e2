package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarLoginV3Binding;

/**
 * Binding for activity_login_dynamic_layout_container: the toolbar (SMS banking and login buttons),
 * the page container the bottom bar's tabs load into, and the bottom bar.
 */
public abstract class ActivityLoginDynamicLayoutContainerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLoginV3Binding toolbarLoginV3;
  @NonNull
  public final android.widget.FrameLayout lgDlViewContainer;
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  protected ActivityLoginDynamicLayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLoginV3Binding toolbarLoginV3,
      android.widget.FrameLayout lgDlViewContainer,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLoginV3 = toolbarLoginV3;
    this.lgDlViewContainer = lgDlViewContainer;
    this.bottomNavigation = bottomNavigation;
  }
}
