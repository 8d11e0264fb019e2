/*
 * Abstract base binding for the login entry layout, holding its single login button, which the
 * generated implementation takes from slot 1 of its mapped views.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_login_entry.
 */
public abstract class FragmentLoginEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button loginButton;

  protected FragmentLoginEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
  }
}
