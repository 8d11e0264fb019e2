/*
 * Declares fields for the curved container layout, two of which are nested bindings for included
 * layouts rather than plain views. The included layouts' own views are reached through curveBg and
 * toolbarMainLogin. The generated Impl fills every field once through the protected constructor.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainLoginBinding;

/**
 * Binding for activity_login_container_curved: the curved background and login toolbar (included),
 * the tab's page container, the bottom bar with its scan FAB, the chatbot button and the bar that
 * opens the FoneTag offline-payment sheet.
 */
public abstract class ActivityLoginContainerCurvedBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: callers reach the included curve layout's views through it, and
   * the Impl rebinds it whenever this binding rebinds.
   */
  @NonNull
  public final InclCurveEdgeToolbarViewBinding curveBg;
  @NonNull
  public final ToolbarMainLoginBinding toolbarMainLogin;
  @NonNull
  public final android.widget.FrameLayout llFragmentContainer;
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final android.widget.ImageView chatbot;
  @NonNull
  public final android.widget.LinearLayout bottomSheetContainer;

  /**
   * Parameter order here is the order in which the Impl casts its slots 1 to 7, so reordering one
   * side alone would put views into the wrong fields.
   */
  protected ActivityLoginContainerCurvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InclCurveEdgeToolbarViewBinding curveBg, ToolbarMainLoginBinding toolbarMainLogin,
      android.widget.FrameLayout llFragmentContainer,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ImageView chatbot, android.widget.LinearLayout bottomSheetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveBg = curveBg;
    this.toolbarMainLogin = toolbarMainLogin;
    this.llFragmentContainer = llFragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.fab = fab;
    this.chatbot = chatbot;
    this.bottomSheetContainer = bottomSheetContainer;
  }
}
