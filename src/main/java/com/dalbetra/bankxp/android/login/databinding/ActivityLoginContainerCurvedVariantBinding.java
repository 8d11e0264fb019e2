/*
 * Declares the view fields of the curved variant layout. It holds the same bar, FAB and three
 * buttons as activity_login_container, but no sheet bar. The generated Impl fills the six fields
 * once through the protected constructor, and they stay fixed for the life of the binding.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login_container_curved_variant: the tab's page container, the bottom bar with its scan FAB and the SMS-banking, language and
 * privilege-card buttons.
 */
public abstract class ActivityLoginContainerCurvedVariantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout llFragmentContainer;
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final android.widget.ImageView btnSms;
  @NonNull
  public final android.widget.ImageView btnChangeLanguage;
  @NonNull
  public final android.widget.ImageView btnPrivilege;

  /**
   * Parameters follow slots 1 to 6 of the Impl's mapped array; the local field count the Impl
   * passes is zero because the layout observes nothing.
   */
  protected ActivityLoginContainerCurvedVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout llFragmentContainer,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ImageView btnSms,
      android.widget.ImageView btnChangeLanguage,
      android.widget.ImageView btnPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentContainer = llFragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.fab = fab;
    this.btnSms = btnSms;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnPrivilege = btnPrivilege;
  }
}
