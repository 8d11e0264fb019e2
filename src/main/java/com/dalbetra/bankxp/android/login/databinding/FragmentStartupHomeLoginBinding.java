/*
 * Exposes three views of the startup home layout (a linear container, a frame container and the
 * login button) as public final fields, so callers can reach them without findViewById. The
 * subclass finds and casts the views and passes them in. The constructor forwards the root and the
 * field count to ViewDataBinding and then stores each view.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_startup_home_login.
 */
public abstract class FragmentStartupHomeLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llWelcomeTitleDescContainer;
  @NonNull
  public final android.widget.FrameLayout lgFonepayContainer;
  @NonNull
  public final android.widget.Button btnStartupLogin;

  protected FragmentStartupHomeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llWelcomeTitleDescContainer, android.widget.FrameLayout lgFonepayContainer,
      android.widget.Button btnStartupLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWelcomeTitleDescContainer = llWelcomeTitleDescContainer;
    this.lgFonepayContainer = lgFonepayContainer;
    this.btnStartupLogin = btnStartupLogin;
  }
}
